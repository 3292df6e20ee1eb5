/*
 * Shelf status of one mall item: whether it is listed, plus optional listing and delisting times
 * held as boxed integers.
 */
package com.mimetia.h5g.smo.mall;

/**
 * 获取上架状态SMO
 */
public class MallShelfSMO {

	/** 商品ID */
	private int id;

	/** 上下架状态 */
	private boolean shelf;

	/** 上架时间 */
	private Integer onShellTime;

	/** 下架时间(null,说明不会下架) */
	private Integer offShellTime;


	public int getId() {

		return id;
	}

	public void setId(int id) {

		this.id = id;
	}

	public boolean isShelf() {

		return shelf;
	}

	public void setShelf(boolean shelf) {

		this.shelf = shelf;
	}

	/**
	 * Returns a boxed Integer that may be null, so check it before unboxing to int.
	 */
	public Integer getOnShellTime() {

		return onShellTime;
	}

	public void setOnShellTime(Integer onShellTime) {

		this.onShellTime = onShellTime;
	}

	/**
	 * Null is a meaningful answer here, so unboxing the result without a check throws
	 * NullPointerException.
	 */
	public Integer getOffShellTime() {

		return offShellTime;
	}

	public void setOffShellTime(Integer offShellTime) {

		this.offShellTime = offShellTime;
	}

}
