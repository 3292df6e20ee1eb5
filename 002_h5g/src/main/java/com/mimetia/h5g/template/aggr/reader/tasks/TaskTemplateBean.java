/*
 * Holds the task templates from one load together with the first and last mode-2 task ids found,
 * both 0 when none; each field has a plain getter and setter.
 */
package com.mimetia.h5g.template.aggr.reader.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务模板包装类
 * 
 */
public class TaskTemplateBean {
    /**
     * 大开门成长任务的最小id
     */
    private int minGrowTplId = 0;
    /**
     * 大开门成长任务的最大id
     */
    private int maxGrowTplId = 0;
    /**
     * 所有任务模板
     */
    private List<TaskTemplate> taskTemplates = new ArrayList<>();

    public int getMinGrowTplId() {
        return minGrowTplId;
    }

    public void setMinGrowTplId(int minGrowTplId) {
        this.minGrowTplId = minGrowTplId;
    }

    public int getMaxGrowTplId() {
        return maxGrowTplId;
    }

    public void setMaxGrowTplId(int maxGrowTplId) {
        this.maxGrowTplId = maxGrowTplId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean's list.
     */
    public List<TaskTemplate> getTaskTemplates() {
        return taskTemplates;
    }

    public void setTaskTemplates(List<TaskTemplate> taskTemplates) {
        this.taskTemplates = taskTemplates;
    }
}
