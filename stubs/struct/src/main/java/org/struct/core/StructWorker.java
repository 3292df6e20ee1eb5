// Stands in for the third-party org.struct library (no registry serves it): reads the sheet named by a bean's
// @StructSheet into one bean per row. Columns match fields by header name, else in declared order.
package org.struct.core;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.struct.annotation.StructSheet;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class StructWorker<T> {

    private static final String CLASSPATH = "classpath:";

    private final String workspace;
    private final Class<T> clazz;

    public StructWorker(String workspace, Class<T> clazz) {
        this.workspace = workspace;
        this.clazz = clazz;
    }

    /**
     * Reads the sheet afresh and adds one bean per non-blank data row, in sheet order, to the supplied collection.
     */
    public <C extends Collection<T>> C load(Supplier<C> factory) throws Exception {
        StructSheet sheetDef = clazz.getAnnotation(StructSheet.class);
        if (sheetDef == null) {
            throw new IllegalArgumentException(clazz.getName() + " has no @StructSheet");
        }
        C result = factory.get();
        try (InputStream in = open(sheetDef.fileName()); Workbook workbook = WorkbookFactory.create(in)) {
            Sheet sheet = workbook.getSheet(sheetDef.sheetName());
            if (sheet == null) {
                throw new IllegalArgumentException("no sheet " + sheetDef.sheetName() + " in " + sheetDef.fileName());
            }
            DataFormatter formatter = new DataFormatter();
            Field[] columns = columns(sheet, sheetDef.startOrder(), formatter);
            for (int r = sheetDef.startOrder(); r <= sheet.getLastRowNum(); r++) {
                Row row = sheet.getRow(r);
                if (row == null || isBlank(row, formatter)) {
                    continue;
                }
                T bean = clazz.getDeclaredConstructor().newInstance();
                for (int c = 0; c < columns.length; c++) {
                    if (columns[c] != null) {
                        String text = formatter.formatCellValue(row.getCell(c)).trim();
                        columns[c].set(bean, convert(columns[c].getType(), text));
                    }
                }
                result.add(bean);
            }
        }
        return result;
    }

    private InputStream open(String fileName) throws IOException {
        if (workspace.startsWith(CLASSPATH)) {
            String path = workspace.substring(CLASSPATH.length()).replaceFirst("^/+", "");
            if (!path.isEmpty() && !path.endsWith("/")) {
                path += "/";
            }
            InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path + fileName);
            if (in == null) {
                throw new FileNotFoundException(CLASSPATH + path + fileName);
            }
            return in;
        }
        String sep = workspace.endsWith("/") || workspace.endsWith("\\") ? "" : "/";
        return new FileInputStream(workspace + sep + fileName);
    }

    /** the field of each column: by a header row's names if one matches, else the fields in declared order */
    private Field[] columns(Sheet sheet, int startOrder, DataFormatter formatter) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        for (int r = 0; r < startOrder; r++) {
            Row header = sheet.getRow(r);
            if (header == null || header.getLastCellNum() < 0) {
                continue;
            }
            Field[] byName = new Field[header.getLastCellNum()];
            boolean matched = false;
            for (int c = 0; c < byName.length; c++) {
                String name = formatter.formatCellValue(header.getCell(c)).trim();
                for (Field field : fields) {
                    if (field.getName().equalsIgnoreCase(name)) {
                        byName[c] = field;
                        matched = true;
                    }
                }
            }
            if (matched) {
                return byName;
            }
        }
        return fields.toArray(new Field[0]);
    }

    private static boolean isBlank(Row row, DataFormatter formatter) {
        for (Cell cell : row) {
            if (!formatter.formatCellValue(cell).trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private static Object convert(Class<?> type, String text) {
        if (type == String.class) {
            return text;
        }
        boolean blank = text.isEmpty();
        if (type == int.class || type == Integer.class) {
            return blank ? 0 : (int) Double.parseDouble(text);
        }
        if (type == long.class || type == Long.class) {
            return blank ? 0L : (long) Double.parseDouble(text);
        }
        if (type == float.class || type == Float.class) {
            return blank ? 0f : Float.parseFloat(text);
        }
        if (type == double.class || type == Double.class) {
            return blank ? 0d : Double.parseDouble(text);
        }
        if (type == boolean.class || type == Boolean.class) {
            return "true".equalsIgnoreCase(text) || "1".equals(text);
        }
        throw new IllegalArgumentException("unsupported field type " + type.getName());
    }
}
