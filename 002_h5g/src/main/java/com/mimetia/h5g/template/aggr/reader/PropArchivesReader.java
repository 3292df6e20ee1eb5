/*
 * Loads item templates from the first sheet of a workbook into a map keyed by item id. The
 * constructor hands its consumer to the base class. getFileName names the workbook, and doRead
 * parses it. Data rows begin at row index 4, and a row whose first cell reads "noexport" is
 * dropped. Any exception while parsing is logged and stops reading, so the returned map holds only
 * the rows stored before the failure.
 */
package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.PropArchiveBean;
import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * 道具模版
 *
 */
public class PropArchivesReader extends AbstractTemplateReader<Map<Integer, PropArchiveBean>> {

    public PropArchivesReader(Consumer<Map<Integer, PropArchiveBean>> executor) {
        super(executor);
    }

    @Override
    public String getFileName() {
        return "tpl_shop_item.xlsx";
    }

    @Override
    public Map<Integer, PropArchiveBean> doRead(File file) {
        Workbook wb = null;
        Map<Integer, PropArchiveBean> ret = new HashMap<>();
        try {
            // The workbook is opened read-only with no password, so the setCellType calls below
            // change only the cells in memory and nothing is written back to the file.
            wb = WorkbookFactory.create(file, null, true);
            Sheet sheet = wb.getSheetAt(0);
            // getLastRowNum is zero-based, so adding one gives an exclusive bound; a last row at
            // index 9 gives 10, and rows 4 to 9 are read.
            int rownum = sheet.getLastRowNum() + 1;
            int dataStartRownum = 4;
            // The bound is the last row number, so blank rows between data rows, which the sheet
            // does not store, are skipped and the rows after them still read.
            for (int rn = dataStartRownum; rn < rownum; rn++) {
                Row row = sheet.getRow(rn);
                if (row == null) {
                    continue;
                }
                // A row is exported when column 0 is missing or holds any text other than
                // "noexport". If column 0 holds a number, getStringCellValue throws and the load
                // stops at this row.
                if (row.getCell(0) == null ||! "noexport".equals(row.getCell(0).getStringCellValue())) {
                    // The int cast truncates toward zero, so 12.9 gives 12. A missing cell in an
                    // unguarded column throws and ends the load.
                    int id = (int) row.getCell(1).getNumericCellValue();
                    String name = row.getCell(2).getStringCellValue();
                    Cell cell = row.getCell(3);
                    // Forcing the cell to STRING lets a boolean cell or a text cell both be read
                    // as text. parseBoolean ignores case, so "TRUE" and "true" give true, and
                    // anything else, including a blank, gives false.
                    cell.setCellType(CellType.STRING);
                    boolean auto = Boolean.parseBoolean(cell.getStringCellValue());
                    cell = row.getCell(4);
                    cell.setCellType(CellType.STRING);
                    boolean expendable = Boolean.parseBoolean(cell.getStringCellValue());
                    String countType = row.getCell(5).getStringCellValue();
                    int type = (int) row.getCell(6).getNumericCellValue();
                    // Columns 8 and 9 are also forced to text, so a number typed into them reads
                    // as text instead of making getStringCellValue throw.
                    cell = row.getCell(8);
                    cell.setCellType(CellType.STRING);
                    String pic = cell.getStringCellValue();
                    cell = row.getCell(9);
                    cell.setCellType(CellType.STRING);
                    String res = cell.getStringCellValue();
                    String desc = row.getCell(11).getStringCellValue();
                    String script = row.getCell(14).getStringCellValue();
                    int scriptParameter = (int) row.getCell(15).getNumericCellValue();
                    int stack = (int) row.getCell(16).getNumericCellValue();
                    int permanentFlg = (int) row.getCell(18).getNumericCellValue();
                    int quality = (int) row.getCell(25).getNumericCellValue();
                    // Only columns 28, 44 and 45 may be absent. They fall back to an empty class
                    // type, a whetherUse of 0 and a null end time.
                    String classType = "";
                    if(row.getCell(28) !=null){
                        classType = row.getCell(28).getStringCellValue();
                    }
                    int whetherUse = 0 ;
                    if(row.getCell(44) !=null){
                        whetherUse = (int) row.getCell(44).getNumericCellValue();
                    }
                    String endTime = null ;
                    if(row.getCell(45) != null){
                        // Read as a whole number, so a cell holding 20240101 gives "20240101".
                        endTime = (long) row.getCell(45).getNumericCellValue()+"";
                    }

                    PropArchiveBean pa = new PropArchiveBean();
                    pa.setId(id);
                    pa.setName(name);
                    pa.setAuto(auto);
                    pa.setExpendable(expendable);
                    pa.setCountType(countType);
                    pa.setType(type);
                    pa.setPic(pic);
                    pa.setRes(res);
                    pa.setDesc(desc);
                    pa.setScript(script);
                    pa.setScriptParameter(scriptParameter);
                    pa.setStack(stack);
                    // Only exactly 1 marks the item permanent; 0, 2 or any other number leaves it
                    // not permanent.
                    pa.setPermanent(permanentFlg == 1);
                    pa.setQuality(quality);
                    pa.setClassType(classType);
                    pa.setWhetherUse(whetherUse);
                    pa.setEndTime(endTime);
                    // A later row with the same id replaces the earlier one in the map.
                    ret.put(pa.getId(), pa);
                }
            }
        } catch (Exception e) {
            // The exception is logged with the file name and then swallowed, so the caller gets
            // the rows stored before it.
            logger.error("load {} error", getFileName(), e);
        } finally {
            try {
                // wb is still null if create failed, so close is attempted only on an opened
                // workbook. A close failure is printed and does not change the returned map.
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
