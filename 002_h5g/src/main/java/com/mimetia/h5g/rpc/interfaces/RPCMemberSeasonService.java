/*
 * Remote contract to fetch a member's season bean by member id and stat job code, and to save it
 * back, reporting success as a boolean.
 */
package com.mimetia.h5g.rpc.interfaces;

import com.mimetia.h5g.rpc.beans.RPCMemberSeasonBean;

public interface RPCMemberSeasonService {
    RPCMemberSeasonBean getMemberBaseSession(String memberId, Integer statJobCode);

    boolean updateMemberBaseSession(RPCMemberSeasonBean memberSeasonBean);
}
