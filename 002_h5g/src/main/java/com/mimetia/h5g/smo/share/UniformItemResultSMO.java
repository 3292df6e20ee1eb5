/*
 * Bundles a source label with two lists of item locators, the full list and a separate random
 * list, so one result can be passed between components. Both lists are kept as the references
 * passed in, so later changes the caller makes to them show through this object.
 */
package com.mimetia.h5g.smo.share;

import com.mimetia.h5g.template.aggr.bean.UniformItemLocator;

import java.util.List;

/**
 * 统一结果smo
 */
public class UniformItemResultSMO {

    private String source;

    /**
     * It has no access modifier, so other classes in this package can read and write it directly
     * without the setters; the same holds for randomItems.
     */
    List<UniformItemLocator> allItems;

    List<UniformItemLocator> randomItems;

    public UniformItemResultSMO(String source, List<UniformItemLocator> allItems, List<UniformItemLocator> randomItems) {
        this.source = source;
        this.allItems = allItems;
        this.randomItems = randomItems;
    }

    /**
     * Leaves randomItems null, so anyone reading a result built this way must handle a missing
     * random part.
     */
    public UniformItemResultSMO(String source, List<UniformItemLocator> allItems) {
        this.source = source;
        this.allItems = allItems;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public UniformItemResultSMO() {
    }

    public List<UniformItemLocator> getAllItems() {
        return allItems;
    }

    public void setAllItems(List<UniformItemLocator> allItems) {
        this.allItems = allItems;
    }

    public List<UniformItemLocator> getRandomItems() {
        return randomItems;
    }

    public void setRandomItems(List<UniformItemLocator> randomItems) {
        this.randomItems = randomItems;
    }
}
