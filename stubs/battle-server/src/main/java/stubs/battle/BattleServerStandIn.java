// Stands in for a battle server, a game's server that is not rebuilt here. It serves IBattleService
// on its own pipeline, registers with the allocation server's battle-master pipeline and reports its
// online number; it keeps the rooms and users it is asked to create, answers each request on the same
// connection, and sends the other battle callbacks for a kept room when a line is typed on its input.
package stubs.battle;

import com.mimetia.allocation.pipeline.core.DefaultPipeline;
import com.mimetia.allocation.pipeline.core.Pipeline;
import com.mimetia.allocation.pipeline.core.PipelineContext;
import com.mimetia.allocation.pipeline.core.PipelineContextEventAdapter;
import com.mimetia.allocation.pipeline.core.configure.ClientProperties;
import com.mimetia.allocation.pipeline.core.configure.ServerProperties;

import common.service.contract.IBattleCallback;
import common.service.contract.IBattleMasterService;
import common.service.contract.IBattleService;

import io.netty.channel.Channel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import netdata.BattleReport;
import netdata.ItemTypeId;
import netdata.RoomData;
import netdata.RpgUserReport;
import netdata.UserBattleDataRecordBean;
import netdata.UserData;
import netdata.UserReport;

public class BattleServerStandIn extends PipelineContextEventAdapter implements IBattleService {

    private static final long serialVersionUID = 1L;

    /** a kept room, with the connection its creation came on */
    static class Room {
        volatile RoomData roomData;
        final Map<Long, UserData> users = new ConcurrentHashMap<>();
        PipelineContext context;
        Channel channel;
    }

    final int id;
    final String type;
    final String ip;
    final int port;
    final int clientPort;
    final String allocationHost;
    final int allocationPort;
    final Map<Long, Room> rooms = new ConcurrentHashMap<>();
    private Pipeline server;
    private Pipeline master;
    private final ScheduledExecutorService reporter = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "online-report");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * @param host the name the allocation server reaches this machine by
     * @param port the pipeline port, 0 for any free one
     */
    public BattleServerStandIn(int id, String type, String host, int port, int clientPort, String allocationHost, int allocationPort)
            throws Exception {
        this.id = id;
        this.type = type;
        this.ip = InetAddress.getByName(host).getHostAddress();
        this.port = port;
        this.clientPort = clientPort;
        this.allocationHost = allocationHost;
        this.allocationPort = allocationPort;
    }

    /** serves IBattleService, registers with the allocation server and reports every 10 seconds */
    public void start() {
        ServerProperties serverProperties = new ServerProperties();
        serverProperties.setName("battle-server-" + id);
        serverProperties.setIp(ip);
        serverProperties.setPort(port);
        serverProperties.setIdle(0);
        server = new DefaultPipeline();
        server.setProperties(serverProperties);
        server.init();
        server.addService(this);
        server.start(true);

        ClientProperties clientProperties = new ClientProperties();
        clientProperties.setName("battle-master-" + id);
        clientProperties.setIp(allocationHost);
        clientProperties.setPort(allocationPort);
        clientProperties.setReconnect(false);
        master = new DefaultPipeline();
        master.setProperties(clientProperties);
        master.init();
        master.start(true);
        int boundPort = ((InetSocketAddress) server.getBootstrapChannel().localAddress()).getPort();
        master.getReference(IBattleMasterService.class).registerBattleServer(id, ip, boundPort, clientPort, 100, "battle" + id + ".localhost", type,
                "proxy" + id + ".localhost", clientPort, 0, 50, 6, "stand-in");
        reporter.scheduleAtFixedRate(this::reportOnlineNumber, 0, 10, TimeUnit.SECONDS);
    }

    void reportOnlineNumber() {
        master.getReference(IBattleMasterService.class).reportOnlineNumber(onlineNumber());
    }

    int onlineNumber() {
        int number = 0;
        for (Room room : rooms.values()) {
            for (UserData user : room.users.values()) {
                number += user.isBot ? 0 : 1;
            }
        }
        return number;
    }

    public void stop() {
        reporter.shutdownNow();
        master.stop();
        server.stop();
    }

    @Override
    public void createBattleRoom(int roomType, RoomData roomData, Object[] users) {
        Room room = new Room();
        room.roomData = roomData;
        room.context = getPipelineContext();
        room.channel = room.context.channel();
        for (Object user : users) {
            room.users.put(((UserData) user).characterId, (UserData) user);
        }
        rooms.put(roomData.roomId, room);
        System.out.println("created room " + roomData.roomId + " mode " + roomData.modeName + " users " + room.users.keySet());
        getPipelineContext().getReference(IBattleCallback.class).callBackCreateBattleRoom(roomData.roomId);
    }

    @Override
    public void joinBattleRoom(RoomData roomData, UserData userData) {
        Room room = rooms.get(roomData.roomId);
        if (room == null) {
            System.out.println("join of unknown room " + roomData.roomId);
            return;
        }
        room.users.put(userData.characterId, userData);
        System.out.println("joined room " + roomData.roomId + " user " + userData.characterId);
        getPipelineContext().getReference(IBattleCallback.class).callBackJoinBattleRoom(userData);
    }

    @Override
    public void removeClientByRoomChannelServer(long roomId, long characterId) {
        Room room = rooms.get(roomId);
        if (room != null && room.users.remove(characterId) != null) {
            System.out.println("removed user " + characterId + " from room " + roomId);
        }
    }

    /** sends a callback on the connection the room was created on */
    void callback(Room room, Consumer<IBattleCallback> call) {
        room.context.channel(room.channel);
        try {
            call.accept(room.context.getReference(IBattleCallback.class));
        } finally {
            room.context.channel(null);
        }
    }

    /** the report of a kept room: one user report a user, bots apart, the winning team given */
    static BattleReport report(Room room, long roomId, int winTeam) {
        BattleReport report = new BattleReport();
        report.roomId = roomId;
        report.roomData = room.roomData;
        report.winTeam = winTeam;
        List<UserReport> players = new ArrayList<>();
        List<UserReport> bots = new ArrayList<>();
        for (UserData user : room.users.values()) {
            UserReport userReport = new UserReport();
            userReport.characterId = user.characterId;
            userReport.playerName = user.playerName;
            userReport.lv = user.lv;
            userReport.team = user.team;
            userReport.score = user.team == winTeam ? 100 : 50;
            userReport.killNum = user.team == winTeam ? 3 : 1;
            userReport.duration = 300;
            userReport.lobbyAttachData = user.lobbyAttachData;
            userReport.multiCampaigns = user.multiCampaigns;
            userReport.bagData = user.bagData;
            userReport.h5BattleTaskMap = user.h5BattleTaskMap;
            userReport.lobbyData = new HashMap<>();
            userReport.rpgUserReport = new RpgUserReport();
            userReport.challengeRoadStar = user.team == winTeam ? 3 : 0;
            (user.isBot ? bots : players).add(userReport);
        }
        report.userReportList = players.toArray(new UserReport[0]);
        report.botReportList = bots.toArray(new UserReport[0]);
        report.battleTime = 300;
        return report;
    }

    /**
     * One line of input: rooms | status ROOM 0|1|2 | leave ROOM CHARACTER | item ROOM CHARACTER TID COUNT
     * | close ROOM | end ROOM WIN_TEAM | single ROOM CHARACTER
     */
    public void command(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("rooms")) {
            rooms.forEach((roomId, room) -> System.out.println(roomId + " " + room.roomData.modeName + " users " + room.users.keySet()));
            return;
        }
        long roomId = Long.parseLong(words[1]);
        Room room = rooms.get(roomId);
        if (room == null) {
            System.out.println("no room " + roomId);
            return;
        }
        switch (words[0]) {
            case "status":
                callback(room, c -> c.updateRoomGameStatus(roomId, Integer.parseInt(words[2])));
                break;
            case "leave":
                UserData user = room.users.remove(Long.parseLong(words[2]));
                UserBattleDataRecordBean record = new UserBattleDataRecordBean();
                record.lobbyData = user != null && user.lobbyData != null ? user.lobbyData : new HashMap<>();
                callback(room, c -> c.callBackdisConnectedByBattleServer(Long.parseLong(words[2]), roomId, record));
                break;
            case "item":
                callback(room, c -> c.callBackUseItem(Long.parseLong(words[2]), new ItemTypeId(3, Integer.parseInt(words[3])), Integer.parseInt(words[4])));
                break;
            case "close":
                rooms.remove(roomId);
                callback(room, c -> c.callBackUpdateRoomStatus(roomId));
                break;
            case "end":
                rooms.remove(roomId);
                BattleReport report = report(room, roomId, Integer.parseInt(words[2]));
                callback(room, c -> c.callBackBattleEnd(report));
                break;
            case "single":
                UserData player = room.users.get(Long.parseLong(words[2]));
                Room alone = new Room();
                alone.roomData = room.roomData;
                alone.users.put(player.characterId, player);
                BattleReport single = report(alone, roomId, player.team);
                room.users.remove(player.characterId);
                callback(room, c -> c.callBackSingleBattleEnd(single));
                break;
            default:
                System.out.println("unknown command " + words[0]);
        }
    }

    /**
     * Arguments: id, type (PVP or HG), pipeline port, client port, and optionally the allocation
     * server's battle-master address (default localhost:9100) and the host name of this machine
     * (default localhost).
     */
    public static void main(String[] args) throws Exception {
        String[] allocation = (args.length > 4 ? args[4] : "localhost:9100").split(":");
        BattleServerStandIn standIn = new BattleServerStandIn(Integer.parseInt(args[0]), args[1], args.length > 5 ? args[5] : "localhost",
                Integer.parseInt(args[2]), Integer.parseInt(args[3]), allocation[0], Integer.parseInt(allocation[1]));
        standIn.start();
        System.out.println("battle server " + standIn.id + " (" + standIn.type + ") on " + standIn.ip + ":" + args[2] + ", commands: rooms, status, leave, item, close, end, single");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.trim().isEmpty()) {
                try {
                    standIn.command(line);
                } catch (Exception e) {
                    System.out.println("error: " + e);
                }
            }
        }
        standIn.stop();
    }
}
