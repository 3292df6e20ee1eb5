/*
 * Reads weapon skill-line rows from the second sheet (index 1) of the weapon workbook into a list
 * in sheet order, starting at row index 2. The first three columns are read directly, so they must
 * be present and of the right type. The remaining columns go through getRowString and getRowNum,
 * which turn missing or unexpected cells into defaults instead of throwing. An exception ends the
 * read and returns the rows collected so far.
 */
package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.WeaponSkillsLineTemplate;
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

public class SkillsLineReader extends AbstractTemplateReader<List<WeaponSkillsLineTemplate>> {

    public SkillsLineReader(Consumer<List<WeaponSkillsLineTemplate>> executor) {
        super(executor);
    }

    @Override
    public String getFileName() {
        return "tpl_rpg_weapon.xlsx";
    }

    /**
     * A numeric cell gives its value truncated to int, so 3.7 gives 3. Missing, text, blank and
     * any other cell type give 0, so a number stored as text also reads as 0.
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
     * A missing cell gives null, while a blank or other cell type, such as a formula, gives "".
     * Callers can therefore tell an absent cell from an empty one. Numbers are truncated before
     * conversion, so 2.5 becomes "2".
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

    @Override
    public List<WeaponSkillsLineTemplate> doRead(File file) {
        Workbook wb = null;
        List<WeaponSkillsLineTemplate> ret = new ArrayList<>();
        try {
            wb = WorkbookFactory.create(file, null, true);
            // This reader uses sheet 1; WeaponArchiveTemplateReader reads sheet 0 of the same file
            // name.
            Sheet sheet = wb.getSheetAt(1);
            int rownum = sheet.getLastRowNum() + 1;
            int dataStartRownum = 2;
            for (int rn = dataStartRownum; rn < rownum; rn++) {
                Row row = sheet.getRow(rn);
                // A blank row is not stored, and getRow gives null for it.
                if(row == null){
                    continue;
                }
                WeaponSkillsLineTemplate bean = new WeaponSkillsLineTemplate();
                // Columns 0 to 2 are read without guards. A missing or wrongly typed cell there
                // throws and stops the load at that row.
                bean.setId((int)row.getCell(0).getNumericCellValue());
                bean.setSkillsLine(row.getCell(1).getStringCellValue());
                bean.setLv((int)row.getCell(2).getNumericCellValue());

                bean.setPropName(getRowString(row.getCell(3)));
                bean.setPropNum(getRowString(row.getCell(4)));
                bean.setMainSkills(getRowString(row.getCell(5)));
                bean.setPassiveSkills(getRowString(row.getCell(6)));
                bean.setUpskills(getRowString(row.getCell(7)));

                // Column 8 is the money value, and columns 9 to 20 form four groups of type, tid
                // and num read in the same way.
                bean.setMoney(getRowNum(row.getCell(8)));
                bean.setType1(getRowNum(row.getCell(9)));
                bean.setTid1(getRowNum(row.getCell(10)));
                bean.setNum1(getRowNum(row.getCell(11)));
                bean.setType2(getRowNum(row.getCell(12)));
                bean.setTid2(getRowNum(row.getCell(13)));
                bean.setNum2(getRowNum(row.getCell(14)));
                bean.setType3(getRowNum(row.getCell(15)));
                bean.setTid3(getRowNum(row.getCell(16)));
                bean.setNum3(getRowNum(row.getCell(17)));
                bean.setType4(getRowNum(row.getCell(18)));
                bean.setTid4(getRowNum(row.getCell(19)));
                bean.setNum4(getRowNum(row.getCell(20)));
                // Every row is appended, so duplicate ids are all kept, in sheet order.
                ret.add(bean);
            }
        } catch (Exception e) {
            // The exception is logged with the file name and swallowed; the list keeps the rows
            // added before it.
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
        return ret;
    }
}
