/*
 * Marker interface inheriting the battle-master service contract, adding no members.
 */
package com.mimetia.allocation.services;

import common.service.contract.IBattleMasterService;

public interface IAllocationBattleService extends IBattleMasterService {
}
