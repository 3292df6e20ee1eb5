/*
 * Carries direct-memory figures as Strings, so their format and units come from whoever fills
 * them, plus a recycler flag that defaults to false; nothing compares the used value with the
 * maximum.
 */
package com.mimetia.allocation.services.bean.monitor;

/**
 * @description 直接内存使用情况
 */
public class DirectMemoryStat {
    private String maxDirectMemory;
    private String useDirectMemory;
    private boolean enableRecycler;

    public DirectMemoryStat() {
    }

    public String getMaxDirectMemory() {
        return maxDirectMemory;
    }

    public void setMaxDirectMemory(String maxDirectMemory) {
        this.maxDirectMemory = maxDirectMemory;
    }

    public String getUseDirectMemory() {
        return useDirectMemory;
    }

    public void setUseDirectMemory(String useDirectMemory) {
        this.useDirectMemory = useDirectMemory;
    }

    public boolean isEnableRecycler() {
        return enableRecycler;
    }

    public void setEnableRecycler(boolean enableRecycler) {
        this.enableRecycler = enableRecycler;
    }
}
