/*
 * Loads LotteryLuckTemplate rows through the struct library's StructWorker, which is pointed at
 * the directory holding the given file, and indexes the rows by id in load order. When an id
 * repeats, the later row replaces the earlier one, and the entry stays where the first row put it.
 * On failure the error is logged and the map holds whatever was added before the failure.
 */
package com.mimetia.h5g.template.aggr.reader.mall;

import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.struct.core.StructWorker;
import org.struct.util.WorkerUtil;

public class LotteryLuckReader extends AbstractTemplateReader<Map<Integer, LotteryLuckTemplate>> {

    public LotteryLuckReader(Consumer<Map<Integer, LotteryLuckTemplate>> executor) {
        super(executor);
    }

    @Override
    public String getFileName() {
        return "tpl_lotteryLuck.xlsx";
    }


    @Override
    public Map<Integer, LotteryLuckTemplate> doRead(File file) {

        Map<Integer, LotteryLuckTemplate> result = new LinkedHashMap<>();
        try {
            StructWorker<LotteryLuckTemplate> worker = WorkerUtil.newWorker(file.getParent(), LotteryLuckTemplate.class);
            List<LotteryLuckTemplate> list = worker.load(ArrayList::new);
            for (LotteryLuckTemplate item : list) {
                result.put(item.getId(), item);
            }
        } catch (Exception e) {
            logger.error("load {} error", getFileName(), e);
        }
        return result;
    }
}
