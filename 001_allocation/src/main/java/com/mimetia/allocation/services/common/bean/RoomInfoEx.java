/*
 * Extends the base room record with a live member map keyed by characterId, counters of players
 * and bots that addUserInfo and removeUserInfo keep in step with that map, and per-team tallies
 * that countRoomUserNum rebuilds from it. Two timers run beside the room: a quick-start countdown
 * that lowers quickStartCountDown each second, and a one-shot task that later either marks an
 * empty match room for removal or turns it into an ordinary room. A ReentrantLock is shared by the
 * black-list check and that task. Quick start is switched off for rooms built with
 * promiseToFightFlag set.
 */
package com.mimetia.allocation.services.common.bean;

import com.mimetia.allocation.services.common.utils.Constant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import netdata.GameRuleDifficultyData;
import netdata.GameRulePropShareData;
import netdata.TeamData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RoomInfoEx extends RoomInfo {
	private static final Logger LOGGER = LoggerFactory.getLogger(RoomInfoEx.class);
	/**
	 * Start value of quickStartCountDown; at one tick per second it reaches zero on the fifteenth
	 * tick, 15 seconds after the countdown starts.
	 */
	private static final int COUNT_DOWN_TOTAL_SECONDS = 15;
	private static final long serialVersionUID = 38586722816247565L;

	/**
	 * Per-team tallies written only by countRoomUserNum, so they show the member map as of its
	 * last run, not live.
	 */
	private transient volatile int tBattleNumber = 0;
	private transient volatile int tObserverNumber = 0;
	private transient volatile int tBotNumber = 0;
	private transient volatile int ctBattleNumber = 0;
	private transient volatile int ctObserverNumber = 0;
	private transient volatile int ctBotNumber = 0;
	public transient volatile int startBattleTime = 0;

	/**
	 * Kept so startCountDownTimer can cancel a running countdown before starting another.
	 */
	private transient Timer countDownTimer = null;

	/**
	 * Seconds left in the quick-start countdown; written by the timer thread and read by others,
	 * hence volatile.
	 */
	public transient volatile int quickStartCountDown = 0;

	/**
	 * Members keyed by characterId; the concurrent map lets the list and count methods iterate
	 * while other threads add or remove users.
	 */
	private transient Map<Long, UserInfo> users = new ConcurrentHashMap<>();

	/**
	 * Live counts split by botFlag, changed only by addUserInfo and removeUserInfo; writes made
	 * straight into the map returned by getUsers leave them unchanged.
	 */
	private transient AtomicInteger playerCount = new AtomicInteger(0);
	private transient AtomicInteger botCount = new AtomicInteger(0);

	/**
	 * CharacterIds checked by isBlackUser under the room lock.
	 */
	private transient Vector<Long> blackUserList = new Vector<>();

	private transient ReentrantLock lock = new ReentrantLock();

	public transient TreeMap<Integer, TeamData> battleTeamList = new TreeMap<>();

	/**
	 * Fixed at construction; when true, getQuickStartFlag always returns false and
	 * setQuickStartFlag ignores its argument.
	 */
	private final boolean promiseToFightFlag;

	public String freeType;
	public GameRuleDifficultyData gameRuleDifficultyData;
    // 属性制约
	public int propRestraint;
    // 复活次数限制
	public int resurrection;
	// 道具共享设置
	public List<GameRulePropShareData> gameRulePropList;
	public Map<Long, List<GameRulePropShareData>> gameRulePropList2;

	public boolean ladder;
	public boolean allowBot;

	public Map<Integer, Integer> rpgGroupEvent = new HashMap<>();

	/**
	 * Pre-filled with an empty vector for TEAM_CT and TEAM_T, so get for either team never returns
	 * null; the anonymous subclass carries its own serialVersionUID.
	 */
	public transient Map<Integer, Vector<UserInfo>> teamBattleUserList = new HashMap<Integer, Vector<UserInfo>>() {
		private static final long serialVersionUID = 7095395746399507510L;

		{
			put(Constant.TEAM_CT, new Vector<UserInfo>());
			put(Constant.TEAM_T, new Vector<UserInfo>());
		}
	};
	public transient Map<Integer, Vector<UserInfo>> teamObserveUserList = new HashMap<Integer, Vector<UserInfo>>() {
		private static final long serialVersionUID = -5814747898931391797L;

		{
			put(Constant.TEAM_CT, new Vector<UserInfo>());
			put(Constant.TEAM_T, new Vector<UserInfo>());
		}
	};

	public RoomInfoEx() {
		// Ordinary room with quick start allowed.
		this(false);
	}

	public RoomInfoEx(boolean promiseToFightFlag) {
		this.promiseToFightFlag = promiseToFightFlag;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		if (this.status != status) {
			this.status = status;
			if (getQuickStartFlag() && !promiseToFightFlag) {
				
			}
		}
	}

	/**
	 * Call once after the room flags are set. A new countdown cancels the one before it, and each
	 * countdown stops its timer once it reaches zero.
	 */
	public void initCountDownTimer() {
		if (getQuickStartFlag()) {
			startCountDownTimer();
		}
		if (isMatchRoom)
			startSetIsMatchTimer();
	}

	/**
	 * Counts quickStartCountDown down from 15 once per second after a one-second delay, and stops
	 * at zero.
	 */
	private void startCountDownTimer() {
		// Cancelling the previous timer first keeps two tasks from both decrementing the same
		// counter.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		// The task captures this local timer, so it cancels its own timer even if countDownTimer
		// has since been replaced by a newer one.
		final Timer timer = new Timer();
		countDownTimer = timer;
		quickStartCountDown = COUNT_DOWN_TOTAL_SECONDS;
		countDownTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Pre-decrement: from 15 the ticks give 14, 13 and so on, and the fifteenth gives
				// 0, which stops the timer.
				if (--quickStartCountDown <= 0) {
					timer.cancel();
				}
			}

		}, 1000, 1000);
	}

	/**
	 * One-shot task that runs 45 seconds later, and then ends its timer. If the room is empty at
	 * that point, it is marked for removal with limit 0; otherwise it simply stops being a match
	 * room.
	 */
	private void startSetIsMatchTimer() {
		// A fresh timer per call; its background thread ends when the task cancels it.
		Timer isMatchTimer = new Timer();

		isMatchTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				lock.lock();
				try {
					LOGGER.info("MatchRoom Status Change:{}-{}", roomId, accessNumber);
					// Recounts first so accessNumber reflects the member map at this moment rather
					// than an older tally.
					countRoomUserNum();
					// Example: no members gives accessNumber 0, so the room is flagged for removal
					// and its limit dropped to 0; with two members it stays and only leaves match
					// mode.
					if (accessNumber <= 0) {
						isRemoveRoom = true;
						limitNumber = 0;
					} else {
						isMatchRoom = false;
					}
				} finally {
					lock.unlock();
					// In finally so the timer thread is released even when the recount throws.
					isMatchTimer.cancel();
				}
			}

		}, 45000L);
	}

	public boolean getQuickStartFlag() {
		if (promiseToFightFlag) {
			return false;// 盟约战不做快速开始了
		} else {
			return quickStartFlag;
		}

	}

	public void setQuickStartFlag(boolean quickStartFlag) {
		if (!promiseToFightFlag) {// 盟约战不做快速开始了
			this.quickStartFlag = quickStartFlag;
		}

	}

	/**
	 * Builds a ClientRoomUser per member in map iteration order and returns them as an Object
	 * array; later member changes do not alter the result.
	 */
	public Object getClientRoomUserList() {
		Vector<ClientRoomUser> ret = new Vector<ClientRoomUser>(users.size());
		for (UserInfo user : users.values()) {
			ret.add(user.createClientRoomUser());
		}
		return ret.toArray();
	}

	/**
	 * Scans under the room lock; an empty list returns false without a search.
	 */
	public boolean isBlackUser(UserInfo user) {
		lock.lock();
		boolean ret = false;
		try {
			if (blackUserList.size() > 0) {
				if (blackUserList.contains(user.characterId)) {
					ret = true;
				}
			}
		} finally {
			lock.unlock();
		}
		return ret;
	}

	/**
	 * Copies a fixed subset of base-room fields into a new RoomInfo2; any other RoomInfo2 fields
	 * keep their defaults.
	 */
	public RoomInfo2 getLoginRoomInfo() {
		RoomInfo2 roomInfo2 = new RoomInfo2();
		roomInfo2.roomName = super.roomName;
		roomInfo2.roomId = super.roomId;
		roomInfo2.raceType = super.raceType;
		roomInfo2.subRaceType = super.subRaceType;
		roomInfo2.limitNumber = super.limitNumber;
		roomInfo2.accessNumber = super.accessNumber;
		roomInfo2.password = super.password;
		roomInfo2.status = super.status;
		roomInfo2.gameStatus = super.gameStatus;
		roomInfo2.sceneId = super.sceneId;
		roomInfo2.ruleType = super.ruleType;
		roomInfo2.ruleValue = super.ruleValue;
		roomInfo2.createCharName = super.createCharName;
		roomInfo2.reLiveTime = super.reLiveTime;
		roomInfo2.isJoin = super.isJoin;

		return roomInfo2;
	}


	/**
	 * Counts into locals and publishes at the end, so no field ever holds a half-finished total. A
	 * user whose team is not TEAM_T counts as CT, and bots are counted only among non-observers.
	 * Example: a T bot fighter, a T observer and a CT fighter give tBattle 1, tBot 1, tObserver 1,
	 * ctBattle 1, battleNumber 2, accessNumber 3.
	 */
	private void countRoomUserNum() {

		int tmptBattleNumber = 0;
		int tmptObserverNumber = 0;
		int tmptBotNumber = 0;
		int tmpctBattleNumber = 0;
		int tmpctObserverNumber = 0;
		int tmpctBotNumber = 0;
		for (Map.Entry<Long, UserInfo> entry : users.entrySet()) {
			if (entry.getValue().team == Constant.TEAM_T) {
				if (entry.getValue().observerFlag) {
					tmptObserverNumber++;
				} else {
					tmptBattleNumber++;

					if (entry.getValue().botFlag)
						tmptBotNumber++;
				}
			} else {
				if (entry.getValue().observerFlag) {
					tmpctObserverNumber++;
				} else {
					tmpctBattleNumber++;
					if (entry.getValue().botFlag)
						tmpctBotNumber++;
				}
			}
		}

		tBattleNumber = tmptBattleNumber;
		tObserverNumber = tmptObserverNumber;
		tBotNumber = tmptBotNumber;

		ctBattleNumber = tmpctBattleNumber;
		ctObserverNumber = tmpctObserverNumber;
		ctBotNumber = tmpctBotNumber;

		battleNumber = tmptBattleNumber + tmpctBattleNumber;
		accessNumber = users.size();

	}

	/**
	 * From the last countRoomUserNum tally, so it can differ from getBotCount, which follows the
	 * live counter; observing bots are not included.
	 */
	public int botNumber() {
		return tBotNumber + ctBotNumber;
	}

	/**
	 * Returns the live map, not a copy.
	 */
	public Map<Long, UserInfo> getUsers() {

		return users;
	}

	public boolean containsUser(long id) {

		return users.containsKey(id);
	}

	/**
	 * New HashMap of bot members keyed by characterId; getPlayers builds the complement the same
	 * way.
	 */
	public Map<Long, UserInfo> getBots() {
		Map<Long, UserInfo> result = new HashMap<>();
		for (Map.Entry<Long, UserInfo> entry : users.entrySet()) {
			UserInfo user = entry.getValue();
			if (user.botFlag) {
				result.put(user.characterId, user);
			}
		}
		return result;
	}

	public Map<Long, UserInfo> getPlayers() {
		Map<Long, UserInfo> result = new HashMap<>();
		for (Map.Entry<Long, UserInfo> entry : users.entrySet()) {
			UserInfo user = entry.getValue();
			if (!user.botFlag) {
				result.put(user.characterId, user);
			}
		}
		return result;
	}

	public void addUserInfo(UserInfo user) {
		// put returns the prior entry, so counters move only for a new characterId; adding the
		// same id again replaces the user without counting twice.
		if (users.put(user.characterId, user) == null) {
			if (!user.botFlag) {
				playerCount.incrementAndGet();
			} else {
				botCount.incrementAndGet();
			}
		}
	}

	public UserInfo removeUserInfo(long id) {
		// Returns the removed user or null; the matching counter is lowered only when something
		// was removed.
		UserInfo user = users.remove(id);
		if (user != null) {
			if (!user.botFlag) {
				playerCount.decrementAndGet();
			} else {
				botCount.decrementAndGet();
			}
		}
		return user;
	}

	public UserInfo getUserInfo(long id) {
		return users.get(id);
	}

	public int getPlayerCount() {
		return playerCount.get();
	}

	public int getBotCount(){
		return botCount.get();
	}

	public int getAccessPlayerCount() {
		// Sum of both live counters, floored at zero.
		int value = playerCount.get() + botCount.get();
		return value < 0 ? 0 : value;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("id:");
		sb.append(this.roomId);
		sb.append(" type:");
		sb.append(this.raceType);
		sb.append(" subType:");
		sb.append(this.subRaceType);
		sb.append(" battleNumber:");
		sb.append(this.battleNumber);
		sb.append(" tBattleNumber:");
		sb.append(this.tBattleNumber);
		sb.append(" tObserverNumber:");
		sb.append(this.tObserverNumber);
		sb.append(" ctBattleNumber:");
		sb.append(this.ctBattleNumber);
		sb.append(" ctObserverNumber:");
		sb.append(this.ctObserverNumber);
		sb.append(" observerFlag:");
		sb.append(this.observerFlag);
		sb.append(" password:");
		sb.append(this.password);
		return sb.toString();
	}
}
