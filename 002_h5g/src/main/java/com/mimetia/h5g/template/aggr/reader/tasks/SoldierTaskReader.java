/*
 * Reads the soldier-task sheet of a workbook into a list of SoldierTaskTemplate, one per non-blank
 * row from row 4 on, in sheet order. doRead opens the file read-only and copies columns 1 to 14 of
 * each row into a new template, which it then appends; column 0 is never read. getFileName gives
 * the name that doRead also uses in its error log.
 */
package com.mimetia.h5g.template.aggr.reader.tasks;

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
 * 兵员任务配置
 *
 */
public class SoldierTaskReader extends AbstractTemplateReader<List<SoldierTaskTemplate>> {

    public SoldierTaskReader(Consumer<List<SoldierTaskTemplate>> executor) {
        super(executor);
    }

    @Override
    public String getFileName() {
        return "tpl_merTask.xlsx";
    }

    @Override
    public List<SoldierTaskTemplate> doRead(File file) {
        // The list keeps rows in sheet order and keeps repeated task ids as separate entries;
        // nothing here checks ids.
        List<SoldierTaskTemplate> soldierTaskTemplates = new ArrayList<>();
        Workbook wb = null;
        try {
            // The workbook is opened with no password and read-only, and the finally block closes
            // it on success and on failure.
            wb = WorkbookFactory.create(file, null, true);
            Sheet sheet = wb.getSheetAt(0);
            // The zero-based last row index plus 1 gives the exclusive bound, so a last row at
            // index 9 reads rows 4 to 9.
            int rownum = sheet.getLastRowNum() + 1;
            int dataStartRownum = 4;
            // Rows 0 to 3 are headers. This sheet has no "noexport" marker and no end-of-data id,
            // so every row but a blank one is read.
            for (int rn = dataStartRownum; rn < rownum; rn++) {
                // A missing cell throws a NullPointerException, which ends the load with only the
                // rows read so far.
                Row row = sheet.getRow(rn);
                if (row == null) {
                    continue;
                }
                // 一定需要读取的字段
                // id
                int taskId = (int) row.getCell(1).getNumericCellValue();
                // 名称
                String name = row.getCell(2).getStringCellValue();
                // 描述
                String description = row.getCell(3).getStringCellValue();
                // 图标
                int taskRes = (int) row.getCell(4).getNumericCellValue();
                // 排序值
                int order = (int) row.getCell(5).getNumericCellValue();
                // 任务类型(取值)
                int type = (int) row.getCell(6).getNumericCellValue();
                // 解锁等级(需求)
                int unlockLv = (int) row.getCell(7).getNumericCellValue();
                // 激活时长(需求)(hour)
                int timeCondition = (int) row.getCell(8).getNumericCellValue();
                // 任务参数(对应任务类型)
                String params = row.getCell(9).getStringCellValue();
                // 活动次数
                int timesLimit = (int) row.getCell(10).getNumericCellValue();
                // 冷却时间
                int timeCd = (int) row.getCell(11).getNumericCellValue();
                // 固定奖励（晶体）
                int crystal = (int) row.getCell(12).getNumericCellValue();
                // 固定奖励（钻石）
                int diamond = (int) row.getCell(13).getNumericCellValue();
                // 随机数量
                int count = (int) row.getCell(14).getNumericCellValue();

                // Columns 2, 3 and 9 must hold text and the rest must hold numbers, since a cell
                // of the other type throws; numbers are cast to int by truncation, so 3.7 becomes
                // 3.
                SoldierTaskTemplate soldierTaskTemplate = new SoldierTaskTemplate();
                soldierTaskTemplate.setTaskId(taskId);
                soldierTaskTemplate.setName(name);
                soldierTaskTemplate.setDescription(description);
                soldierTaskTemplate.setTaskRes(taskRes);
                soldierTaskTemplate.setOrder(order);
                soldierTaskTemplate.setType(type);
                soldierTaskTemplate.setUnlockLv(unlockLv);
                soldierTaskTemplate.setTimeCondition(timeCondition);
                soldierTaskTemplate.setParams(params);
                soldierTaskTemplate.setTimesLimit(timesLimit);
                soldierTaskTemplate.setTimeCd(timeCd);
                soldierTaskTemplate.setCrystal(crystal);
                soldierTaskTemplate.setDiamond(diamond);
                soldierTaskTemplate.setCount(count);

                // A template is added only after every column of its row has been read, so a row
                // that fails partway leaves no entry.
                soldierTaskTemplates.add(soldierTaskTemplate);
            }
        } catch (Exception e) {
            // The exception is logged with the file name, and the partial list is returned rather
            // than rethrown.
            logger.error("load {} error", getFileName(), e);
        } finally {
            try {
                if (wb != null) {
                    wb.close();
                }
            } catch (IOException e) {
            }
        }
        // On a sheet with only header rows the loop does not run, and the list is empty.
        return soldierTaskTemplates;
    }
}
