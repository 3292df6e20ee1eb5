/*
 * Reads the first sheet of the chip workbook into a map of WeaponChipArchiveBean keyed by chip id.
 * The constructor passes its consumer to AbstractTemplateReader, getFileName names the workbook
 * and also appears in the error log, and doRead does the parsing. A DataFormatter turns each cell
 * into its displayed text, and number columns are parsed from that text. The last column is split
 * into a list of ids. An exception on any row ends the read, and the map keeps only the rows put
 * before it.
 */
package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.WeaponChipArchiveBean;
import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * 武器芯片模板读取
 */
public class WeaponChipArchivesReader extends AbstractTemplateReader<Map<Integer, WeaponChipArchiveBean>> {

    public WeaponChipArchivesReader(Consumer<Map<Integer, WeaponChipArchiveBean>> executor) {
        super(executor);
    }

    @Override
    public String getFileName() {
        return "tpl_rpg_chips.xlsx";
    }

    @Override
    public Map<Integer, WeaponChipArchiveBean> doRead(File file) {
        Workbook wb = null;
        Map<Integer, WeaponChipArchiveBean> weaponChipArchiveBeanMap = new HashMap<>();
        try {
            // Opens the file read-only with no password; the finally block closes it whether or
            // not parsing succeeds.
            wb = WorkbookFactory.create(file, null, true);
            Sheet sheet;
            sheet = wb.getSheetAt(0);
            // The bound is the last row number, so rows after blank ones inside the sheet are
            // still read.
            int rownum = sheet.getLastRowNum() + 1;
            // Row indexes are zero-based, so the first two sheet rows are headers and data starts
            // on the third.
            int dataStartRownum = 2;
            // 数据格式化操作对象
            DataFormatter format = new DataFormatter();
            Row row;
            for (int rn = dataStartRownum; rn < rownum; rn++) {
                row = sheet.getRow(rn);
                // A missing row is skipped, and so is a row whose first cell formats to empty
                // text; a missing cell also formats to empty text.
                if (row == null || StringUtils.isEmpty(format.formatCellValue(row.getCell(0)))) {
                    continue;
                }

                // Integer.valueOf parses the displayed text, so a cell showing "12" gives 12,
                // while "12.5" or "1,200" throws NumberFormatException and ends the whole read.
                int id = Integer.valueOf(format.formatCellValue(row.getCell(0)));

                String name = format.formatCellValue(row.getCell(1));
                String desc = format.formatCellValue(row.getCell(2));
                String comment = format.formatCellValue(row.getCell(3));
                String code = format.formatCellValue(row.getCell(4));
                String res = format.formatCellValue(row.getCell(5));
                // Every number column must show a plain integer; an empty cell here throws, while
                // an empty text column just gives an empty string.
                int chipMod = Integer.valueOf(format.formatCellValue(row.getCell(6)));
                int chipType = Integer.valueOf(format.formatCellValue(row.getCell(7)));
                int xlv = Integer.valueOf(format.formatCellValue(row.getCell(8)));
                int maxLv = Integer.valueOf(format.formatCellValue(row.getCell(9)));
                int decomposeExp = Integer.valueOf(format.formatCellValue(row.getCell(10)));
                String basePropGroup = format.formatCellValue(row.getCell(11));
                int maxAttriNum = Integer.valueOf(format.formatCellValue(row.getCell(12)));
                String attriPool = format.formatCellValue(row.getCell(13));
                // The bar is escaped because split takes a regex; "101|102" gives two pieces, and
                // split drops trailing empty pieces.
                String[] wids = format.formatCellValue(row.getCell(14)).split("\\|");

                WeaponChipArchiveBean weaponChipArchive = new WeaponChipArchiveBean();
                weaponChipArchive.setId(id);
                weaponChipArchive.setName(name);
                weaponChipArchive.setDesc(desc);
                weaponChipArchive.setCode(code);
                weaponChipArchive.setComment(comment);
                weaponChipArchive.setRes(res);
                weaponChipArchive.setChipMod(chipMod);
                weaponChipArchive.setChipType(chipType);
                weaponChipArchive.setXlv(xlv);
                weaponChipArchive.setMaxLv(maxLv);
                weaponChipArchive.setDecomposeExp(decomposeExp);
                weaponChipArchive.setBasePropGroup(basePropGroup);
                weaponChipArchive.setMaxAttriNum(maxAttriNum);
                weaponChipArchive.setAttriPool(attriPool);
                for (int i = 0; i < wids.length; i++) {
                    // An empty piece is skipped, so "101||102" keeps 101 and 102; an empty cell
                    // adds nothing.
                    if (wids[i].isEmpty()) continue;
                    weaponChipArchive.getWids().add(Integer.parseInt(wids[i]));
                }
                // A later row with the same id replaces the earlier bean.
                weaponChipArchiveBeanMap.put(id, weaponChipArchive);
            }
        } catch (Exception e) {
            // The exception is logged, not rethrown, so the caller gets the partly filled map.
            logger.error("load {} error", getFileName(), e);
        } finally {
            try {
                if (wb != null) {
                    wb.close();
                }
            } catch (IOException e) {
            }
        }
        return weaponChipArchiveBeanMap;
    }
}
