/*
 * Reads the third sheet of the weapon upgrade workbook into incentive archives keyed by an
 * ItemTypeId. Each row with a non-zero id becomes a WeaponUpgradeIncentiveConfig built from
 * columns 0 to 5. It is then wrapped in a WeaponUpgradeIncentiveArchive, whose getType() and
 * getTid() values form the key. The map is filled only after all rows are parsed, so a failure
 * while parsing returns it empty.
 */
package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.ItemTypeId;
import com.mimetia.h5g.template.aggr.bean.WeaponUpgradeIncentiveArchive;
import com.mimetia.h5g.template.aggr.bean.WeaponUpgradeIncentiveConfig;
import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class WeaponUpgradeIncentiveReader extends AbstractTemplateReader<Map<ItemTypeId, WeaponUpgradeIncentiveArchive>> {
	public WeaponUpgradeIncentiveReader(Consumer<Map<ItemTypeId, WeaponUpgradeIncentiveArchive>> executor) {
		super(executor);
	}

	@Override
	public String getFileName() {
		return "tpl_weapon_upgrade.xlsx";
	}

	@Override
	public Map<ItemTypeId, WeaponUpgradeIncentiveArchive> doRead(File file) {
		Map<ItemTypeId, WeaponUpgradeIncentiveArchive> ret = new HashMap<>();
		ArrayList<WeaponUpgradeIncentiveConfig> incentiveConfigs = new ArrayList<>();
		// The workbook is opened read-only and closed by try-with-resources.
		try (Workbook wb = WorkbookFactory.create(file, null, true)) {
			Sheet sheet = wb.getSheetAt(2);
			// With start at 2, a last row index of 7 gives rows 2 to 7.
			int length = sheet.getLastRowNum() + 1;
			int start = 2;
			DataFormatter format = new DataFormatter();
			for (int i = start; i < length; i++) {
				Row row = sheet.getRow(i);
				if (null == row) {
					// A missing row is a blank one; the rows after it are still read.
					continue;
				} else {
					String value = format.formatCellValue(row.getCell(0));
					// A missing id cell formats to an empty string, so the row is skipped, as it
					// is for id 0.
					if (!StringUtils.isEmpty(value)) {
						int id = Integer.valueOf(value);
						if (id == 0) {
							continue;
						}

						// Columns 1 to 4 must hold integers, and only column 5 is kept as text.
						// Any parse failure ends the read at the catch.
						WeaponUpgradeIncentiveConfig weaponUpgradeConfig = new WeaponUpgradeIncentiveConfig(id,
								Integer.valueOf(format.formatCellValue(row.getCell(1))),
								Integer.valueOf(format.formatCellValue(row.getCell(2))),
								Integer.valueOf(format.formatCellValue(row.getCell(3))),
								Integer.valueOf(format.formatCellValue(row.getCell(4))),
								format.formatCellValue(row.getCell(5)));
						incentiveConfigs.add(weaponUpgradeConfig);
					}
				}
			}

			for (WeaponUpgradeIncentiveConfig incentiveConfig : incentiveConfigs) {
				WeaponUpgradeIncentiveArchive archiveBean = new WeaponUpgradeIncentiveArchive(incentiveConfig);
				// The key comes from the built archive, not straight from the sheet cells.
				ret.put(new ItemTypeId(archiveBean.getType(), archiveBean.getTid()), archiveBean);
			}
			return ret;
		} catch (Exception e) {
			logger.error("load {} error", getFileName(), e);
		}
		return ret;
	}
}
