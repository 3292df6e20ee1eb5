/*
 * Reads the first sheet of the weapon skin workbook into a map of WeaponSkinArchiveBean keyed by
 * skin id. Columns 0 to 12 are read in order. Before most columns are read, setCellType switches
 * the cell to the expected type, but name, description and code name are read as text with no
 * conversion. A missing cell, or a value that can't be read as the expected type, throws. The
 * catch logs it and the read ends with only earlier rows kept.
 */
package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.WeaponSkinArchiveBean;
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
 * 武器皮肤模板读取
 */
public class WeaponSkinArchivesReader extends AbstractTemplateReader<Map<Integer, WeaponSkinArchiveBean>>{


	public WeaponSkinArchivesReader(Consumer<Map<Integer, WeaponSkinArchiveBean>> executor) {
		super(executor);
	}

	@Override
	public String getFileName() {
		return "tpl_shop_skin.xlsx";
	}

	@Override
	public Map<Integer, WeaponSkinArchiveBean> doRead(File file) {
		Workbook wb = null;
		Map<Integer,WeaponSkinArchiveBean> weaponSkinArchiveBeanMap = new HashMap<>();
		try {
			wb = WorkbookFactory.create(file, null, true);
			Sheet sheet;
			sheet = wb.getSheetAt(0);
			int rownum = sheet.getLastRowNum() + 1;
			// Zero-based, so the first two sheet rows are headers and data starts on the third.
			int dataStartRownum = 2;
			for (int rn = dataStartRownum; rn < rownum; rn++) {
				// A blank row, or one with no id cell, is skipped.
				Row row = sheet.getRow(rn);
				if (row == null || row.getCell(0) == null) {
					continue;
				}
				Cell cell = row.getCell(0);
				// The id cell is switched to numeric before it is read, and an id of 0 is kept
				// like any other.
				cell.setCellType(CellType.NUMERIC);
				int id = (int) cell.getNumericCellValue();

				// These three cells get no setCellType, so each must already be text; a numeric
				// cell here throws IllegalStateException.
				String name = row.getCell(1).getStringCellValue();
				String description = row.getCell(2).getStringCellValue();
				String codeName = row.getCell(3).getStringCellValue();

				cell = row.getCell(4);
				cell.setCellType(CellType.NUMERIC);
				int xlv = (int) cell.getNumericCellValue();

				cell = row.getCell(5);
				cell.setCellType(CellType.NUMERIC);
				int type = (int) cell.getNumericCellValue();

				cell = row.getCell(6);
				cell.setCellType(CellType.NUMERIC);
				int subType = (int) cell.getNumericCellValue();

				cell = row.getCell(7);
				// The weapon id and param columns are switched to text, so they are stored as
				// strings even when the sheet holds numbers.
				cell.setCellType(CellType.STRING);
				String weaponId = cell.getStringCellValue();

				cell = row.getCell(8);
				cell.setCellType(CellType.NUMERIC);
				int jump = (int) cell.getNumericCellValue();

				cell = row.getCell(9);
				cell.setCellType(CellType.NUMERIC);
				int jumpType = (int) cell.getNumericCellValue();

				cell = row.getCell(10);
				cell.setCellType(CellType.STRING);
				String param = cell.getStringCellValue();

				cell = row.getCell(11);
				cell.setCellType(CellType.NUMERIC);
				int shopShowId = (int) cell.getNumericCellValue();

				cell = row.getCell(12);
				cell.setCellType(CellType.NUMERIC);
				int shopPackId = (int) cell.getNumericCellValue();

				WeaponSkinArchiveBean wsa = new WeaponSkinArchiveBean();
				wsa.setCodeName(codeName);
				wsa.setDescription(description);
				wsa.setId(id);
				wsa.setJump(jump);
				wsa.setJumpType(jumpType);
				wsa.setName(name);
				wsa.setParam(param);
				wsa.setSubType(subType);
				wsa.setType(type);
				wsa.setWeaponId(weaponId);
				wsa.setXlv(xlv);
				wsa.setShopShowId(shopShowId);
				wsa.setShopPackId(shopPackId);
				// A later row with the same id replaces the earlier bean.
				weaponSkinArchiveBeanMap.put(wsa.getId(), wsa);
			}
		} catch (Exception e) {
			logger.error("load {} error", getFileName(), e);
		} finally {
			try {
				if (wb != null) {
					wb.close();
				}
			} catch (IOException e) {
			}
		}
		return weaponSkinArchiveBeanMap;
	}
}
