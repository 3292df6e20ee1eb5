/*
 * A mutable holder for one task definition. It holds the task's text and icon, its mode, type and
 * order, raw params, and a preTaskId link to another task. It also holds a targetValue, exp, medal
 * and packId values, and channel and jumpParams strings. It is filled through the no-argument
 * constructor and setters and computes nothing.
 */
package com.mimetia.h5g.template.aggr.reader.tasks;

/**
 * 任务模板
 */
public class TaskTemplate {
    /**
     * Until set, int fields read 0 and String fields are null, so an unset preTaskId reads as 0.
     */
    private int id;
    private String name;
    private int mode;
    private String description;
    private String icon;
    private int type;
    private int order;
    private String params;
    /**
     * preTaskId is a bare int. The class does not check that it names an existing TaskTemplate, or
     * that chains of previous tasks never loop back.
     */
    private int preTaskId;
    private int targetValue;
    private int exp;
    private int medal;
    private int packId;
    /**
     * channel is a String here, unlike the int channel of ShopTemplate, and is kept as raw text.
     */
    private String channel;
    /**
     * jumpParams, like params, is raw text that is not parsed here.
     */
    private String jumpParams;

    public TaskTemplate() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public int getPreTaskId() {
        return preTaskId;
    }

    public void setPreTaskId(int preTaskId) {
        this.preTaskId = preTaskId;
    }

    public int getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public int getMedal() {
        return medal;
    }

    public void setMedal(int medal) {
        this.medal = medal;
    }

    public int getPackId() {
        return packId;
    }

    public void setPackId(int packId) {
        this.packId = packId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getJumpParams() {
        return jumpParams;
    }

    public void setJumpParams(String jumpParams) {
        this.jumpParams = jumpParams;
    }
}
