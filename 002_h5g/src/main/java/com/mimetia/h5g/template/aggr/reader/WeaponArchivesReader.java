/*
 * Loads shop weapon templates from the first sheet of a workbook into a map keyed by weapon id.
 * Data rows begin at row index 4. Rows marked "noexport" in column 0 and rows with id 0 are
 * skipped. Most columns are read directly, so a missing cell or wrong cell type throws and ends
 * the load, leaving the map with the rows already stored. main is a standalone routine that opens
 * a workbook from a fixed local path and prints column 71 of each exported row.
 */
package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.WeaponArchiveBean;
import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * 武器模版
 *
 */
public class WeaponArchivesReader extends AbstractTemplateReader<Map<Integer, WeaponArchiveBean>> {

    public WeaponArchivesReader(Consumer<Map<Integer, WeaponArchiveBean>> executor) {
        super(executor);
    }

    @Override
    public String getFileName() {
        return "tpl_shop_weapon.xlsx";
    }

    @Override
    public Map<Integer, WeaponArchiveBean> doRead(File file) {
        Workbook wb = null;
        Map<Integer, WeaponArchiveBean> weaponArchiveBeanMap = new HashMap<>();
        // isPermanent is set to true for each exported row before use, so every stored weapon is
        // marked permanent.
        boolean isPermanent ;
        try {
            wb = WorkbookFactory.create(file, null, true);
            Sheet sheet = wb.getSheetAt(0);
            int rownum = sheet.getLastRowNum() + 1;
            int dataStartRownum = 4;
            for (int rn = dataStartRownum; rn < rownum; rn++) {
                Row row = sheet.getRow(rn);
                if (row == null) {
                    continue;
                }
                // As in the prop reader, an empty cell in column 0 also exports the row.
                if(row.getCell(0) == null || ! "noexport".equals(row.getCell(0).getStringCellValue())) {
                    isPermanent = true;
                    int id = (int) row.getCell(1).getNumericCellValue();
                    // Id 0 rows are skipped before any other column is read; continue moves on to
                    // the next row.
                    if(id == 0){
                        continue;
                    }
                    String code = row.getCell(2).getStringCellValue();
                    String name = row.getCell(3).getStringCellValue();
                    // Column 4 is not read. Numeric values are truncated to int, so 3.9 gives 3.
                    int quality = (int) row.getCell(5).getNumericCellValue();
                    int equipType = (int) row.getCell(6).getNumericCellValue();
                    int type = (int) row.getCell(7).getNumericCellValue();
                    Cell cell = row.getCell(8);
                    // pic and res are forced to text, so a number in either reads as text instead
                    // of making getStringCellValue throw.
                    cell.setCellType(CellType.STRING);
                    String pic = cell.getStringCellValue();
                    cell = row.getCell(9);
                    cell.setCellType(CellType.STRING);
                    String res = cell.getStringCellValue();
                    String desc = row.getCell(11).getStringCellValue();
                    String special = row.getCell(12).getStringCellValue();
                    int levelType = (int) row.getCell(15).getNumericCellValue();
                    int level = (int) row.getCell(16).getNumericCellValue();
                    // Column 52 is forced to text as well, and column 70 must be numeric. A
                    // missing cell in either column throws.
                    cell = row.getCell(52);
                    cell.setCellType(CellType.STRING);
                    String applicableMode = cell.getStringCellValue();
                    int modeCoefficient = (int) row.getCell(70).getNumericCellValue();

                    WeaponArchiveBean wa = new WeaponArchiveBean();
                    wa.setId(id);
                    wa.setCode(code);
                    wa.setEquipType(equipType);
                    wa.setType(type);
                    wa.setLevelType(levelType);
                    wa.setLevel(level);
                    wa.setQuality(quality);
                    wa.setName(name);
                    wa.setPermanent(isPermanent);
                    wa.setPic(pic);
                    wa.setRes(res);
                    wa.setDesc(desc);
                    wa.setSpecial(special);
                    wa.setApplicableMode(applicableMode);
                    wa.setModeCoefficient(modeCoefficient);
                    // Column 71 is optional. When it is absent, setClassical is not called and the
                    // bean keeps whatever value it starts with.
                    if(row.getCell(71) !=null) {
                        wa.setClassical((int) row.getCell(71).getNumericCellValue());
                    }
                    // A later row with the same id replaces the earlier one.
                    weaponArchiveBeanMap.put(wa.getId(), wa);
                }
            }
        } catch (Exception e) {
            // The exception is logged with the file name and swallowed; the map keeps the weapons
            // stored before it.
            logger.error("load {} error", getFileName(), e);
        } finally {
            try {
                // A failure to close is ignored and does not change the returned map.
                if (wb != null) {
                    wb.close();
                }
            } catch (IOException e) {
            }
        }
        return weaponArchiveBeanMap;
    }

    /**
     * main walks the same sheet and prints the column 71 value of each exported row with a
     * non-zero id. Exceptions propagate out of main instead of being logged.
     */
    public static void main(String[] args) throws IOException, InvalidFormatException {
        Workbook wb = null;
        Map<Integer, WeaponArchiveBean> weaponArchiveBeanMap = new HashMap<>();
        String pathName = "C:\\Users\\developer\\IdeaProjects\\h5ssjj\\share_smo\\src\\main\\resources\\tpl\\tpl_shop_weapon.xlsx";
        File file = new File(pathName);
        wb = WorkbookFactory.create(file, null, true);
        Sheet sheet = wb.getSheetAt(0);
        // getPhysicalNumberOfRows counts stored rows rather than giving the last index. When blank
        // rows are absent from the sheet, the bound differs from doRead's: ten stored rows ending
        // at index 11 give a bound of 10.
        int rownum = sheet.getPhysicalNumberOfRows();
        int dataStartRownum = 4;
        for (int rn = dataStartRownum; rn < rownum; rn++) {
            Row row = sheet.getRow(rn);
            if(! "noexport".equals(row.getCell(0).getStringCellValue())) {
                int id = (int) row.getCell(1).getNumericCellValue();
                if(id == 0){
                    continue;
                }
                if(row.getCell(71) !=null) {
                    int k = (int) row.getCell(71).getNumericCellValue();
                    System.out.println(k);
                }
            }
        }
    }
}
