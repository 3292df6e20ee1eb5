package common.service.contract;

/**
 * 分配服提供给对战服的服务：对战服连上分配服的服务管道后注册自己，并定时报告在线人数
 */
public interface IBattleMasterService {

    /**
     * 注册对战服；连接的对端地址即对战服地址
     */
    void registerBattleServer(int id, String ip, int port, int clientPort, int maxBattlePlayerCount, String serverDomain, String type,
            String tcpProxyDomain, int tcpProxyPort, int setupPort, int maxPlayerCount, int maxBotCount, String version);

    /**
     * 报告注册在本连接上的对战服的在线人数
     */
    void reportOnlineNumber(int onlineNumber);
}
