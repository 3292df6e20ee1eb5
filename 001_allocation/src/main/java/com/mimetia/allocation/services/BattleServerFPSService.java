/*
 * Holds a single frame rate shared by all battle servers. fps returns that same value whatever ip
 * and setupPort are passed.
 */
package com.mimetia.allocation.services;

import org.springframework.stereotype.Component;

/**
 * 对战服帧率：GM 保存一个帧率，注册和设置帧率的对战服都用它；0 或更小表示没有设置
 */
@Component
public class BattleServerFPSService {

	private volatile int fps;

	public void saveFps(int fps) {
		this.fps = fps;
	}

	/**
	 * @return 这台对战服的帧率，0 或更小表示没有
	 */
	public int fps(String ip, int setupPort) {
		return fps;
	}
}
