/*
 * Loads lottery reward settings through a struct worker instead of reading cells by hand. Each
 * loaded config object is wrapped in a bean and stored by its id. Any error is logged, and the map
 * built so far is returned.
 */
package com.mimetia.h5g.template.aggr.reader;

import com.mimetia.h5g.template.aggr.bean.LotteryRewardArchiveBean;
import com.mimetia.h5g.template.aggr.bean.LotteryRewardArchiveBeanConfig;
import com.mimetia.h5g.template.aggr.framework.AbstractTemplateReader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.struct.core.StructWorker;
import org.struct.util.WorkerUtil;

public class LotteryRewardArchivesReader extends AbstractTemplateReader<Map<Integer, LotteryRewardArchiveBean>> {

	public LotteryRewardArchivesReader(Consumer<Map<Integer, LotteryRewardArchiveBean>> executor) {
		super(executor);
	}

	@Override
	public String getFileName() {
		return "tpl_lotteryReward.xlsx";
	}

	@Override
	public Map<Integer, LotteryRewardArchiveBean> doRead(File file) {
		Map<Integer, LotteryRewardArchiveBean> ret = new HashMap<>();
		try {
			// The worker is given the folder that holds the file, not the file itself, together
			// with the config class to fill.
			StructWorker<LotteryRewardArchiveBeanConfig> worker = WorkerUtil.newWorker(file.getParent(),
					LotteryRewardArchiveBeanConfig.class);
			ArrayList<LotteryRewardArchiveBeanConfig> archives = worker.load(ArrayList::new);

			for (LotteryRewardArchiveBeanConfig archiveBeanConfig : archives) {
				// The bean is built from the config object, and its id becomes the map key.
				LotteryRewardArchiveBean archiveBean = new LotteryRewardArchiveBean(archiveBeanConfig);
				// A repeated id replaces the earlier bean, so the last one loaded wins.
				ret.put(archiveBean.getId(), archiveBean);
			}

		} catch (Exception e) {
			// No workbook is opened here, so there is nothing to close. After a failure the map
			// may be empty or partly filled.
			logger.error("load {} error", getFileName(), e);
		}
		return ret;
	}
}
