/*
 * Reads the fourth sheet of the weapon upgrade workbook into a map from the integer id in column 0
 * to the text in column 1. Rows are first collected as WeaponUpgradeEntryConfig objects and then
 * copied into the map. Because of that, an exception while parsing rows leaves the returned map
 * empty.
 */
package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.WeaponUpgradeEntryConfig;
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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WeaponUpgradeEntryReader extends AbstractTemplateReader<Map<Integer, String>> {
	private static final Logger LOG = LoggerFactory.getLogger(AbstractTemplateReader.class);

	public WeaponUpgradeEntryReader(Consumer<Map<Integer, String>> executor) {
		super(executor);
	}

	@Override
	public String getFileName() {
		return "tpl_weapon_upgrade.xlsx";
	}

	@Override
	public Map<Integer, String> doRead(File file) {
		Map<Integer, String> ret = new HashMap<>();
		ArrayList<WeaponUpgradeEntryConfig> upgradeEntryConfigs = new ArrayList<>();
		// Try-with-resources closes the read-only workbook on both success and failure.
		try (Workbook wb = WorkbookFactory.create(file, null, true)) {
			Sheet sheet = wb.getSheetAt(3);
			// The bound is the last row index plus one; with start at 2, the first two rows are
			// skipped.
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
					// A blank or zero id skips the row. Any other id must be an integer, or the
					// read ends at the catch.
					if (!StringUtils.isEmpty(value)) {
						int id = Integer.valueOf(value);
						if (id == 0) {
							continue;
						}
						WeaponUpgradeEntryConfig weaponUpgradeConfig = new WeaponUpgradeEntryConfig(id,
								format.formatCellValue(row.getCell(1)));
						upgradeEntryConfigs.add(weaponUpgradeConfig);
					}
				}
			}
			// If two rows share an id, the later row's text replaces the earlier one.
			for (WeaponUpgradeEntryConfig upgradeEntryConfig : upgradeEntryConfigs) {
				ret.put(upgradeEntryConfig.getId(), upgradeEntryConfig.getType());
			}
			return ret;
		} catch (Exception e) {
			// The error is logged and the empty map is returned below.
			logger.error("load {} error", getFileName(), e);
		}
		return ret;
	}
}
