/*
 * Reads the task sheet of a workbook into a TaskTemplateBean. The bean holds every exported task
 * row as a TaskTemplate, in sheet order, plus the id range of mode-2 tasks. doRead walks the first
 * sheet from row 4, skipping blank rows and rows whose trimmed column 0 reads "noexport". It
 * tracks the mode-2 ids while reading each row. It builds the bean after the workbook is closed,
 * even when reading fails partway.
 */
package com.mimetia.h5g.template.aggr.reader.tasks;

import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 *
 * 目标模板
 *
 */
public class TaskReader extends AbstractTemplateReader<TaskTemplateBean> {

    public TaskReader(Consumer<TaskTemplateBean> executor) {
        super(executor);
    }

    @Override
    public String getFileName() {
        return "tpl_task.xlsx";
    }

    @Override
    public TaskTemplateBean doRead(File file) {
        // mode 为 2 的任务的 id 范围
        int minGrowTplId = 0;
        // Both bounds stay 0 when no row has mode 2.
        int maxGrowTplId = 0;
        List<TaskTemplate> taskTemplates = new ArrayList<>();
        Workbook wb = null;
        try {
            wb = WorkbookFactory.create(file, null, true);
            Sheet sheet = wb.getSheetAt(0);
            int rownum = sheet.getLastRowNum() + 1;
            int dataStartRownum = 4;
            for (int rn = dataStartRownum; rn < rownum; rn++) {
                Row row = sheet.getRow(rn);
                if (row == null) {
                    continue;
                }
                // Column 0 must exist in every non-blank row and hold text, because it is trimmed
                // before the check; " noexport " also matches.
                if ("noexport".equals(row.getCell(0).getStringCellValue().trim())) {
                    continue;
                }
                // ID
                int id = (int) row.getCell(1).getNumericCellValue();
                // 名称
                String name = row.getCell(2).getStringCellValue();
                // 类型
                int mode = (int) row.getCell(3).getNumericCellValue();
                // minGrowTplId takes the id of the first mode-2 row and maxGrowTplId that of the
                // last, in row order, not the smallest and largest: mode-2 ids 5, 9, 7 give min 5
                // and max 7.
                if (mode == 2) {
                    if (minGrowTplId == 0) {
                        minGrowTplId = id;
                    }
                    maxGrowTplId = id;
                }
                // 任务简介
                String description = row.getCell(5).getStringCellValue();
                // 任务ICON
                Cell cell = row.getCell(6);
                // The cell is set to text so that an icon typed as a number, such as 1001, reads
                // as "1001" instead of making getStringCellValue throw.
                cell.setCellType(CellType.STRING);
                String icon = cell.getStringCellValue();
                // 任务类型
                int type = (int) row.getCell(7).getNumericCellValue();
                // 排序值
                int order = (int) row.getCell(8).getNumericCellValue();
                // 任务参数
                cell = row.getCell(9);
                // Params, channel and jump params are forced to text the same way, so a numeric
                // cell also comes through as a string.
                cell.setCellType(CellType.STRING);
                String params = cell.getStringCellValue();
                // 前置任务ID
                int preTaskId = (int) row.getCell(18).getNumericCellValue();
                // 目标值
                int targetValue = (int) row.getCell(20).getNumericCellValue();
                // 完成后奖励经验
                int exp = (int) row.getCell(22).getNumericCellValue();
                // 完成后奖励勋章
                int medal = (int) row.getCell(23).getNumericCellValue();
                // 完成后礼包ID
                int packId = (int) row.getCell(24).getNumericCellValue();
                // 玩家获得该任务的渠道列表
                cell = row.getCell(26);
                cell.setCellType(CellType.STRING);
                String channel = cell.getStringCellValue();
                // 玩家获得该任务的渠道参数列表
                cell = row.getCell(27);
                cell.setCellType(CellType.STRING);
                String jumpParams = cell.getStringCellValue();

                TaskTemplate taskTemplate = new TaskTemplate();
                taskTemplate.setId(id);
                taskTemplate.setName(name);
                taskTemplate.setMode(mode);
                taskTemplate.setDescription(description);
                taskTemplate.setIcon(icon);
                taskTemplate.setType(type);
                taskTemplate.setOrder(order);
                taskTemplate.setParams(params);
                taskTemplate.setPreTaskId(preTaskId);
                taskTemplate.setTargetValue(targetValue);
                taskTemplate.setExp(exp);
                taskTemplate.setMedal(medal);
                taskTemplate.setPackId(packId);
                taskTemplate.setChannel(channel);
                taskTemplate.setJumpParams(jumpParams);

                taskTemplates.add(taskTemplate);
            }
        } catch (Exception e) {
            // The failure is logged, and the tasks read so far, with the mode-2 range seen so far,
            // still go into the returned bean.
            logger.error("load {} error", getFileName(), e);
        } finally {
            try {
                if (wb != null) {
                    wb.close();
                }
            } catch (IOException e) {
            }
        }
        // The bean is built after the finally block, so the caller gets one even after a failure,
        // with an empty list if no row was read.
        TaskTemplateBean taskTemplateBean = new TaskTemplateBean();
        taskTemplateBean.setMinGrowTplId(minGrowTplId);
        taskTemplateBean.setMaxGrowTplId(maxGrowTplId);
        taskTemplateBean.setTaskTemplates(taskTemplates);
        return taskTemplateBean;
    }
}
