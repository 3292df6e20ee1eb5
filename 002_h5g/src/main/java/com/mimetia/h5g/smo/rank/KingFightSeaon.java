/*
 * Mutable record of one entry keyed by id, holding a winner name, winnerBP, winnerScore and six
 * maps from Integer to String. Each map starts as an empty HashMap, so its getter returns a usable
 * map on a fresh instance, and each map setter swaps in the caller's map by reference. The three
 * constructors differ only in how many scalar fields they fill, and none of them touches the maps.
 */
package com.mimetia.h5g.smo.rank;

import java.util.HashMap;
import java.util.Map;

public class KingFightSeaon {
	private int id;
	private String winner;
	private long winnerBP;
	private long winnerScore;
	/**
	 * All six maps share one shape, Integer keys to String values; nothing here fixes what a key
	 * or value means, and HashMap keeps no iteration order.
	 */
	private Map<Integer,String> winnerMainW = new HashMap<Integer,String>();
	private Map<Integer,String> winnerSecW = new HashMap<Integer,String>();
	private Map<Integer,String> winnerMelW = new HashMap<Integer,String>();
	private Map<Integer,String> winnerTW = new HashMap<Integer,String>();

	private Map<Integer,String> winnerChar = new HashMap<Integer,String>();
	private Map<Integer,String> winnerWing = new HashMap<Integer,String>();
	
	/**
	 * Leaves id, winnerBP and winnerScore at 0 and winner null.
	 */
	public KingFightSeaon() {
	}
	
	public KingFightSeaon(int id) {
		this.id = id;
	}

	/**
	 * Fills id, winner, winnerBP and winnerScore; the maps stay empty until entries are put
	 * through their getters or the maps are replaced.
	 */
	public KingFightSeaon(int id, String winner, long winnerBP,
			long winnerScore) {
		this.id = id;
		this.winner = winner;
		this.winnerBP = winnerBP;
		this.winnerScore = winnerScore;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getWinner() {
		return winner;
	}

	public void setWinner(String winner) {
		this.winner = winner;
	}

	public long getWinnerBP() {
		return winnerBP;
	}

	public void setWinnerBP(long winnerBP) {
		this.winnerBP = winnerBP;
	}

	public long getWinnerScore() {
		return winnerScore;
	}

	public void setWinnerScore(long winnerScore) {
		this.winnerScore = winnerScore;
	}

	/**
	 * Returns the live map, so putting entries into it updates this object directly; the other
	 * five map getters behave the same way.
	 */
	public Map<Integer, String> getWinnerMainW() {
		return winnerMainW;
	}

	/**
	 * Passing null here makes getWinnerMainW return null, so later readers would need a null
	 * check; the same holds for the other map setters.
	 */
	public void setWinnerMainW(Map<Integer, String> winnerMainW) {
		this.winnerMainW = winnerMainW;
	}

	public Map<Integer, String> getWinnerSecW() {
		return winnerSecW;
	}

	public void setWinnerSecW(Map<Integer, String> winnerSecW) {
		this.winnerSecW = winnerSecW;
	}

	public Map<Integer, String> getWinnerMelW() {
		return winnerMelW;
	}

	public void setWinnerMelW(Map<Integer, String> winnerMelW) {
		this.winnerMelW = winnerMelW;
	}

	public Map<Integer, String> getWinnerTW() {
		return winnerTW;
	}

	public void setWinnerTW(Map<Integer, String> winnerTW) {
		this.winnerTW = winnerTW;
	}

	public Map<Integer, String> getWinnerChar() {
		return winnerChar;
	}

	public void setWinnerChar(Map<Integer, String> winnerChar) {
		this.winnerChar = winnerChar;
	}

	public Map<Integer, String> getWinnerWing() {
		return winnerWing;
	}

	public void setWinnerWing(Map<Integer, String> winnerWing) {
		this.winnerWing = winnerWing;
	}
}
