/*
 * Builds a map of item approach lists from the first sheet of the workbook named by getFileName,
 * keyed by type and tid joined with "@". Each row from row 3 onward supplies the id, comment, type
 * and tid from columns 1 to 4, followed by repeating groups of approach columns starting at column
 * 7. The groups are collected into a list held by the row's bean, and the bean is stored once the
 * first missing group cell is reached.
 */
package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.ItemApproach;
import com.mimetia.h5g.template.aggr.bean.ItemApproaches;
import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class ItemApproachesReader extends AbstractTemplateReader<Map<String, ItemApproaches>> {

	public ItemApproachesReader(Consumer<Map<String, ItemApproaches>> executor) {
		super(executor);
	}

	@Override
	public String getFileName() {
		return "tpl_approach.xlsx";
	}

	@Override
	public Map<String, ItemApproaches> doRead(File file) {
		Workbook wb = null;
		// When two rows share the same type and tid, the later row replaces the earlier entry.
		Map<String, ItemApproaches> ret = new HashMap<>();
		try {
			wb = WorkbookFactory.create(file, null, true);
			Sheet sheet = wb.getSheetAt(0);
			int rownum = sheet.getLastRowNum() + 1;
			int dataStartRownum = 3;

			for (int rn = dataStartRownum; rn < rownum; rn++) {
				Row row = sheet.getRow(rn);
				// Blank rows are skipped. In every other row, cells 1 to 4 must exist, or a null
				// cell throws and ends the load.
				if (Objects.nonNull(row)) {
					ItemApproaches itemApproaches = new ItemApproaches();
					List<ItemApproach> approaches = new ArrayList<>();
					// The list is attached before it is filled, so approaches added in the loop
					// below end up in the bean.
					itemApproaches.setApproaches(approaches);

					Cell cell = row.getCell(1);
					cell.setCellType(CellType.NUMERIC);
					// The number is cast to int, so any fraction is dropped; the same applies to
					// type and tid.
					int id = (int) cell.getNumericCellValue();

					cell = row.getCell(2);
					cell.setCellType(CellType.STRING);
					String comment = cell.getStringCellValue();

					cell = row.getCell(3);
					cell.setCellType(CellType.NUMERIC);
					int type = (int) cell.getNumericCellValue();

					cell = row.getCell(4);
					cell.setCellType(CellType.NUMERIC);
					int tid = (int) cell.getNumericCellValue();

					itemApproaches.setComment(comment);
					itemApproaches.setId(id);
					itemApproaches.setTid(tid);
					itemApproaches.setType(type);

					// each approach takes five columns: id, text, jump id and two unused ones
					int i = 7;
					// The loop stops at the first column where an approach id cell is missing, and
					// only then is the row stored. A row with no cell at column 7 is stored with
					// an empty list.
					while (true) {
						Cell iCell = row.getCell(i);
						if (Objects.isNull(iCell)) {
							// For example, type 2 and tid 1005 give the key "2@1005".
							ret.put(type + "@" + tid, itemApproaches);
							break;
						}
						iCell.setCellType(CellType.NUMERIC);
						int approachId = (int) iCell.getNumericCellValue();

						// Once an approach id cell exists, its text and jump id cells must exist
						// too, or the load ends with a null cell error.
						iCell = row.getCell(i + 1);
						iCell.setCellType(CellType.STRING);
						String approachTxt = iCell.getStringCellValue();

						iCell = row.getCell(i + 2);
						iCell.setCellType(CellType.STRING);
						String jumpId = iCell.getStringCellValue();

						// The next group's id sits five columns on: 7, 12, 17 and so on.
						i += 5;

						ItemApproach itemApproach = new ItemApproach();
						itemApproach.setApproachId(approachId);
						itemApproach.setApproachTxt(approachTxt);
						itemApproach.setJumpId(jumpId);

						approaches.add(itemApproach);
					}
				}
			}
		} catch (Exception e) {
			// Only logged; the entries stored before the failure are returned.
			logger.error("load {} error", getFileName(), e);
		} finally {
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
