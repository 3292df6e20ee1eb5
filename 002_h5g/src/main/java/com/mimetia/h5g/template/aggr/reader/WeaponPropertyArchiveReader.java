/*
 * Reads the first sheet of the weapon property workbook into a map of WeaponPropertyArchiveBean
 * keyed by id. The first column flags rows to leave out and the second holds the id. The third
 * column is never read, and the fourth through eleventh are read directly as numbers. Any
 * exception is logged by the catch and ends the read, and the map keeps only the rows put before
 * it.
 */
package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.WeaponPropertyArchiveBean;
import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * 武器性能属性模板读取
 */
public class WeaponPropertyArchiveReader extends AbstractTemplateReader<Map<Integer, WeaponPropertyArchiveBean>>{


	public WeaponPropertyArchiveReader(Consumer<Map<Integer, WeaponPropertyArchiveBean>> executor) {
		super(executor);
	}

	@Override
	public String getFileName() {
		return "tpl_shop_weapon_property.xlsx";
	}

	@Override
	public Map<Integer, WeaponPropertyArchiveBean> doRead(File file) {
		Map<Integer,WeaponPropertyArchiveBean> weaponPropertyArchiveBeanMap = new HashMap<>();
		Workbook wb = null;
		try {
			wb = WorkbookFactory.create(file, null, true);
			Sheet sheet;
			sheet = wb.getSheetAt(0);
			int rownum = sheet.getLastRowNum() + 1;
			// Zero-based, so the first four sheet rows are headers and data starts on the fifth.
			int dataStartRownum = 4;
			for (int rn = dataStartRownum; rn < rownum; rn++) {
				Row row = sheet.getRow(rn);
				if (row == null) continue;
				// A row whose first cell holds "noexport" is left out; a missing first cell or a
				// numeric one throws here instead.
				if ("noexport".equals(row.getCell(0).getStringCellValue())) continue;
				int id = (int) row.getCell(1).getNumericCellValue();
				// A blank id cell reads as 0, so id 0 marks an unused row; a fractional id is
				// truncated, so 7.9 becomes 7.
				if (id == 0) continue;
				int bullet = (int) row.getCell(3).getNumericCellValue();
				int bulletMax = (int) row.getCell(4).getNumericCellValue();
				// The decimal columns are narrowed from double to float and may lose precision.
				float power = (float) row.getCell(5).getNumericCellValue();
				float limitCycle = (float) row.getCell(6).getNumericCellValue();
				float accurate = (float) row.getCell(7).getNumericCellValue();
				float weight = (float) row.getCell(8).getNumericCellValue();
				float stability = (float) row.getCell(9).getNumericCellValue();
				float penetrate = (float) row.getCell(10).getNumericCellValue();
				WeaponPropertyArchiveBean bean = new WeaponPropertyArchiveBean();
				bean.setId(id);
				bean.setBullet(bullet);
				bean.setBulletMax(bulletMax);
				bean.setPower(power);
				bean.setLimitCycle(limitCycle);
				bean.setAccurate(accurate);
				bean.setWeight(weight);
				bean.setStability(stability);
				bean.setPenetrate(penetrate);
				// If two rows share an id, the last one wins.
				weaponPropertyArchiveBeanMap.put(bean.getId(),bean);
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
		return weaponPropertyArchiveBeanMap;
	}
}
