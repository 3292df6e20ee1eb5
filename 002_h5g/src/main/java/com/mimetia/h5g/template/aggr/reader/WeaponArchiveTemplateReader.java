/*
 * Reads weapon templates from the first sheet of the weapon workbook into a list in sheet order,
 * starting at row index 2. Id and name are read directly. The other columns go through getRowNum,
 * getRowFloat and getRowString, which map missing or unexpected cells to 0, 0 or null/"" instead
 * of throwing. Columns 2 and 6 are not read. An exception ends the read and returns the templates
 * collected so far.
 */
package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.WeaponArchiveTemplate;
import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class WeaponArchiveTemplateReader extends AbstractTemplateReader<List<WeaponArchiveTemplate>> {

    public WeaponArchiveTemplateReader(Consumer<List<WeaponArchiveTemplate>> executor) {
        super(executor);
    }

    @Override
    public String getFileName() {
        return "tpl_rpg_weapon.xlsx";
    }

    @Override
    public List<WeaponArchiveTemplate> doRead(File file) {
        Workbook wb = null;
        ArrayList<WeaponArchiveTemplate> list = new ArrayList<>();
        try {
            wb = WorkbookFactory.create(file, null, true);
            // This reader uses sheet 0; SkillsLineReader reads sheet 1 of the same file name.
            Sheet sheet = wb.getSheetAt(0);
            int rownum = sheet.getLastRowNum() + 1;
            int dataStartRownum = 2;
            for (int rn = dataStartRownum; rn < rownum; rn++) {
                Row row = sheet.getRow(rn);
                if(row ==null){
                    continue;
                }
                WeaponArchiveTemplate bean = new WeaponArchiveTemplate();
                // Column 0 must be a number and column 1 text, both present, or the load stops at
                // this row.
                bean.setId((int)row.getCell(0).getNumericCellValue());
                bean.setName(row.getCell(1).getStringCellValue());
                // Elemental is read as a string, so a numeric cell holding 3 becomes "3".
                bean.setElemental(getRowString(row.getCell(3)));
                bean.setType(getRowNum(row.getCell(4)));
                bean.setSubType(getRowNum(row.getCell(5)));
                // These four values keep their fractional part, so 1.25 stays 1.25, held at float
                // precision.
                bean.setpExt(getRowFloat(row.getCell(7)));
                bean.setpWis(getRowFloat(row.getCell(8)));
                bean.setpCon(getRowFloat(row.getCell(9)));
                bean.setpProp(getRowFloat(row.getCell(10)));
                bean.setRes(getRowString(row.getCell(11)));
                bean.setColor(getRowNum(row.getCell(12)));
                bean.setSkillsLine(getRowString(row.getCell(13)));
                bean.setMaxLv(getRowNum(row.getCell(14)));
                bean.setBaseBonus(getRowNum(row.getCell(15)));
                list.add(bean);
            }
        } catch (Exception e) {
            // The exception is logged with the file name and swallowed; the list keeps the
            // templates added before it.
            logger.error("load {} error", getFileName(), e);
        } finally {
            try {
                if (wb != null) {
                    wb.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    /**
     * A numeric cell gives its value truncated to int. Missing, text, blank and any other cell
     * type give 0.
     */
    public int getRowNum(Cell cell) {
        if(cell == null){
            return 0;
        }
        switch (cell.getCellTypeEnum()) {
            case NUMERIC:
                return (int)cell.getNumericCellValue();
            case STRING:
                return 0;
            case BLANK:
                return 0;
            default:
                return 0;
        }
    }

    /**
     * Works like getRowNum but keeps the fraction, narrowing the double to float; non-numeric or
     * missing cells give 0.
     */
    public float getRowFloat(Cell cell) {
        if(cell == null){
            return 0;
        }
        switch (cell.getCellTypeEnum()) {
            case NUMERIC:
                return (float)cell.getNumericCellValue();
            case STRING:
                return 0;
            case BLANK:
                return 0;
            default:
                return 0;
        }
    }

    /**
     * A missing cell gives null, and a blank or other cell type gives "". A number is truncated
     * first, so 4.9 becomes "4".
     */
    public String getRowString(Cell cell) {
        if(cell == null){
            return null;
        }
        switch (cell.getCellTypeEnum()) {
            case NUMERIC:
                int num =  (int)cell.getNumericCellValue();
                return String.valueOf(num);
            case STRING:
                return cell.getStringCellValue();
            case BLANK:
                return "";
            default:
                return "";
        }
    }
}
