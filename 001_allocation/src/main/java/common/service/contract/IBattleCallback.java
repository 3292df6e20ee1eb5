/*
 * Declares the calls a battle server makes back about room creation, joins, battle ends, room and
 * game status, disconnects, and item use, drops and weapon-slot deductions. Every method returns
 * void, so the battle server gets no result through this interface.
 */
package common.service.contract;

import netdata.BattleReport;
import netdata.ItemTypeId;
import netdata.UserBattleDataRecordBean;
import netdata.UserData;

/**
 * 对战服经同一管道连接回调分配服的方法
 */
public interface IBattleCallback {

    void callBackCreateBattleRoom(long roomId);

    void callBackJoinBattleRoom(UserData userData);

    void callBackBattleEnd(BattleReport battleReport);

    void callBackSingleBattleEnd(BattleReport battleReport);

    /**
     * 房间中途关闭
     */
    void callBackUpdateRoomStatus(long roomId);

    void callBackUpdateRoomEndlessTimeUsingStatus(long roomId, int overTime);

    void callBackdisConnectedByBattleServer(long characterId, long roomId, UserBattleDataRecordBean userBattleDataRecordBean);

    void enterBattleSuccess(long characterId, String addJson);

    void updateBattleGuid(long characterId, int step);

    /**
     * @param gameStatus 0 开始，1 进行中，2 即将结束
     */
    void updateRoomGameStatus(long roomId, int gameStatus);

    /**
     * Items are identified by ItemTypeId, whose equals and hashCode compare type and tid; count is
     * a plain int.
     */
    void callBackUseItem(long characterId, ItemTypeId itemTypeId, int count);

    void callBackDropItem(long characterId, ItemTypeId itemTypeId, int count);

    void callBackDeductWeaponSlot(long characterId, long storageId, ItemTypeId itemTypeId, int count);
}
