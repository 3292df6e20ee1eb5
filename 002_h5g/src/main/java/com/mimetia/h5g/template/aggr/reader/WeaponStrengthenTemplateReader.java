/*
 * Reads the third sheet of the weapon workbook into a list of WeaponStrengthenTemplate, one entry
 * per present row, in sheet order. Each of the three columns goes through getRowNum, which turns
 * anything but a numeric cell into 0, so unreadable cell contents don't stop the read. If the
 * workbook has fewer than three sheets, getSheetAt throws and the list comes back empty.
 */
package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.WeaponStrengthenTemplate;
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

/**
 * 武器强化模板
 */
public class WeaponStrengthenTemplateReader extends AbstractTemplateReader<List<WeaponStrengthenTemplate>>{

	public WeaponStrengthenTemplateReader(Consumer<List<WeaponStrengthenTemplate>> executor) {
		super(executor);
	}

	@Override
	public String getFileName() {
		return "tpl_rpg_weapon.xlsx";
	}

	@Override
	public List<WeaponStrengthenTemplate> doRead(File file) {
		Workbook wb = null;
		List<WeaponStrengthenTemplate> ret = new ArrayList<WeaponStrengthenTemplate>();
		try {
			wb = WorkbookFactory.create(file, null, true);
			Sheet sheet;
			// Index 2 is the third sheet; the other sheets are not read here.
			sheet = wb.getSheetAt(2);
			int rownum = sheet.getLastRowNum() + 1;
			int dataStartRownum = 2;
			for (int rn = dataStartRownum; rn < rownum; rn++) {
				Row row = sheet.getRow(rn);
				if(row == null){
					continue;
				}
				WeaponStrengthenTemplate bean = new WeaponStrengthenTemplate();
				bean.setId(getRowNum(row.getCell(0)));
				bean.setLv(getRowNum(row.getCell(1)));
				bean.setUnlockChips(getRowNum(row.getCell(2)));
				// Rows are appended, not keyed, so duplicate ids are all kept. A present but empty
				// row still adds a bean whose id, lv and unlockChips are all 0.
				ret.add(bean);
			}
		} catch (Exception e) {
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
	
	/**
	 * Converts a cell to int: a numeric 3.9 is truncated to 3, and a null, blank, text, boolean or
	 * formula cell gives 0.
	 */
	public int getRowNum(Cell cell){
		if(cell == null){
			return 0;
		}
		switch (cell.getCellTypeEnum()) {
		case NUMERIC:
			return (int)cell.getNumericCellValue(); 
		case BLANK:
			return 0;
		default:
			return 0;
		}
	}
}
