/*
 * Builds a map of character archive beans keyed by id from the first sheet of the workbook named
 * by getFileName, which is opened read-only. Each data row is read as formatted text, filtered by
 * an export marker in column 0 and by type, then parsed into numbers, flags and a list of skill
 * ids before it is stored. Any parse or cell error ends the load, and the entries gathered so far
 * are returned.
 */
package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.CharacterArchiveBean;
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

public class CharacterArchivesReader extends AbstractTemplateReader<Map<Integer, CharacterArchiveBean>> {

	public CharacterArchivesReader(Consumer<Map<Integer, CharacterArchiveBean>> executor) {
		super(executor);
	}

	@Override
	public String getFileName() {
		return "tpl_shop_avatar.xlsx";
	}

	@Override
	public Map<Integer, CharacterArchiveBean> doRead(File file) {
		Workbook wb = null;
		Map<Integer, CharacterArchiveBean> ret = new HashMap<>();
		try {
			wb = WorkbookFactory.create(file, null, true);
			Sheet sheet = wb.getSheetAt(0);
            int rownum = sheet.getLastRowNum() + 1;
            int dataStartRownum = 4;
            
            // DataFormatter turns each cell into the text it shows and gives "" for a missing
            // cell, so the blank checks below also cover absent cells.
            DataFormatter format = new DataFormatter();
			// Rows 0 to 3 are header rows. The bound is the last row number, so rows after blank
			// ones in the middle are still read.
			for (int rn = dataStartRownum; rn < rownum; rn++) {

				Row row = sheet.getRow(rn);
				// A row whose first cell reads exactly "noexport" is left out, as is a row that
				// does not exist.
				if (row == null || "noexport".equals(format.formatCellValue(row.getCell(0)))) {
					continue;
				}
				
				// The id and type columns are required: blank or non-numeric text makes
				// Integer.valueOf throw, which ends the whole load.
				int id = Integer.valueOf(format.formatCellValue(row.getCell(1)));
				String name = format.formatCellValue(row.getCell(2));
				String code = format.formatCellValue(row.getCell(3));
				int type = Integer.valueOf(format.formatCellValue(row.getCell(4)));
				// Only types 1 and 10 become beans. Rows of any other type are read only as far as
				// id, name and code and are then dropped.
				if (1 == type || 10 == type) {
					// Camp, sex and subType are required in the same way as id and type.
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
					
					// Columns 14, 15, 16, 18 and 19 are optional numbers that default to 0 when
					// blank; value is reused as a scratch string for each of them.
					int buffType = 0;
					if (StringUtils.isNotEmpty(value)){
						buffType = Integer.valueOf(value);
					}
					
					value = format.formatCellValue(row.getCell(15));
					int buffValue = 0;
					if (StringUtils.isNotEmpty(value)){
						buffValue = Integer.valueOf(value);
					}
					
					value = format.formatCellValue(row.getCell(16));
					int renew = 0;
					if (StringUtils.isNotEmpty(value)){
						renew = Integer.valueOf(value);
					}
					String skill = format.formatCellValue(row.getCell(17));
					
					value = format.formatCellValue(row.getCell(18));
					int quality = 0;
					if (StringUtils.isNotEmpty(value)){
						quality = Integer.valueOf(value);
					}
					
					value = format.formatCellValue(row.getCell(19));
					int matrix = 0;
					if (StringUtils.isNotEmpty(value)){
						matrix = Integer.valueOf(value);
					}
					
					// Column 20 holds "|"-separated skill ids, for example "101|102" gives [101,
					// 102]. A blank cell gives an empty list, because splitting "" yields no
					// tokens. Every token must parse as an int.
					List<Integer> skillList = Arrays.stream(StringUtils.split(StringUtils.defaultIfEmpty(format.formatCellValue(row.getCell(20)), ""), "|")).map(Integer::parseInt).collect(Collectors.toList());;

					CharacterArchiveBean ca = new CharacterArchiveBean();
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
					// The renew flag is true only when column 16 holds exactly 1; blank or any
					// other number gives false.
					ca.setRenew(renew == 1);
					ca.setSkill(skill);
					ca.setSkillList(skillList);
					ca.setQuality(quality);
					ca.setMatrix(matrix);
					
					// Rows are read top to bottom, so when ids repeat, the lowest row replaces the
					// earlier ones.
					ret.put(ca.getId(), ca);
				}
			}
		} catch (Exception e) {
			// The error is only logged; the method falls through and returns the partly filled
			// map.
			logger.error("load {} error", getFileName(), e);
		} finally {
			// Closing in finally releases the workbook whether or not the read succeeded; a
			// failure to close is only printed.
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
