/*
 * Builds random pack definitions from two sheets of one workbook and returns them keyed by pack
 * id. Sheet 0 is read first into pack configs. Sheet 1 is then read, and each item row is appended
 * to the pack whose id it names, so the first pass must finish before the second. Once both passes
 * finish, each pack config, with or without items, is wrapped in a RandomPackArchiveBean. Every
 * cell is read through a DataFormatter as its displayed text and then parsed.
 */
package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.RandomPackArchiveBean;
import com.mimetia.h5g.template.aggr.bean.RandomPackArchiveBeanConfig;
import com.mimetia.h5g.template.aggr.bean.RandomPackItemArchiveBeanConfig;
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

public class RandomPackArchivesReader extends AbstractTemplateReader<Map<Integer, RandomPackArchiveBean>> {

    public RandomPackArchivesReader(Consumer<Map<Integer, RandomPackArchiveBean>> executor) {
        super(executor);
    }

    @Override
    public String getFileName() {
        return "tpl_shop_randomPack.xlsx";
    }

    @Override
    public Map<Integer, RandomPackArchiveBean> doRead(File file) {
        Map<Integer, RandomPackArchiveBean> ret = new HashMap<>();
        Workbook wb = null;
        // Holds pack configs by id between the two passes; item rows look up their pack here.
        Map<Integer, RandomPackArchiveBeanConfig> randomPackArchiveBeanConfigMap = new HashMap<>();

        try {
            wb = WorkbookFactory.create(file, null, true);
            Sheet sheet = wb.getSheetAt(0);
            int length = sheet.getLastRowNum() + 1;
            // Data starts at row index 2 on both sheets, and the same start is reused for the
            // second loop.
            int start = 2;
            // formatCellValue gives the cell's displayed text, and an empty string for a missing
            // cell. A null cell therefore reaches the isEmpty checks instead of throwing.
            DataFormatter format = new DataFormatter();
            for (int i = start; i < length; i++) {
                Row row = sheet.getRow(i);
                // A blank row is not stored, and getRow gives null for it.
                if (row == null) {
                    continue;
                }
                String value = format.formatCellValue(row.getCell(0));
                //如果为空，则是默认值就不进行处理
                if (StringUtils.isEmpty(value)) {
                    continue;
                }
                // Integer.valueOf needs plain digits. A cell shown as "1,000" or "1.5" throws
                // NumberFormatException, which ends the load with the result map still empty.
                int id = Integer.valueOf(value);
                // An id of 0 is skipped the same way as an empty id.
                if (id == 0) {
                    continue;
                }
                String packName = format.formatCellValue(row.getCell(1));
                String description = format.formatCellValue(row.getCell(2));
                String icon = format.formatCellValue(row.getCell(3));
                String res = format.formatCellValue(row.getCell(4));
                // Only the exact lowercase text "true" sets auto; any other text gives false.
                boolean auto = "true".equals(format.formatCellValue(row.getCell(5)));
                int num = Integer.valueOf(format.formatCellValue(row.getCell(6)));
                int next = Integer.valueOf(format.formatCellValue(row.getCell(7)));
                // An empty column 8 becomes "0" through defaultIfEmpty, so xlv is 0. Empty num or
                // next columns throw instead.
                int xlv = Integer.valueOf(StringUtils.defaultIfEmpty(format.formatCellValue(row.getCell(8)), "0"));
                RandomPackArchiveBeanConfig randomPackArchiveBeanConfig = new RandomPackArchiveBeanConfig(id, packName, description, icon, res, auto, num, next, xlv);
                // A repeated pack id overwrites the earlier config, and later item rows attach to
                // the one kept.
                randomPackArchiveBeanConfigMap.put(id, randomPackArchiveBeanConfig);
            }
            sheet = wb.getSheetAt(1);
            length = sheet.getLastRowNum() + 1;
            for (int i = start; i < length; i++) {
                Row row = sheet.getRow(i);
                if (row == null) {
                    continue;
                }
                String value = format.formatCellValue(row.getCell(0));
                //如果为空，则是默认值就不进行处理
                if (StringUtils.isEmpty(value)) {
                    continue;
                }
                int id = Integer.valueOf(value);
                if (id == 0) {
                    continue;
                }
                // An item whose pack id does not appear on the first sheet, or whose pack had id
                // 0, is skipped without notice.
                int packId = Integer.valueOf(format.formatCellValue(row.getCell(1)));
                RandomPackArchiveBeanConfig randomPackArchiveBeanConfig = randomPackArchiveBeanConfigMap.get(packId);
                if (null == randomPackArchiveBeanConfig) {
                    continue;
                }
                // Item columns 3 to 5 and 11 are not read.
                int limitId = Integer.valueOf(format.formatCellValue(row.getCell(2)));
                int type = Integer.valueOf(format.formatCellValue(row.getCell(6)));
                String tid = format.formatCellValue(row.getCell(7));
                int num = Integer.valueOf(format.formatCellValue(row.getCell(8)));
                int rate = Integer.valueOf(format.formatCellValue(row.getCell(9)));
                boolean merge = "true".equals(format.formatCellValue(row.getCell(10)));
                int shopShow = Integer.valueOf(format.formatCellValue(row.getCell(12)));
                String param = format.formatCellValue(row.getCell(13));
                RandomPackItemArchiveBeanConfig randomPackItemArchiveBeanConfig = new RandomPackItemArchiveBeanConfig(id, packId, limitId, type, tid, num, rate, merge, shopShow, param);
                // Items are added straight to the config's own list, so each pack keeps its items
                // in sheet order.
                randomPackArchiveBeanConfig.getItems().add(randomPackItemArchiveBeanConfig);
            }
            // Beans are built only after every item is attached, because each bean is made from
            // the finished config. An exception in either pass skips this loop, so the map comes
            // back empty.
            for (RandomPackArchiveBeanConfig randomPack : randomPackArchiveBeanConfigMap.values()) {
                RandomPackArchiveBean archiveBean = new RandomPackArchiveBean(randomPack);
                ret.put(archiveBean.getId(), archiveBean);
            }
        } catch (Exception e) {
            // The exception is logged with the file name and swallowed. ret is empty unless the
            // failure happened in the final loop.
            logger.error("load {} error", getFileName(), e);
        } finally {
            try {
                // A close failure is printed and does not change the returned map.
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
