package com.mimetia.h5g.smo.mall;

/**
 * 货币类型
 */
public enum MoneyType {

	/** 人民币 */
	CNY,

	/** 美元 */
	USD,

	/** 卢布 */
	RUB,

	/** 港币 */
	HKD,

	/**
	 * The lone semicolon lets constants be added without touching the list terminator.
	 */
	;
}
