/*
 * Loads the weapon upgrade workbook into one WeaponUpgradeArchive per weapon id, in three passes.
 * The second sheet gives consume entries, grouped by the id in column 0. The first sheet gives
 * upgrade configs, and each is linked to its consume group through column 7. Each config's
 * pipe-separated property types, add values and texts are then paired up and wrapped as a level
 * archive under its getWid() value. The consume sheet has to be read first, because the link is
 * made while each upgrade row is parsed.
 */
package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.WeaponUpgradeArchive;
import com.mimetia.h5g.template.aggr.bean.WeaponUpgradeConfig;
import com.mimetia.h5g.template.aggr.bean.WeaponUpgradeConsumeConfig;
import com.mimetia.h5g.template.aggr.bean.WeaponUpgradeLevelArchive;
import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.ResourceUtils;

public class WeaponUpgradeArchivesReader extends AbstractTemplateReader<Map<Integer, WeaponUpgradeArchive>> {
	private static final Logger LOG = LoggerFactory.getLogger(WeaponUpgradeArchivesReader.class);

	public WeaponUpgradeArchivesReader(Consumer<Map<Integer, WeaponUpgradeArchive>> executor) {
		super(executor);
	}

	@Override
	public String getFileName() {
		return "tpl_weapon_upgrade.xlsx";
	}

	/**
	 * Returns the weapon-id map. It is filled only in the last pass, so an exception in either
	 * sheet pass gives an empty map, and one in the last pass gives the weapons built so far.
	 */
	@Override
	public Map<Integer, WeaponUpgradeArchive> doRead(File file) {
		Map<Integer, WeaponUpgradeArchive> ret = new HashMap<>();
		// Declared outside the try so the finally block can close it even when parsing fails.
		Workbook wb = null;
		List<WeaponUpgradeConfig> upgradeConfigs = new ArrayList<>();
		Map<Integer, List<WeaponUpgradeConsumeConfig>> consumeConfigs = new HashMap<>();
		try {
			// Opens the file read-only with no password.
			wb = WorkbookFactory.create(file, null, true);
			Sheet sheet = wb.getSheetAt(1);
			// getLastRowNum is a zero-based index, so +1 makes an exclusive bound. With a last
			// index of 10 this gives 11, and rows 2 to 10 are read.
			int length = sheet.getLastRowNum() + 1;
			// On both sheets the first two rows are skipped.
			int start = 2;
			DataFormatter format = new DataFormatter();
			for (int i = start; i < length; i++) {
				Row row = sheet.getRow(i);
				if (null == row) {
					// A missing row is a blank one; the rows after it are still read.
					continue;
				} else {
					String value = format.formatCellValue(row.getCell(0));
					// A missing cell formats to an empty string, so a row with a blank id is
					// skipped, and so is one whose id is 0.
					if (!StringUtils.isEmpty(value)) {
						int id = Integer.valueOf(value);
						if (id == 0) {
							continue;
						}
						// Columns 1 to 3 must hold integers. Empty or non-numeric text throws
						// NumberFormatException, which ends the whole read at the catch below.
						WeaponUpgradeConsumeConfig weaponUpgradeConfig = new WeaponUpgradeConsumeConfig(id,
								Integer.valueOf(format.formatCellValue(row.getCell(1))),
								Integer.valueOf(format.formatCellValue(row.getCell(2))),
								Integer.valueOf(format.formatCellValue(row.getCell(3))));
						// Rows with the same id collect in one list, in sheet order, and upgrade
						// rows reach that list by this id.
						consumeConfigs.computeIfAbsent(id, k -> new ArrayList<>());
						consumeConfigs.get(id).add(weaponUpgradeConfig);
					}
				}
			}
			// Back to the first sheet, now that every consume group is known.
			sheet = wb.getSheetAt(0);
			length = sheet.getLastRowNum() + 1;
			for (int i = start; i < length; i++) {
				Row row = sheet.getRow(i);
				if (null == row) {
					continue;
				} else {
					String value = format.formatCellValue(row.getCell(0));
					if (!StringUtils.isEmpty(value)) {
						int id = Integer.valueOf(value);
						if (id == 0) {
							continue;
						}
						int consumeGroupId = Integer.valueOf(format.formatCellValue(row.getCell(7)));
						// Column 2 is not read. Columns 4, 5 and 8 stay text until they are split
						// in the last pass.
						WeaponUpgradeConfig weaponUpgradeConfig = new WeaponUpgradeConfig(id,
								Integer.valueOf(format.formatCellValue(row.getCell(1))),
								Integer.valueOf(format.formatCellValue(row.getCell(3))),
								format.formatCellValue(row.getCell(4)), format.formatCellValue(row.getCell(5)),
								Integer.valueOf(format.formatCellValue(row.getCell(6))), consumeGroupId,
								format.formatCellValue(row.getCell(8)));
						// A group id with no rows on the consume sheet sets null here.
						weaponUpgradeConfig.setConsumeConfigs(consumeConfigs.get(consumeGroupId));
						upgradeConfigs.add(weaponUpgradeConfig);
					}
				}
			}
			WeaponUpgradeArchive weaponUpgradeArchive;
			for (WeaponUpgradeConfig upgradeConfig : upgradeConfigs) {
				// StringUtils.split on '|' merges adjacent separators and drops empty tokens.
				// "1|2" with "10|20" yields the pairs (1,10) and (2,20).
				String[] propertyTypes = StringUtils.split(upgradeConfig.getPropertyType(), "|");
				String[] addValues = StringUtils.split(upgradeConfig.getAddValue(), "|");
				String[] descs = StringUtils.split(upgradeConfig.getText(), "|");
				// A count mismatch logs and skips only this config; the others are still built.
				if (propertyTypes.length != addValues.length) {
					LOG.error("[doRead] excel: {}, itemId: {} propertyType's length != addValue's length",
							getFileName(), upgradeConfig.getId());
					continue;
				}
				List<Pair<Integer, Integer>> propertyBuffers = new ArrayList<>();
				Map<Integer, String> propertyDescs = new HashMap<>();
				// Every token must parse as an integer, or the read ends at the catch.
				for (int index = 0; index < propertyTypes.length; index++) {
					propertyBuffers
							.add(Pair.of(Integer.valueOf(propertyTypes[index]), Integer.valueOf(addValues[index])));
					// If there are fewer texts than types, the later types get no description. A
					// repeated type keeps both pairs, but its later text overwrites the earlier
					// one.
					if (descs != null && index < descs.length) {
						propertyDescs.put(Integer.valueOf(propertyTypes[index]), descs[index]);
					}
				}
				WeaponUpgradeLevelArchive archiveBean = new WeaponUpgradeLevelArchive(upgradeConfig, propertyBuffers,
						propertyDescs);
				// The first level seen for a weapon id creates its archive, and later levels are
				// appended in sheet order.
				weaponUpgradeArchive = ret.get(archiveBean.getWid());
				if (null == weaponUpgradeArchive) {
					weaponUpgradeArchive = new WeaponUpgradeArchive(archiveBean.getWid());
					ret.put(archiveBean.getWid(), weaponUpgradeArchive);
				}
				weaponUpgradeArchive.addWeaponUpgradeLevelArchive(archiveBean);
			}
			return ret;
		} catch (Exception e) {
			// The failure is logged with the file name and stack trace, and the method then
			// returns ret below.
			logger.error("load {} error", getFileName(), e);
		} finally {
			// Any IOException from closing is dropped, so it cannot hide the result.
			try {
				if (wb != null) {
					wb.close();
				}
			} catch (IOException e) {
			}
		}
		return ret;
	}

	/**
	 * Runs the same parse against the classpath copy of the workbook and prints each consume-sheet
	 * row index it visits.
	 */
	public static void main(String[] args) throws Exception {
		Map<Integer, WeaponUpgradeArchive> ret = new HashMap<>();
		Workbook wb = null;
		List<WeaponUpgradeConfig> upgradeConfigs = new ArrayList<>();
		Map<Integer, List<WeaponUpgradeConsumeConfig>> consumeConfigs = new HashMap<>();
		wb = WorkbookFactory.create(ResourceUtils.getFile("classpath:tpl/tpl_weapon_upgrade.xlsx"), null, true);
		Sheet sheet = wb.getSheetAt(1);
		// getPhysicalNumberOfRows counts only rows that exist, so when there are gaps the bound
		// can fall below the last index plus one.
		int length = sheet.getPhysicalNumberOfRows();
		int start = 2;
		DataFormatter format = new DataFormatter();
		for (int i = start; i < length; i++) {
			Row row = sheet.getRow(i);
			System.out.println(i);
			if (null == row) {
				// Here the first missing row stops the consume-sheet pass.
				break;
			} else {
				String value = format.formatCellValue(row.getCell(0));
				if (!StringUtils.isEmpty(value)) {
					int id = Integer.valueOf(value);
					if (id == 0) {
						continue;
					}
					WeaponUpgradeConsumeConfig weaponUpgradeConfig = new WeaponUpgradeConsumeConfig(id,
							Integer.valueOf(format.formatCellValue(row.getCell(1))),
							Integer.valueOf(format.formatCellValue(row.getCell(2))),
							Integer.valueOf(format.formatCellValue(row.getCell(3))));
					consumeConfigs.computeIfAbsent(id, k -> new ArrayList<>());
					consumeConfigs.get(id).add(weaponUpgradeConfig);
				}
			}
		}
		sheet = wb.getSheetAt(0);
		length = sheet.getPhysicalNumberOfRows();
		for (int i = start; i < length; i++) {
			Row row = sheet.getRow(i);
			String value = format.formatCellValue(row.getCell(0));
			if (!StringUtils.isEmpty(value)) {
				int id = Integer.valueOf(value);
				if (id == 0) {
					continue;
				}
				int consumeGroupId = Integer.valueOf(format.formatCellValue(row.getCell(7)));
				WeaponUpgradeConfig weaponUpgradeConfig = new WeaponUpgradeConfig(id,
						Integer.valueOf(format.formatCellValue(row.getCell(1))),
						Integer.valueOf(format.formatCellValue(row.getCell(3))), format.formatCellValue(row.getCell(4)),
						format.formatCellValue(row.getCell(5)), Integer.valueOf(format.formatCellValue(row.getCell(6))),
						consumeGroupId, format.formatCellValue(row.getCell(8)));
				weaponUpgradeConfig.setConsumeConfigs(consumeConfigs.get(consumeGroupId));
				upgradeConfigs.add(weaponUpgradeConfig);
			}
		}
		WeaponUpgradeArchive weaponUpgradeArchive;
		for (WeaponUpgradeConfig upgradeConfig : upgradeConfigs) {
			String[] propertyTypes = StringUtils.split(upgradeConfig.getPropertyType(), "|");
			String[] addValues = StringUtils.split(upgradeConfig.getAddValue(), "|");
			String[] descs = StringUtils.split(upgradeConfig.getText(), "|");
			if (propertyTypes.length != addValues.length) {
				continue;
			}
			List<Pair<Integer, Integer>> propertyBuffers = new ArrayList<>();
			Map<Integer, String> propertyDescs = new HashMap<>();
			for (int index = 0; index < propertyTypes.length; index++) {
				propertyBuffers.add(Pair.of(Integer.valueOf(propertyTypes[index]), Integer.valueOf(addValues[index])));
				if (descs != null && index < descs.length) {
					propertyDescs.put(Integer.valueOf(propertyTypes[index]), descs[index]);
				}
			}
			WeaponUpgradeLevelArchive archiveBean = new WeaponUpgradeLevelArchive(upgradeConfig, propertyBuffers,
					propertyDescs);
			weaponUpgradeArchive = ret.get(archiveBean.getWid());
			if (null == weaponUpgradeArchive) {
				weaponUpgradeArchive = new WeaponUpgradeArchive(archiveBean.getWid());
				ret.put(archiveBean.getWid(), weaponUpgradeArchive);
			}
			weaponUpgradeArchive.addWeaponUpgradeLevelArchive(archiveBean);
		}
	}
}
