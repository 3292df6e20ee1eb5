/*
 * Keeps every field and behaviour of CharacterArchiveBean and only replaces how a reward is
 * displayed, sending both display paths through RewardVo.ofWing.
 */
package com.mimetia.h5g.template.aggr.bean;

import com.mimetia.h5g.vo.RewardVo;

import java.util.Collections;
import java.util.List;

/**
 * 翅膀模板：与角色模板同一张表、同样的列，展示为翅膀
 */
public class WingArchiveBean extends CharacterArchiveBean {

    /**
     * extProperties is ignored; the result is always a one-element list that callers cannot
     * change.
     */
    @Override
    public List<RewardVo> resolveDisplay(long amount, String[] extProperties) {
        return Collections.singletonList(RewardVo.ofWing(this, amount));
    }

    @Override
    public RewardVo resolveDisplayAnyway(long amount) {
        return RewardVo.ofWing(this, amount);
    }
}
