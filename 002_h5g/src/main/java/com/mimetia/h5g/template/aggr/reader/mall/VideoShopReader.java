/*
 * Loads the ad-shop sheet of a workbook into templates keyed by id, in row order. doRead opens the
 * file read-only and walks the first sheet from row 4. It skips blank rows and rows marked
 * "noexport", and stops at the first id of 0. For each other row it reads fixed columns into a
 * VideoShopTemplate. getFileName gives the name that doRead also uses in its error log.
 */
package com.mimetia.h5g.template.aggr.reader.mall;

import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * 广告屋商城装备
 * 
 */
public class VideoShopReader extends AbstractTemplateReader<Map<Integer, VideoShopTemplate>> {

	public VideoShopReader(Consumer<Map<Integer, VideoShopTemplate>> executor) {
		super(executor);
	}

	@Override
	public String getFileName() {
		return "tpl_adshop.xlsx";
	}

	@Override
	public Map<Integer, VideoShopTemplate> doRead(File file) {
		// LinkedHashMap keeps sheet order; a repeated id replaces the earlier template but keeps
		// the earlier slot in that order.
		Map<Integer, VideoShopTemplate> videoShopTemplates = new LinkedHashMap<>();
		Workbook wb = null;
		try {
			wb = WorkbookFactory.create(file, null, true);
			Sheet sheet = wb.getSheetAt(0);
			// getLastRowNum is zero-based, so adding 1 gives an exclusive bound: a last row at
			// index 20 makes the loop read rows 4 to 20.
			int rownum = sheet.getLastRowNum() + 1;
			int dataStartRownum = 4;
			// Rows 0 to 3 are header rows; data starts at row 4. The bound is the last row number,
			// and blank rows, which the sheet does not store, are skipped.
			for (int rn = dataStartRownum; rn < rownum; rn++) {
				Row row = sheet.getRow(rn);
				if (row == null) {
					continue;
				}
				if (row.getCell(0) != null && "noexport".equals(row.getCell(0).getStringCellValue())) {
					continue;
				}
				// A blank id cell reads as 0 and so also ends the data; numbers are cast to int by
				// truncation, so 12.9 becomes 12.
				int id = (int) row.getCell(1).getNumericCellValue();
				// id 为 0 表示数据结束
				if (id == 0) {
					break;
				}
				// 广告屋商城中的商品类型
				int kind = (int) row.getCell(2).getNumericCellValue();
				// 奖品道具ID
				int itemId = (int) row.getCell(3).getNumericCellValue();
				// 备注
				String comment = row.getCell(4).getStringCellValue();
				// 是否上架
				Cell cell = row.getCell(9);
				// Forcing the cell to text lets a number be parsed: a numeric 1 becomes "1"; text
				// that is not an integer makes parseInt throw.
				cell.setCellType(CellType.STRING);
				int shelf = Integer.parseInt(cell.getStringCellValue());
				// 位置
				int position = (int) row.getCell(10).getNumericCellValue();
				// 出售方式
				int saleType = (int) row.getCell(12).getNumericCellValue();
				// 价格
				int price = (int) row.getCell(13).getNumericCellValue();
				// 时长/小时
				int time = (int) row.getCell(14).getNumericCellValue();
				// 合并/不合并
				cell = row.getCell(51);
				if (cell != null) {
					cell.setCellType(CellType.STRING);
				}
				// Boolean.parseBoolean returns false for any text other than "true" in any case,
				// so a blank or missing cell means no merge.
				boolean merge = cell != null && Boolean.parseBoolean(cell.getStringCellValue());
				// 限购次数
				int limitTime = (int) row.getCell(59).getNumericCellValue();

				VideoShopTemplate videoShopTemplate = new VideoShopTemplate();

				videoShopTemplate.setId(id);
				videoShopTemplate.setKind(kind);
				videoShopTemplate.setItemId(itemId);
				videoShopTemplate.setComment(comment);
				// Only the value 1 puts the item on the shelf; 0, 2 or any other integer leaves it
				// off.
				videoShopTemplate.setShelf(shelf == 1);
				videoShopTemplate.setPosition(position);
				videoShopTemplate.setSaleType(saleType);
				videoShopTemplate.setMerge(merge);
				videoShopTemplate.setPrice(price);
				videoShopTemplate.setTime(time);
				videoShopTemplate.setLimitTime(limitTime);
				videoShopTemplates.put(videoShopTemplate.getId(), videoShopTemplate);
			}
		} catch (Exception e) {
			// Any failure, such as a missing cell or unparsable text, is logged, and the rows read
			// before it are still returned.
			logger.error("load {} error", getFileName(), e);
		} finally {
			try {
				if (wb != null) {
					wb.close();
				}
			} catch (IOException e) {
			}
		}
		return videoShopTemplates;
	}

}
