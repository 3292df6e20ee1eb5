package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.WingArchiveBean;
import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * Reads the first sheet of the shop avatar workbook into a map from id to WingArchiveBean,
 * starting at row index 4. Rows marked "noexport" in column 0 are skipped, and only rows whose
 * column 4 type is 2 become beans, filled from columns 1 to 20. Columns 14, 15, 16 and 18 are
 * optional integers that default to 0. Each bean is put as soon as it is built, so a failure part
 * way through returns the beans made before it.
 */
public class WingArchivesReader extends AbstractTemplateReader<Map<Integer, WingArchiveBean>> {
	public WingArchivesReader(Consumer<Map<Integer, WingArchiveBean>> executor) {
		super(executor);
	}

	@Override
	public String getFileName() {
		return "tpl_shop_avatar.xlsx";
	}

	@Override
	public Map<Integer, WingArchiveBean> doRead(File file) {
		Workbook wb = null;
		Map<Integer, WingArchiveBean> ret = new HashMap<>();
		try {
			wb = WorkbookFactory.create(file, null, true);
			Sheet sheet = wb.getSheetAt(0);
			int rownum = sheet.getLastRowNum() + 1;
			// The rows before index 4 are skipped; with a last index of 9, rows 4 to 9 are read.
			int dataStartRownum = 4;
			DataFormatter format = new DataFormatter();
			for (int rn = dataStartRownum; rn < rownum; rn++) {
				Row row = sheet.getRow(rn);
				// A missing row is skipped rather than ending the read.
				if (row == null) {
					continue;
				}
				if ("noexport".equals(format.formatCellValue(row.getCell(0)))) {
					continue;
				}

				// The id and type are parsed before the type check, so every exported row needs
				// integers in columns 1 and 4, even one that is later skipped.
				int id = Integer.valueOf(format.formatCellValue(row.getCell(1)));
				String name = format.formatCellValue(row.getCell(2));
				String code = format.formatCellValue(row.getCell(3));
				int type = Integer.valueOf(format.formatCellValue(row.getCell(4)));
				if (2 == type) {
					// For type 2 rows, camp, sex and subType in columns 5 to 7 are required
					// integers.
					int camp = Integer.valueOf(format.formatCellValue(row.getCell(5)));
					int sex = Integer.valueOf(format.formatCellValue(row.getCell(6)));
					int subType = Integer.valueOf(format.formatCellValue(row.getCell(7)));
					String pic = format.formatCellValue(row.getCell(8));
					String res = format.formatCellValue(row.getCell(9));
					String comment = format.formatCellValue(row.getCell(10));
					String desc = format.formatCellValue(row.getCell(11));
					String extDesc = format.formatCellValue(row.getCell(12));
					String special = format.formatCellValue(row.getCell(13));
					String value = format.formatCellValue(row.getCell(14));
					int buffType = 0;
					// A blank cell keeps the default 0; only non-empty text is parsed.
					if (StringUtils.isNotEmpty(value)) {
						buffType = Integer.valueOf(value);
					}
					value = format.formatCellValue(row.getCell(15));
					int buffValue = 0;
					if (StringUtils.isNotEmpty(value)) {
						buffValue = Integer.valueOf(value);
					}
					value = format.formatCellValue(row.getCell(16));
					// renew becomes true only when column 16 holds exactly 1; any other number, or
					// a blank, gives false.
					int renew = 0;
					if (StringUtils.isNotEmpty(value)) {
						renew = Integer.valueOf(value);
					}

					String skill = format.formatCellValue(row.getCell(17));

					value = format.formatCellValue(row.getCell(18));
					int quality = 0;
					if (StringUtils.isNotEmpty(value)) {
						quality = Integer.valueOf(value);
					}

					// Column 20 is a pipe-separated list of integers. "3|7" gives [3, 7], and a
					// blank cell gives an empty list, because splitting an empty string yields no
					// tokens. Column 19 is not read.
					List<Integer> skillList = Arrays
							.stream(StringUtils
									.split(StringUtils.defaultIfEmpty(format.formatCellValue(row.getCell(20)), ""), "|"))
							.map(Integer::parseInt).collect(Collectors.toList());

					WingArchiveBean ca = new WingArchiveBean();
					ca.setId(id);
					ca.setName(name);
					ca.setCode(code);
					ca.setType(type);
					ca.setSubType(subType);
					ca.setCamp(camp);
					ca.setSex(sex);
					ca.setPic(pic);
					ca.setRes(res);
					ca.setComment(comment);
					ca.setDesc(desc);
					ca.setExtDesc(extDesc);
					ca.setSpecial(special);
					ca.setBuffType(buffType);
					ca.setBuffValue(buffValue);
					ca.setRenew(renew == 1);
					ca.setSkill(skill);
					ca.setSkillList(skillList);
					ca.setQuality(quality);
					// A later row with the same id replaces the earlier bean.
					ret.put(ca.getId(), ca);
				}
			}
			return ret;
		} catch (Exception e) {
			logger.error("load {} error", getFileName(), e);
		} finally {
			try {
				if (wb != null) {
					wb.close();
				}
			} catch (IOException e) {
				// A failure to close is printed, and the map is still returned.
				e.printStackTrace();
			}
		}
		return ret;
	}
}
