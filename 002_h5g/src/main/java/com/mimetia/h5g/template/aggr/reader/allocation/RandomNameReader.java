/*
 * Reads the first sheet of tpl_random_name.xlsx into a list of eight-element string arrays, one
 * for each row from index 4 onward. Array slot i-1 holds column i, so column 0 is never read.
 * RandomNames.handler takes a list of this shape. If reading fails, the error is logged and the
 * rows read up to that point are returned.
 */
package com.mimetia.h5g.template.aggr.reader.allocation;

import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class RandomNameReader extends AbstractTemplateReader<List<String[]>> {

    public RandomNameReader(Consumer<List<String[]>> executor) {
        super(executor);
    }

    @Override
    public String getFileName() {
        return "tpl_random_name.xlsx";
    }

    /**
     * The cell is forced to string type so that numeric cells come back as text. A missing cell
     * gives null, and RandomNames drops null values with isNotEmpty.
     */
    private String getCellStringValue(Cell cell) {
        if (cell != null) {
            cell.setCellType(CellType.STRING);
            return cell.getStringCellValue();
        }
        return null;
    }

    @Override
    public List<String[]> doRead(File file) {
        List<String[]> result = new ArrayList<>();
        Workbook wb = null;
        try {
            wb = WorkbookFactory.create(file, null, true);
            Sheet sheet = wb.getSheetAt(0);
            // The bound is the last row number, so rows after blank ones are still read.
            int rownum = sheet.getLastRowNum() + 1;
            // Rows 0 to 3 are headers, so data starts at the fifth row.
            int dataStartRownum = 4;
            for (int rn = dataStartRownum; rn < rownum; rn++) {
                Row row = sheet.getRow(rn);
                if (row == null) {
                    continue;
                }
                // Every array has exactly eight slots, even when cells are missing, because
                // RandomNames.handler ignores arrays of any other length.
                String[] values = new String[8];
                for (int i = 1; i <= 8; i++) {
                    values[i - 1] = getCellStringValue(row.getCell(i));
                }
                result.add(values);
            }
        } catch (Exception e) {
            // The exception is not rethrown, so the caller gets the partly filled list instead of
            // an error.
            logger.error("load {} error", getFileName(), e);
        } finally {
            try {
                if (wb != null) {
                    wb.close();
                }
            } catch (IOException e) {

            }
        }
        return result;
    }
}
