package com.mimetia.h5g.smo.incentive;

/**
 * 激励动作类型
 */
public enum IncentiveActionType {
    /** 观看广告 */
	ad,
	/** 分享 */
	sharing,
	
}
