/*
 * Declares calls to create a room with its players, add one player, and remove a client by room
 * and character id.
 */
package common.service.contract;

import netdata.RoomData;
import netdata.UserData;

/**
 * 对战服提供的服务：分配服经管道调用，结果由对战服经 IBattleCallback 回调
 */
public interface IBattleService {

    /**
     * @param users 房间里每个玩家的 UserData
     */
    void createBattleRoom(int roomType, RoomData roomData, Object[] users);

    void joinBattleRoom(RoomData roomData, UserData userData);

    void removeClientByRoomChannelServer(long roomId, long characterId);
}
