/*
 * Describes one main-levels room as a mutable bean. It holds the room id, difficulty and level
 * ids, the creator's global id, the player list, state, race type and scene. It also holds
 * capacity, pve level and three pve add values, prop restraint, resurrection, bounty data, bot and
 * ladder flags, and rpg values. Each field has a getter and setter that store or return the value
 * unchanged. Nothing here enforces capacity or ties the bounty flag to the bounty buff
 * collections.
 */
package com.mimetia.h5g.smo.htg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainLevelsRoomSMO {
	
	/**
	 * Starts bountyBuffs, bountyBuffs2 and rpgGroupEvent as empty collections. players and the
	 * remaining references stay null, and numbers stay 0.
	 */
	public MainLevelsRoomSMO() {
	}
	

	private long roomId;
	
	private int difficultyId;
	
	private int levelId;
	
	/**
	 * A long, the same type as MainLevelsPlayerSMO.globalId. This class does not check that the
	 * creator is in players.
	 */
	private long createGlobalId;
	
	/**
	 * Null until setPlayers is called. setPlayers accepts a list of any size, whatever maxPlayers
	 * holds.
	 */
	private List<MainLevelsPlayerSMO> players;

	private String state;

	private int raceType;

	private int sceneId;

	private String freeType;

	private int maxPlayers;

	private int pveLevel;

	/**
	 * pveLevelDamageAdd, pveLevelHpAdd and pveLevelNumAdd are stored as plain ints. Nothing here
	 * applies them to pveLevel.
	 */
	private int pveLevelDamageAdd;
	
	private int pveLevelHpAdd;
	
	private int pveLevelNumAdd;
	
	private int propRestraint;
	
	private int resurrection;

	/**
	 * Independent of bountyBuffs and bountyBuffs2. Setting it false does not clear them.
	 */
	private boolean bounty;

	/**
	 * A flat list, while bountyBuffs2 groups buffs by a long key. Both start empty and nothing
	 * keeps the two in sync.
	 */
	private List<HTGBountyBuffSMO> bountyBuffs = new ArrayList<>();

	private Map<Long,List<HTGBountyBuffSMO>> bountyBuffs2 = new HashMap<>();

	private int hgaType;

	private boolean allowBot;

	/**
	 * Integer-to-Integer map that starts empty and is returned live by getRpgGroupEvent.
	 */
	private Map<Integer,Integer> rpgGroupEvent = new HashMap<>();

	/**
	 * A boolean here, whereas MainLevelsBattleServerSMO stores ladder as an int.
	 */
	private boolean ladder;

	private int rpg;

	public int getHgaType() {
		return hgaType;
	}

	public void setHgaType(int hgaType) {
		this.hgaType = hgaType;
	}

	public long getRoomId() {
		return roomId;
	}

	public void setRoomId(long roomId) {
		this.roomId = roomId;
	}

	public int getDifficultyId() {
		return difficultyId;
	}

	public void setDifficultyId(int difficultyId) {
		this.difficultyId = difficultyId;
	}

	public int getLevelId() {
		return levelId;
	}

	public void setLevelId(int levelId) {
		this.levelId = levelId;
	}

	public long getCreateGlobalId() {
		return createGlobalId;
	}

	public void setCreateGlobalId(long createGlobalId) {
		this.createGlobalId = createGlobalId;
	}

	public List<MainLevelsPlayerSMO> getPlayers() {
		return players;
	}

	public void setPlayers(List<MainLevelsPlayerSMO> players) {
		this.players = players;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public int getRaceType() {
		return raceType;
	}

	public void setRaceType(int raceType) {
		this.raceType = raceType;
	}

	public int getSceneId() {
		return sceneId;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	public String getFreeType() {
		return freeType;
	}

	public void setFreeType(String freeType) {
		this.freeType = freeType;
	}

	public int getMaxPlayers() {
		return maxPlayers;
	}

	public void setMaxPlayers(int maxPlayers) {
		this.maxPlayers = maxPlayers;
	}

	public int getPveLevel() {
		return pveLevel;
	}

	public void setPveLevel(int pveLevel) {
		this.pveLevel = pveLevel;
	}

	public int getPveLevelDamageAdd() {
		return pveLevelDamageAdd;
	}

	public void setPveLevelDamageAdd(int pveLevelDamageAdd) {
		this.pveLevelDamageAdd = pveLevelDamageAdd;
	}

	public int getPveLevelHpAdd() {
		return pveLevelHpAdd;
	}

	public void setPveLevelHpAdd(int pveLevelHpAdd) {
		this.pveLevelHpAdd = pveLevelHpAdd;
	}

	public int getPveLevelNumAdd() {
		return pveLevelNumAdd;
	}

	public void setPveLevelNumAdd(int pveLevelNumAdd) {
		this.pveLevelNumAdd = pveLevelNumAdd;
	}

	public int getPropRestraint() {
		return propRestraint;
	}

	public void setPropRestraint(int propRestraint) {
		this.propRestraint = propRestraint;
	}

	public int getResurrection() {
		return resurrection;
	}

	public void setResurrection(int resurrection) {
		this.resurrection = resurrection;
	}

	public boolean isBounty() {
		return bounty;
	}

	public void setBounty(boolean bounty) {
		this.bounty = bounty;
	}

	public List<HTGBountyBuffSMO> getBountyBuffs() {
		return bountyBuffs;
	}

	public void setBountyBuffs(List<HTGBountyBuffSMO> bountyBuffs) {
		this.bountyBuffs = bountyBuffs;
	}

	public Map<Long,List<HTGBountyBuffSMO>> getBountyBuffs2() {
		return bountyBuffs2;
	}

	public void setBountyBuffs2(Map<Long,List<HTGBountyBuffSMO>> bountyBuffs2) {
		this.bountyBuffs2 = bountyBuffs2;
	}

	public boolean isAllowBot() {
		return allowBot;
	}

	public void setAllowBot(boolean allowBot) {
		this.allowBot = allowBot;
	}

	public Map<Integer, Integer> getRpgGroupEvent() {
		return rpgGroupEvent;
	}

	public void setRpgGroupEvent(Map<Integer, Integer> rpgGroupEvent) {
		this.rpgGroupEvent = rpgGroupEvent;
	}

	public boolean isLadder() {
		return ladder;
	}

	public void setLadder(boolean ladder) {
		this.ladder = ladder;
	}

	public int getRpg() {
		return rpg;
	}

	public void setRpg(int rpg) {
		this.rpg = rpg;
	}
}
