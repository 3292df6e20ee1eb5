/*
 * Reads the first sheet of tpl_shop.xlsx into ShopTemplate objects keyed by id, in sheet order. It
 * first scans the header row (index 2) from column 12 onward and groups the repeated sale columns
 * by their numeric suffix, then looks for a merge column. Each data row from index 4 fills fixed
 * columns 1 to 23 into a template. One ShopSaleItemTemplate is then built for each suffix group
 * with a non-zero price. Rows marked noexport, or rows without column 1, are skipped. An id of 0
 * ends the scan, and any exception stops reading and returns what was built.
 */
package com.mimetia.h5g.template.aggr.reader.mall;

import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.commons.lang3.RegExUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class ShopReader extends AbstractTemplateReader<Map<Integer, ShopTemplate>> {

    public ShopReader(Consumer<Map<Integer, ShopTemplate>> executor) {
        super(executor);
    }

    @Override
    public String getFileName() {
        return "tpl_shop.xlsx";
    }

    @Override
    public Map<Integer, ShopTemplate> doRead(File file) {

        Map<Integer, ShopTemplate> shopTemplates = new LinkedHashMap<>();
        Workbook wb = null;
        try {
            wb = WorkbookFactory.create(file, null, true);
            Sheet sheet = wb.getSheetAt(0);
            int rownum = sheet.getLastRowNum() + 1;
            // 售价列按序号分组 序号 -> 字段名 -> 列号
            Map<Integer, Map<String, Integer>> sales = new LinkedHashMap<>();
            // If the header row is missing, getLastCellNum throws, the exception is caught, and an
            // empty map is returned.
            Row titleRow = sheet.getRow(2);
            // Column 12 is where the header scan starts. The merge check in the row loop compares
            // mergeStart with this value.
            int findIndex = 12;
            int mergeStart = findIndex;
            for (int i = findIndex; i < titleRow.getLastCellNum(); i++) {
                String titleName = titleRow.getCell(i) == null ? "" : titleRow.getCell(i).getStringCellValue();
                // Only headers that are entirely made of names such as price1, discountPrice2 or
                // time3 count. Any header with text left over after those patterns are removed, or
                // an empty one, is skipped.
                if (titleName.isEmpty() || StringUtils.isNotEmpty(RegExUtils.removeAll(titleName, "price\\d{1,}|discountPrice\\d{1,}|time\\d{1,}|limitTimes\\d{1,}|limitTimesRefresh\\d{1,}|limitTimesStart\\d{1,}"))) {
                    continue;
                }
                // 序号没有字母 字段有大小写字母
                int index = Integer.parseInt(RegExUtils.removeAll(titleName, "[a-zA-Z]"));
                // A group is created the first time its suffix appears. For example, price3 and
                // limitTimesRefresh3 both parse to 3 and share one field-to-column map.
                if (!sales.containsKey(index)) {
                    sales.put(index, new HashMap<>());
                }
                Map<String, Integer> sale = sales.get(index);
                // 去掉数字
                sale.put(RegExUtils.removeAll(titleName, "\\d{0,}"), i);
                // mergeStart ends on the last header column that matched a field pattern, so the
                // merge search below starts there. It stays at 12 if no header matched.
                mergeStart = i;
            }
            // Stops at the first header exactly equal to merge and leaves mergeStart on that
            // column. If none is found, mergeStart keeps its value from the group scan.
            for (int i = mergeStart; i < titleRow.getLastCellNum(); i++) {
                String titleName = titleRow.getCell(i) == null ? "" : titleRow.getCell(i).getStringCellValue();
                if (!titleName.equals("merge")) {
                    continue;
                } else {
                    mergeStart = i;
                }
                break;
            }
            int dataStartRownum = 4;
            for (int rn = dataStartRownum; rn < rownum; rn++) {
                Row row = sheet.getRow(rn);
                if (row == null) {
                    continue;
                }
                // A noexport marker in column 0 drops the row. A numeric cell there makes
                // getStringCellValue throw.
                if (row.getCell(0) != null && "noexport".equals(row.getCell(0).getStringCellValue())) {
                    continue;
                }
                if (row.getCell(1) == null) {
                    continue;
                }
                int id = (int) row.getCell(1).getNumericCellValue();
                // An id of 0, which a blank numeric cell also gives, ends the scan, and rows after
                // it are not read.
                if (id == 0) {
                    break;
                }
                int kind = (int) row.getCell(2).getNumericCellValue();
                // 物品id
                int itemId = (int) row.getCell(3).getNumericCellValue();
                // 物品名
                String comment = row.getCell(4).getStringCellValue();
                int label = (int) row.getCell(5).getNumericCellValue();
                String outputWay = row.getCell(6).getStringCellValue();

                Cell cell = row.getCell(7);
                cell.setCellType(CellType.STRING);
                String colorLabelStr = cell.getStringCellValue();
                // Empty text becomes -1, so a blank color label stays distinct from label 0.
                int colorLabel = -1;
                if (StringUtils.isNotEmpty(colorLabelStr)) {
                    colorLabel = Integer.parseInt(colorLabelStr);
                }

                int recommend = (int) row.getCell(8).getNumericCellValue();
                // These cells are forced to string type so that numeric times come back as text.
                // Blank text becomes 0 when it is parsed below.
                cell = row.getCell(9);
                cell.setCellType(CellType.STRING);
                String recommendPick = row.getCell(9).getStringCellValue();
                cell = row.getCell(10);
                cell.setCellType(CellType.STRING);
                String recommendOnShelfTime = row.getCell(10).getStringCellValue();
                cell = row.getCell(11);
                cell.setCellType(CellType.STRING);
                String recommendOffShelfTime = row.getCell(11).getStringCellValue();

                // The fixed mapping skips columns 12 and 13. shelf must hold integer text, blank
                // throws, and only the value 1 gives true.
                cell = row.getCell(14);
                cell.setCellType(CellType.STRING);
                int shelf = Integer.parseInt(cell.getStringCellValue());

                cell = row.getCell(15);
                cell.setCellType(CellType.STRING);
                String onShellTime = row.getCell(15).getStringCellValue();
                cell = row.getCell(16);
                cell.setCellType(CellType.STRING);
                String offShellTime = row.getCell(16).getStringCellValue();
                // 位置
                int position = (int) row.getCell(17).getNumericCellValue();
                // 显示的货币类型
                int priceType = (int) row.getCell(18).getNumericCellValue();
                int saleType = (int) row.getCell(19).getNumericCellValue();

                cell = row.getCell(20);
                cell.setCellType(CellType.STRING);
                String sellStr = cell.getStringCellValue();
                int channel = 0;

                cell = row.getCell(21);
                cell.setCellType(CellType.STRING);
                String channelStr = cell.getStringCellValue();
                // Unlike the time fields, channel has no default for blank: empty text throws
                // NumberFormatException and stops the whole read.
                channel = Integer.parseInt(channelStr);

                boolean merge = false;
                // Whenever mergeStart has moved off column 12, the cell at mergeStart is read as
                // the flag. Boolean.parseBoolean gives true only for the text true, in any case,
                // so any other content gives false.
                if (mergeStart != findIndex) {
                    cell = row.getCell(mergeStart);
                    cell.setCellType(CellType.STRING);
                    merge = Boolean.parseBoolean(cell.getStringCellValue());
                }
                cell = row.getCell(22);
                cell.setCellType(CellType.STRING);
                String discountOnTime = cell.getStringCellValue();
                cell = row.getCell(23);
                cell.setCellType(CellType.STRING);
                String discountOffTime = cell.getStringCellValue();

                ShopTemplate shopTemplate = new ShopTemplate();
                shopTemplate.setId(id);
                shopTemplate.setKind(kind);
                shopTemplate.setItemId(itemId);
                shopTemplate.setComment(comment);
                shopTemplate.setLabel(label);
                shopTemplate.setOutputWay(outputWay);
                shopTemplate.setColorLabel(colorLabel);
                shopTemplate.setRecommend(recommend);
                shopTemplate.setRecommendPick(recommendPick);
                // Blank on-shelf and off-shelf times become 0, and the discount times in columns
                // 22 and 23 are parsed as long with the same 0 default.
                shopTemplate.setRecommendOnShelfTime(recommendOnShelfTime != null && !recommendOnShelfTime.isEmpty() ? Integer.parseInt(recommendOnShelfTime) : 0);
                shopTemplate.setRecommendOffShelfTime(recommendOffShelfTime != null && !recommendOffShelfTime.isEmpty() ? Integer.parseInt(recommendOffShelfTime) : 0);
                shopTemplate.setShelf(shelf == 1);
                shopTemplate.setOnShellTime(onShellTime != null && !onShellTime.isEmpty() ? Integer.parseInt(onShellTime) : 0);
                shopTemplate.setOffShellTime(offShellTime != null && !offShellTime.isEmpty() ? Integer.parseInt(offShellTime) : 0);
                shopTemplate.setDiscountOnTime(StringUtils.isNotEmpty(discountOnTime) ? Long.parseLong(discountOnTime) : 0L);
                shopTemplate.setDiscountOffTime(StringUtils.isNotEmpty(discountOffTime) ? Long.parseLong(discountOffTime) : 0L);
                shopTemplate.setPosition(position);
                shopTemplate.setPriceType(priceType);
                shopTemplate.setSaleType(saleType);
                shopTemplate.setMerge(merge);
                shopTemplate.setPurpose(sellStr);
                shopTemplate.setChannel(channel);
                // The item name column fills both comment and itemName.
                shopTemplate.setItemName(comment);
                List<ShopSaleItemTemplate> shopSaleItemTemplates = new ArrayList<>();
                // sales is a LinkedHashMap, so groups come out in the order their first header
                // appeared, and the sale items follow column order.
                for (Map.Entry<Integer, Map<String, Integer>> entry : sales.entrySet()) {
                    Integer key = entry.getKey();
                    Map<String, Integer> value = entry.getValue();

                    ShopSaleItemTemplate shopSaleItemTemplate = new ShopSaleItemTemplate();
                    shopSaleItemTemplate.setOrderId(key);
                    // Every group needs price, discountPrice, time and the three limit headers. If
                    // one is missing, value.get returns null, unboxing it for getCell throws, and
                    // the read ends.
                    Cell priceCell = row.getCell(value.get("price"));
                    int price = priceCell == null ? 0 : (int) priceCell.getNumericCellValue();
                    // A price of 0, or a blank price cell, means this sequence is not sold for
                    // this item.
                    if (price == 0) {
                        continue;
                    }
                    // Once a price is set, the discountPrice and time cells must exist, or the
                    // read stops with an exception.
                    int discountPrice = (int) row.getCell(value.get("discountPrice")).getNumericCellValue();
                    int time = (int) row.getCell(value.get("time")).getNumericCellValue();

                    // The limit fields default to 0 when their cell is absent from the row.
                    int limitTime = 0;
                    if (row.getCell(value.get("limitTimes")) != null) {
                        limitTime = (int) row.getCell(value.get("limitTimes")).getNumericCellValue();
                    }
                    int limitTimesRefresh = 0;
                    if (row.getCell(value.get("limitTimesRefresh")) != null) {
                        limitTimesRefresh = (int) row.getCell(value.get("limitTimesRefresh")).getNumericCellValue();
                    }
                    int limitTimesStart = 0;
                    if (row.getCell(value.get("limitTimesStart")) != null) {
                        limitTimesStart = (int) row.getCell(value.get("limitTimesStart")).getNumericCellValue();
                    }
                    // Links each sale item back to its shop row through the shop id.
                    shopSaleItemTemplate.setMallId(shopTemplate.getId());

                    shopSaleItemTemplate.setPrice(price);
                    shopSaleItemTemplate.setDiscountPrice(discountPrice);
                    shopSaleItemTemplate.setTime(time);
                    shopSaleItemTemplate.setLimitTime(limitTime);
                    shopSaleItemTemplate.setLimitTimesRefresh(limitTimesRefresh);
                    shopSaleItemTemplate.setLimitTimesStart(limitTimesStart);

                    shopSaleItemTemplates.add(shopSaleItemTemplate);
                }
                shopTemplate.setShopSaleItemTemplates(shopSaleItemTemplates);
                // A repeated id replaces the earlier template, but the entry keeps its original
                // position in the map.
                shopTemplates.put(shopTemplate.getId(), shopTemplate);
            }
        } catch (Exception e) {
            // The partly filled map is returned, and every row after the failing one is lost.
            logger.error("load {} error", getFileName(), e);
        } finally {
            try {
                if (wb != null) {
                    wb.close();
                }
            } catch (IOException e) {

            }
        }
        return shopTemplates;
    }
}
