/*
 * Builds a map of pack archive beans keyed by id from the second sheet of the workbook named by
 * getFileName. A first pass over the title row in row 2 finds the columns between the outer
 * "items" markers and groups them into numbered item slots, each mapping type, tid, num and merge
 * to a column index. A second pass reads each data row's pack fields from fixed columns, then uses
 * that slot map to build the pack's item list in slot order. Any cell or parse error ends the
 * load, and the packs read so far are returned.
 */
package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.PackArchiveBean;
import com.mimetia.h5g.template.aggr.bean.PackItemArchiveBean;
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
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class PackArchivesReader extends AbstractTemplateReader<Map<Integer, PackArchiveBean>> {

	public PackArchivesReader(Consumer<Map<Integer, PackArchiveBean>> executor) {
		super(executor);
	}

	@Override
	public String getFileName() {
		return "tpl_shop_pack.xlsx";
	}

	@Override
	public Map<Integer, PackArchiveBean> doRead(File file) {
		Workbook wb = null;
		Map<Integer, PackArchiveBean> ret = new HashMap<>();
		try {
			DataFormatter format = new DataFormatter();

			wb = WorkbookFactory.create(file, null, true);
			// Index 1 is the second sheet of the workbook.
			Sheet sheet = wb.getSheetAt(1);
			int rownum = sheet.getLastRowNum() + 1;

			// The map key is the slot number starting at 1. The LinkedHashMap keeps the slots in
			// title order, so items follow that order.
			Map<Integer,Map<String, Integer>> packItems = new LinkedHashMap<>();
			// Row 2 holds the column titles; a missing title cell reads as empty.
			Row titleRow = sheet.getRow(2);
			// If no "items" title exists, both indexes stay 0, no slots are found and every pack
			// gets an empty item list. The same happens when only one "items" title exists,
			// because start and end are then the same column.
			int startIndex = 0;
			int endIndex = 0;
			// Scans from the left for the first "items" marker (the start) and from the right for
			// the last one (the end) at the same time; each is kept once found. Index 0 counts as
			// not found, so a marker in column 0 never stops the loop early.
			for (int i = 0; i < titleRow.getLastCellNum(); i++) {
				String titleName = format.formatCellValue(titleRow.getCell(i));
				if (startIndex == 0 && titleName.equals("items")) {
					startIndex = i;
				}
				titleName = format.formatCellValue(titleRow.getCell(titleRow.getLastCellNum() - i - 1));
				if (endIndex == 0 && titleName.equals("items")) {
					endIndex = titleRow.getLastCellNum() - i - 1;
				}
				if (startIndex != 0 && endIndex != 0) {
					break;
				}
			}

			int index = 1;
			// Trace for "items, item, type, tid, num, merge, item, type, tid, num, merge, items"
			// starting at column 10: the columns from 12 to 15 go to slot 1 and the columns from
			// 17 to 20 go to slot 2. The closing "items" is ignored because removing the keywords
			// leaves "s".
			for (int j = startIndex + 1; j < endIndex; j++) {
				String titleName = format.formatCellValue(titleRow.getCell(j));
				if (titleName.equals("item")) {
					// j is advanced inside the inner loop as well; it stops on the next "item"
					// title, which closes one group, and the outer loop resumes on that title, so
					// it opens the next.
					while (j++ < endIndex) {
						titleName = format.formatCellValue(titleRow.getCell(j));
						// A title is kept only when nothing is left after the keywords are
						// removed. Because of this, a blank title inside a group also passes and
						// is stored under the empty key.
						if (StringUtils.isEmpty(RegExUtils.removeAll(titleName, "type|tid|num|merge|item"))) {
							if (titleName.equals("item")) {
								++index;
								j--;
								break;
							}
							if (!packItems.containsKey(index)) {
								packItems.put(index, new HashMap<>());
							}
							Map<String, Integer> packItem = packItems.get(index);
							packItem.put(titleName, j);
						}
					}
				}
			}

			int dataStartRownum = 4;
			for (int rn = dataStartRownum; rn < rownum; rn++) {

				Row row = sheet.getRow(rn);
				// A row needs a numeric id in column 1. A missing row or a missing id cell is
				// skipped, and an id of 0 is skipped as well.
				if (null == row || null == row.getCell(1)) {
					continue;
				}
				int id = (int) row.getCell(1).getNumericCellValue();
				if (id == 0) {
					continue;
				}
				
				Cell cell = row.getCell(2);
				cell.setCellType(CellType.STRING);
				String pic = cell.getStringCellValue();
				cell = row.getCell(3);
				cell.setCellType(CellType.STRING);
				String res = cell.getStringCellValue();
				// Name and desc must be text cells. The marker text "（空白）" is removed from desc.
				String name = row.getCell(4).getStringCellValue();
				String desc = StringUtils.remove(row.getCell(5).getStringCellValue(),"（空白）");
				
				cell = row.getCell(6);
				boolean auto = Boolean.FALSE;
				if(cell != null){
					cell.setCellType(CellType.STRING);
					// Boolean.parseBoolean is true only for the text "true" in any case, so a cell
					// holding 1 gives false. The same rule applies to platGift.
					auto = Boolean.parseBoolean(cell.getStringCellValue());
				}
				
				int quality = 0;
				cell = row.getCell(7);
				if (cell != null) {
					cell.setCellType(CellType.STRING);
					if (StringUtils.isNotEmpty(cell.getStringCellValue()))
						quality = Integer.valueOf(cell.getStringCellValue());
				}

				int limit = 0;
				cell = row.getCell(8);
				if (cell != null) {
					// The limit cell must be numeric if present. Only a value of exactly 1 turns
					// the limit flag on.
					limit = (int) cell.getNumericCellValue();
				}
				
				cell = row.getCell(9);
				boolean platGift = Boolean.FALSE;
				if(cell != null){
					cell.setCellType(CellType.STRING);
					platGift = Boolean.parseBoolean(cell.getStringCellValue());
				}
				
				
				PackArchiveBean pack = new PackArchiveBean();
				pack.setId(id);
				pack.setRes(res);
				pack.setPic(pic);
				pack.setName(name);
				pack.setDesc(desc);
				pack.setAuto(auto);
				pack.setQuality(quality);
				pack.setLimit(limit == 1);
				pack.setPlatGift(platGift);

				List<PackItemArchiveBean> items = new ArrayList<>();
				for (Map.Entry<Integer, Map<String, Integer>> entry : packItems.entrySet()) {
					Integer key = entry.getKey();
					Map<String, Integer> value = entry.getValue();
					PackItemArchiveBean packItem = new PackItemArchiveBean();
					packItem.setOrderId(key);
					// Every slot must have all four titles: if one is absent, its map lookup
					// returns null, and unboxing that null throws on the first data row.
					if (row.getCell(value.get("type")) == null || row.getCell(value.get("tid")) == null) {
						continue;
					}
					String type = format.formatCellValue(row.getCell(value.get("type")));
					String tid = format.formatCellValue(row.getCell(value.get("tid")));
					// A slot with a blank type or tid is left out. For example, a pack whose
					// second slot is empty gets only the item from slot 1, with orderId 1.
					if(StringUtils.isEmpty(type) || StringUtils.isEmpty(tid)){
						continue;
					}
					// A missing or blank num cell reads as "", and Integer.valueOf then throws,
					// which ends the load.
					String number = format.formatCellValue(row.getCell(value.get("num")));
					
					String merge = format.formatCellValue(row.getCell(value.get("merge")));
					
					packItem.setType(Integer.valueOf(type));
					packItem.setTid(Integer.valueOf(tid));
					packItem.setNumber(Integer.valueOf(number));
					packItem.setMerge(Boolean.parseBoolean(merge));
					items.add(packItem);
				}
				pack.setItems(items);
				ret.put(pack.getId(), pack);
			}
		} catch (Exception e) {
			// Only logged; packs stored before the failure are still returned.
			logger.error("load {} error", getFileName(), e);
		} finally {
			// The workbook is closed on every path, and a failure to close is only printed.
			try {
				if (wb != null) 
					wb.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}
}
