/*
 * Stores per-member random pack counters under String keys, with an extra update method to write
 * back a changed counter.
 */
package com.mimetia.h5g.template.repo;

import com.mimetia.dml.repo.AggregateRootEntityRepository;
import com.mimetia.h5g.template.aggr.MemberRandomPackCounter;

public interface MemberRandomPackCounterRepository extends AggregateRootEntityRepository<MemberRandomPackCounter, String> {
	void update(MemberRandomPackCounter memberRandomPackCounter);
}
