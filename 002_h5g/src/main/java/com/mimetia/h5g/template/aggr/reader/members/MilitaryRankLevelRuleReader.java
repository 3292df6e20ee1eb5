package com.mimetia.h5g.template.aggr.reader.members;

import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * 
 * 军衔等级配置
 * 
 */
public class MilitaryRankLevelRuleReader extends AbstractTemplateReader<List<MilitaryRankLevelRuleTemplate>> {

	public MilitaryRankLevelRuleReader(Consumer<List<MilitaryRankLevelRuleTemplate>> executor) {
		super(executor);
	}

	@Override
	public String getFileName() {
		return "tpl_member_military_rank_level.xlsx";
	}

	@Override
	public List<MilitaryRankLevelRuleTemplate> doRead(File file) {
		List<MilitaryRankLevelRuleTemplate> militaryRankLevelRuleTemplates = new ArrayList<>();
		Workbook wb = null;
		try {
			wb = WorkbookFactory.create(file, null, true);
			Sheet sheet = wb.getSheetAt(0);
			int end = sheet.getLastRowNum() + 1;
			int start = 3;
			int upperExp = 0;
			// Data starts at row 3, and every row up to the last one is read, with no skip or end
			// marker but for blank rows.
			for (int i = start; i < end; i++) {
				Row row = sheet.getRow(i);
				if (row == null) {
					continue;
				}
				// 等级
				int level = (int) row.getCell(0).getNumericCellValue();
				// 升级经验
				int levelExp = (int) row.getCell(1).getNumericCellValue();
				// 名称
				String name = row.getCell(2).getStringCellValue();
				// 资源
				String res = row.getCell(3).getStringCellValue();

				// 升到下一级消耗经验，取下一行的升级经验，最后一级为 0
				int expLimit = 0;
				// Each level's expLimit is the next row's levelExp, and the last row gets 0. If
				// levelExp values are 0, 100, 300, the levels get expLimit 100, 300, 0, upperExp
				// 100, 400, 400 and lowerExp 0, 100, 400. Blank rows between are passed over.
				int next = i + 1;
				while (next != end && sheet.getRow(next) == null) {
					next++;
				}
				if (next != end) {
					expLimit = (int) sheet.getRow(next).getCell(1).getNumericCellValue();
				}

				// 最高经验
				upperExp += expLimit;

				MilitaryRankLevelRuleTemplate militaryRankLevelRuleTemplate = new MilitaryRankLevelRuleTemplate();
				// 等级
				militaryRankLevelRuleTemplate.setId(level);
				// 要升级经验
				militaryRankLevelRuleTemplate.setLevelExp(levelExp);
				// 最低经验
				militaryRankLevelRuleTemplate.setLowerExp(upperExp - expLimit);
				// 最高经验
				militaryRankLevelRuleTemplate.setUpperExp(upperExp);
				// 升到下一级消耗经验
				militaryRankLevelRuleTemplate.setExpLimit(expLimit);
				// 名称
				militaryRankLevelRuleTemplate.setName(name);
				// 资源
				militaryRankLevelRuleTemplate.setRes(res);

				// The list keeps sheet order, so levels must be listed in ascending order for the
				// running totals to match.
				militaryRankLevelRuleTemplates.add(militaryRankLevelRuleTemplate);
			}
		} catch (Exception e) {
			// A bad row stops the read; the list keeps only the levels built before it.
			logger.error("load {} error", getFileName(), e);
		} finally {
			try {
				if (wb != null) {
					wb.close();
				}
			} catch (IOException e) {
			}
		}
		return militaryRankLevelRuleTemplates;
	}
}
