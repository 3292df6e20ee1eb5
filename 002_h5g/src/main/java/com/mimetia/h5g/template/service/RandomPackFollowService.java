/*
 * Tracks, per member and starting pack, which random pack comes next in a follow chain built from
 * rules of pack id, maxTime and next pack id. Rules are kept in memory by the service; counters
 * are loaded from the repository, created and stored if absent, advanced by the rule object, then
 * written back with update.
 */
package com.mimetia.h5g.template.service;

import com.mimetia.h5g.template.aggr.MemberRandomPackCounter;
import com.mimetia.h5g.template.aggr.RandomPackFollowRule;
import com.mimetia.h5g.template.repo.MemberRandomPackCounterRepository;

import java.util.ArrayList;
import java.util.List;

public class RandomPackFollowService {

	/**
	 * Rules belong to this service instance and start empty until addRule is called.
	 */
	private RandomPackFollowRule randomPackFollowRule = new RandomPackFollowRule();

	private MemberRandomPackCounterRepository memberRandomPackCounterRepository;

	public RandomPackFollowService(MemberRandomPackCounterRepository memberRandomPackCounterRepository){
		this.memberRandomPackCounterRepository = memberRandomPackCounterRepository;
	}

	public void addRule(int pid, int maxTime, int nextPid) {
		randomPackFollowRule.addRule(pid, maxTime, nextPid);
	}

	public boolean isFollowPack(int pid) {
		return randomPackFollowRule.hasRule(pid);
	}

    public int updateAndGetNextPid(Long memberId, int businessInitialPid) {
		// Key joins member id and initial pack id with '@', e.g. member 42 and pack 1001 give
		// "42@1001".
		MemberRandomPackCounter memberRandomPackCounter = memberRandomPackCounterRepository.getEntity(memberId + "@" + businessInitialPid);
		if(memberRandomPackCounter == null) {
			memberRandomPackCounter = new MemberRandomPackCounter();
			memberRandomPackCounter.setMemberId(memberId);
			memberRandomPackCounter.setInitialPackId(businessInitialPid);
			memberRandomPackCounter.setCurrentPackId(businessInitialPid);
			// A new counter starts at its initial pack and is stored before its first advance.
			memberRandomPackCounterRepository.putEntity(memberRandomPackCounter);
		}
	    randomPackFollowRule.updateMemberRandomPackCounter(memberRandomPackCounter);
	    memberRandomPackCounterRepository.update(memberRandomPackCounter);
		return memberRandomPackCounter.getCurrentPackId();
    }

	/**
	 * Advances the counter times times, recording the current pack after each step, and writes
	 * back once; times of zero or less returns an empty list but still stores the counter.
	 */
	public List<Integer> updateAndGetNextPids(Long memberId, int businessInitialPid, int times) {
		MemberRandomPackCounter memberRandomPackCounter = memberRandomPackCounterRepository.getEntity(memberId + "@" + businessInitialPid);
		if(memberRandomPackCounter == null) {
			memberRandomPackCounter = new MemberRandomPackCounter();
			memberRandomPackCounter.setMemberId(memberId);
			memberRandomPackCounter.setInitialPackId(businessInitialPid);
			memberRandomPackCounter.setCurrentPackId(businessInitialPid);
			memberRandomPackCounterRepository.putEntity(memberRandomPackCounter);
		}
		List<Integer> pids = new	ArrayList<>();
		for(int i=0 ;i<times ;i++) {
			randomPackFollowRule.updateMemberRandomPackCounter(memberRandomPackCounter);
			pids.add(memberRandomPackCounter.getCurrentPackId());
		}
		memberRandomPackCounterRepository.update(memberRandomPackCounter);
		return pids;
	}
}
