/*
 * Loads every LuckPackTemplate row through the struct library's StructWorker, which is rooted at
 * the directory holding the given file, and returns the rows in load order.
 */
package com.mimetia.h5g.template.aggr.reader.mall;

import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.struct.core.StructWorker;
import org.struct.util.WorkerUtil;

public class LuckPackReader extends AbstractTemplateReader<List<LuckPackTemplate>> {

    public LuckPackReader(Consumer<List<LuckPackTemplate>> executor) {
        super(executor);
    }

    @Override
    public String getFileName() {
        return "tpl_luckPack.xlsx";
    }


    @Override
    public List<LuckPackTemplate> doRead(File file) {
        try {
            StructWorker<LuckPackTemplate> worker = WorkerUtil.newWorker(file.getParent(), LuckPackTemplate.class);
            return worker.load(ArrayList::new);
        } catch (Exception e) {
            logger.error("load {} error", getFileName(), e);
        }
        // On failure this returns Collections.emptyList(), which is immutable, so a caller that
        // tries to add to it gets an exception.
        return Collections.emptyList();
    }
}
