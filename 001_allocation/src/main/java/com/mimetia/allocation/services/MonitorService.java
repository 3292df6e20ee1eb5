/*
 * Builds a runtime health snapshot of the allocation service and, when configured, logs it on a
 * fixed schedule. Spring calls afterPropertiesSet, which resolves non-public Netty fields by
 * reflection and then schedules run on a one-thread executor. Each run calls getMonitor, which
 * gathers event-loop thread and pending-task counts per pipeline, outbound bytes per channel,
 * direct, heap and non-heap memory, and per-server and per-room battle statistics, then sums room,
 * player and bot totals. The reflective handles must be resolved before any memory or event-loop
 * getter reads them, and destroy stops the schedule.
 */
package com.mimetia.allocation.services;

import com.mimetia.allocation.pipeline.core.Constant;
import com.mimetia.allocation.pipeline.core.Pipeline;
import com.mimetia.allocation.pipeline.core.PipelineContext;
import com.mimetia.allocation.services.bean.BattleServer;
import com.mimetia.allocation.services.bean.PlayerRoom;
import com.mimetia.allocation.services.bean.monitor.BattleRoomStat;
import com.mimetia.allocation.services.bean.monitor.BattleServerStat;
import com.mimetia.allocation.services.bean.monitor.DirectMemoryStat;
import com.mimetia.allocation.services.bean.monitor.EventLoopGroupStat;
import com.mimetia.allocation.services.bean.monitor.HeapMemoryStat;
import com.mimetia.allocation.services.bean.monitor.Monitor;
import com.mimetia.allocation.services.bean.monitor.NonHeapMemoryStat;
import com.mimetia.allocation.services.bean.monitor.PendingMessageStat;
import com.mimetia.allocation.services.common.utils.Utils;
import com.mimetia.allocation.services.component.BattleComponent;
import com.mimetia.allocation.services.component.RoomComponent;

import io.netty.channel.Channel;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.ServerChannel;
import io.netty.channel.SingleThreadEventLoop;
import io.netty.util.Recycler;
import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.MultithreadEventExecutorGroup;
import io.netty.util.internal.PlatformDependent;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;

@Component
public class MonitorService implements InitializingBean, DisposableBean, Runnable {

	private final Logger logger = LoggerFactory.getLogger(this.getClass());

	/**
	 * Spring fills this with pipeline beans keyed by bean name; getEventLoopGroupStat merges it
	 * with the battle component's pipelines.
	 */
	@Autowired
	private Map<String, Pipeline> servicePipelines;

	@Autowired
	private BattleComponent battleComponent;

	@Autowired
	private RoomComponent roomComponent;

	@Autowired
	private MonitorConfiguration monitorConfiguration;

	/**
	 * One thread runs the periodic snapshots; it is stopped in destroy.
	 */
	private ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1);

	/**
	 * Handles on non-public Netty fields, cached by checkField; volatile so a handle set during
	 * startup is seen by the scheduler thread and by callers of the public getters.
	 */
	private volatile Field eventExecutorChildrenField = null;
	private volatile Field directMemoryLimitField = null;
	private volatile Field directMemoryCounterField = null;
	private volatile Field recyclerInitialCapacityField = null;

	/**
	 * Resolves each handle only while it is still null, so repeated calls do no lookups. If a
	 * field name is not found, findField returns null and makeAccessible throws, so startup fails
	 * here instead of inside a scheduled run.
	 */
	private void checkField() {
		if (eventExecutorChildrenField == null) {
			Field field = ReflectionUtils.findField(MultithreadEventExecutorGroup.class, "children");
			ReflectionUtils.makeAccessible(field);
			eventExecutorChildrenField = field;
		}

		if (directMemoryLimitField == null) {
			Field field = ReflectionUtils.findField(PlatformDependent.class, "DIRECT_MEMORY_LIMIT");
			ReflectionUtils.makeAccessible(field);
			directMemoryLimitField = field;
		}

		if (directMemoryCounterField == null) {
			Field field = ReflectionUtils.findField(PlatformDependent.class, "DIRECT_MEMORY_COUNTER");
			ReflectionUtils.makeAccessible(field);
			directMemoryCounterField = field;
		}

		if (recyclerInitialCapacityField == null) {
			Field field = ReflectionUtils.findField(Recycler.class, "INITIAL_CAPACITY");
			ReflectionUtils.makeAccessible(field);
			recyclerInitialCapacityField = field;
		}
	}

	/**
	 * Resolves the reflective handles first, then, only when auto monitoring is enabled, schedules
	 * run to start after getDelay seconds and repeat every getPeriod seconds.
	 */
	@Override
	public void afterPropertiesSet() throws Exception {
		this.checkField();
		if (this.monitorConfiguration.isAuto()) {
			this.scheduledExecutorService.scheduleAtFixedRate(this, this.monitorConfiguration.getDelay(),
					this.monitorConfiguration.getPeriod(), TimeUnit.SECONDS);
		}
	}

	/**
	 * For a MultithreadEventExecutorGroup the children array holds one executor per thread, so its
	 * length is the thread count.
	 */
	private EventExecutor[] getEventExecutorChildren(EventLoopGroup eventLoopGroup) {
		return (EventExecutor[]) ReflectionUtils.getField(this.eventExecutorChildrenField, eventLoopGroup);
	}

	/**
	 * The limit is a static field, so the target object is null; the boxed long is unboxed here.
	 */
	private long getMaxDirectMemory() {
		return (long) ReflectionUtils.getField(this.directMemoryLimitField, null);
	}

	/**
	 * Reads the current value of the static AtomicLong counter of reserved direct memory.
	 */
	private long getUseDirectMemory() {
		return ((AtomicLong) ReflectionUtils.getField(this.directMemoryCounterField, null)).get();
	}

	/**
	 * getDirectMemoryStat reports the recycler as enabled when this is above zero.
	 */
	private int getRecyclerInitialCapacity() {
		return (int) ReflectionUtils.getField(this.recyclerInitialCapacityField, null);
	}

	/**
	 * A pipeline may not have every group; a missing group counts as zero threads.
	 */
	private long getThreadNumber(EventLoopGroup eventLoopGroup) {
		if (eventLoopGroup == null) {
			return 0;
		}
		return getEventExecutorChildren(eventLoopGroup).length;
	}

	/**
	 * Sums pendingTasks over every child executor. Each child is cast to SingleThreadEventLoop, so
	 * a group with other executor types throws ClassCastException, which run then logs.
	 */
	private long getPendingTaskNumber(EventLoopGroup eventLoopGroup) {
		if (eventLoopGroup == null) {
			return 0;
		}
		EventExecutor[] eventExecutors = getEventExecutorChildren(eventLoopGroup);
		long pendingTaskNumber = 0;
		for (EventExecutor eventExecutor : eventExecutors) {
			@SuppressWarnings("resource")
			SingleThreadEventLoop singleThreadEventLoop = (SingleThreadEventLoop) eventExecutor;
			pendingTaskNumber += singleThreadEventLoop.pendingTasks();
		}
		return pendingTaskNumber;
	}

	/**
	 * Injected pipelines come first, then the battle component's pipelines with their Integer keys
	 * turned into strings, so a battle key equal to an injected name replaces that entry. Each
	 * pipeline yields one stat with thread and pending-task counts for its accept, IO and service
	 * groups. The result follows HashMap iteration and has no defined order.
	 */
	public List<EventLoopGroupStat> getEventLoopGroupStat() {
		Map<String, Pipeline> allPipelines = new HashMap<>();
		if (this.servicePipelines != null) {
			allPipelines.putAll(this.servicePipelines);
		}
		for (Map.Entry<Integer, Pipeline> entry : this.battleComponent.getPipelines().entrySet()) {
			allPipelines.put(entry.getKey().toString(), entry.getValue());
		}
		List<EventLoopGroupStat> eventLoopGroupStats = new ArrayList<>();
		for (Map.Entry<String, Pipeline> entry : allPipelines.entrySet()) {
			String id = entry.getKey();
			Pipeline pipeline = entry.getValue();
			EventLoopGroupStat eventLoopGroupStat = new EventLoopGroupStat(id);
			eventLoopGroupStat.setAcceptThreadNumber(getThreadNumber(pipeline.getAcceptEventLoopGroup()));
			eventLoopGroupStat.setAcceptPendingTaskNumber(getPendingTaskNumber(pipeline.getAcceptEventLoopGroup()));
			eventLoopGroupStat.setIoThreadNumber(getThreadNumber(pipeline.getIoEventLoopGroup()));
			eventLoopGroupStat.setIoPendingTaskNumber(getPendingTaskNumber(pipeline.getIoEventLoopGroup()));
			eventLoopGroupStat.setServiceThreadNumber(getThreadNumber(pipeline.getServiceEventLoopGroup()));
			eventLoopGroupStat.setServicePendingTaskNumber(getPendingTaskNumber(pipeline.getServiceEventLoopGroup()));
			eventLoopGroupStats.add(eventLoopGroupStat);
		}
		return eventLoopGroupStats;
	}

	/**
	 * Negative input, such as the -1 that MemoryUsage returns for an undefined max, is clamped to
	 * 0. The digits after the dot are the raw remainder, not a decimal fraction: 1536 gives 1 and
	 * remainder 512, so "1.512kb", while 3145728 gives "3.0mb".
	 */
	private String byteUnit(long bytes) {
		if (bytes < 0) {
			bytes = 0;
		}
		String value = "";
		if (bytes >= 0L && bytes < 1024L) {
			value = bytes + "byte";
		} else if (bytes >= 1024L && bytes < 1024L * 1024L) {
			value = (bytes / 1024L) + "." + (bytes % 1024L) + "kb";
		} else {
			value = (bytes / (1024L * 1024L)) + "." + (bytes % (1024L * 1024L)) + "mb";
		}
		return value;
	}

	/**
	 * Server channels are labelled by their pipeline-name attribute and all other channels by
	 * their parameters attribute; an attribute never set yields a null id. Pending bytes are read
	 * from the channel's outbound buffer and formatted by byteUnit.
	 */
	public List<PendingMessageStat> getPendingMessageStat() {
		List<PendingMessageStat> pendingMessageStats = new ArrayList<>();
		Channel[] channels = PipelineContext.getAllChannel();
		for (Channel channel : channels) {
			Object id = null;
			if (channel instanceof ServerChannel) {
				id = channel.attr(Constant.PIPELINE_NAME).get();
			} else {
				id = channel.attr(Constant.PARAMETERS).get();
			}
			PendingMessageStat pendingMessageStat = new PendingMessageStat(id);
			long pendingWriteBytes = channel.unsafe().outboundBuffer().totalPendingWriteBytes();
			pendingMessageStat.setPendingWriteBytes(byteUnit(pendingWriteBytes));
			pendingMessageStats.add(pendingMessageStat);
		}
		return pendingMessageStats;
	}

	public DirectMemoryStat getDirectMemoryStat() {
		DirectMemoryStat directMemoryStat = new DirectMemoryStat();
		directMemoryStat.setMaxDirectMemory(byteUnit(getMaxDirectMemory()));
		directMemoryStat.setUseDirectMemory(byteUnit(getUseDirectMemory()));
		directMemoryStat.setEnableRecycler(getRecyclerInitialCapacity() > 0 ? true : false);
		return directMemoryStat;
	}

	/**
	 * init, committed, max and used map to initial, request, max and use; an undefined max prints
	 * as 0byte because byteUnit clamps -1.
	 */
	public HeapMemoryStat getHeapMemoryStat() {
		HeapMemoryStat heapMemoryStat = new HeapMemoryStat();
		MemoryMXBean memoryMXBean = ManagementFactory.getMemoryMXBean();
		MemoryUsage memoryUsage = memoryMXBean.getHeapMemoryUsage();
		heapMemoryStat.setInitial(byteUnit(memoryUsage.getInit()));
		heapMemoryStat.setRequest(byteUnit(memoryUsage.getCommitted()));
		heapMemoryStat.setMax(byteUnit(memoryUsage.getMax()));
		heapMemoryStat.setUse(byteUnit(memoryUsage.getUsed()));
		return heapMemoryStat;
	}

	public NonHeapMemoryStat getNonHeapMemoryStat() {
		NonHeapMemoryStat nonHeapMemoryStat = new NonHeapMemoryStat();
		MemoryMXBean memoryMXBean = ManagementFactory.getMemoryMXBean();
		MemoryUsage memoryUsage = memoryMXBean.getNonHeapMemoryUsage();
		nonHeapMemoryStat.setInitial(byteUnit(memoryUsage.getInit()));
		nonHeapMemoryStat.setRequest(byteUnit(memoryUsage.getCommitted()));
		nonHeapMemoryStat.setMax(byteUnit(memoryUsage.getMax()));
		nonHeapMemoryStat.setUse(byteUnit(memoryUsage.getUsed()));
		return nonHeapMemoryStat;
	}

	/**
	 * Builds one stat per battle server, copying its counts, addresses and state; status 0 shows
	 * as normal and any other value as offline. For servers whose type equals HG ignoring case,
	 * the max player count is replaced by the value the battle component computes.
	 */
	private List<BattleServerStat> getBattleServerStat() {
		List<BattleServerStat> battleServerStats = new ArrayList<>();
		List<BattleServer> battleServers = battleComponent.getBattleServers();
		for (BattleServer battleServer : battleServers) {
			BattleServerStat battleServerStat = new BattleServerStat();
			battleServerStat.setId(battleServer.getId());
			battleServerStat.setVersion(battleServer.getVersion());
			battleServerStat.setMaxPlayerQuotaCount(battleServer.getMaxPlayerNumber());
			battleServerStat.setPlayerQuotaCount(battleServer.getPlayerQuotaCount());
			battleServerStat.setPlayerCount(battleServer.getPlayerCount());
			battleServerStat.setMaxPlayerCount(battleServer.getMaxPlayerCount());
			if ("HG".equalsIgnoreCase(battleServer.getType())) {
				battleServerStat.setMaxPlayerCount(battleComponent.getHGMaxPlayerCount(battleServer));
			}
			battleServerStat.setMaxBotCount(battleServer.getMaxBotCount());
			battleServerStat.setBotCount(battleServer.getBotCount());
			battleServerStat.setPlayerAndBotCount(battleServer.getPlayerCount() + battleServer.getBotCount());
			battleServerStat.setOnlineNumber(battleServer.getOnlineNumber());
			battleServerStat.setStatus(battleServer.getStatus() == 0 ? "normal" : "offline");
			battleServerStat.setType(battleServer.getType());
			battleServerStat.setDeath(battleServer.isDeath());
			battleServerStat.setRoomNumber(battleServer.getRoomCount());
			battleServerStat.setIp(battleServer.getIp());
			battleServerStat.setPort(battleServer.getPort());
			battleServerStat.setClientPort(battleServer.getClientPort());
			battleServerStat.setServerDomain(battleServer.getServerDomain());
			battleServerStat.setTcpProxyDomain(battleServer.getTcpProxyDomain());
			battleServerStat.setTcpProxyPort(battleServer.getTcpProxyPort());
			battleServerStat.setSetupPort(battleServer.getSetupPort());
			battleServerStat.setFps(battleServer.getFps());
			battleServerStat.setPeerAddress(battleServer.getPeerAddress());
			battleServerStat.setRankScore(battleServer.getRankScore());
			battleServerStats.add(battleServerStat);
		}

		// stat2 minus stat1 puts higher rank scores first: comparing 5 with 9 gives 9 - 5 = 4, so
		// the 9 server sorts ahead of the 5 server.
		Collections.sort(battleServerStats, new Comparator<BattleServerStat>() {
			public int compare(BattleServerStat stat1, BattleServerStat stat2) {
				return stat2.getRankScore() - stat1.getRankScore();
			}
		});
		return battleServerStats;
	}

	/**
	 * Builds one stat per player room, taking room fields from its battle room and server fields
	 * from that room's battle server. Player and bot ids are the keys of the room info maps joined
	 * with commas, giving an empty string for an empty map.
	 */
	private List<BattleRoomStat> getBattleRoomStat() {
		List<BattleRoomStat> battleRoomStats = new ArrayList<>();
		List<PlayerRoom> playerRooms = roomComponent.getPlayerRooms();
		for (PlayerRoom playerRoom : playerRooms) {
			BattleRoomStat battleRoomStat = new BattleRoomStat();
			battleRoomStat.setRoomId(playerRoom.getBattleRoom().getRoomId());
			battleRoomStat.setPort(playerRoom.getBattleRoom().getBattleServer().getPort());
			battleRoomStat.setServerDomain(playerRoom.getBattleRoom().getBattleServer().getServerDomain());
			battleRoomStat.setTcpProxyDomain(playerRoom.getBattleRoom().getBattleServer().getTcpProxyDomain());
			battleRoomStat.setTcpProxyPort(playerRoom.getBattleRoom().getBattleServer().getTcpProxyPort());
			battleRoomStat.setSetupPort(playerRoom.getBattleRoom().getBattleServer().getSetupPort());
			battleRoomStat.setFps(playerRoom.getBattleRoom().getBattleServer().getFps());
			battleRoomStat.setClientPort(playerRoom.getBattleRoom().getBattleServer().getClientPort());
			battleRoomStat.setPlayerQuotaCount(playerRoom.getBattleRoom().getPlayerQuotaCount());
			battleRoomStat.setStatus(playerRoom.getRoomInfo().gameStatus);
			battleRoomStat.setCreateTime(Utils.formatTimeSeconds(playerRoom.getBattleRoom().getCreateTime()));
			battleRoomStat.setBattleServerId(playerRoom.getBattleRoom().getBattleServer().getId());
			battleRoomStat.setBattleServerStatus(
					playerRoom.getBattleRoom().getBattleServer().getStatus() == 0 ? "normal" : "offline");
			battleRoomStat.setBattleServerType(playerRoom.getBattleRoom().getBattleServer().getType());
			battleRoomStat.setPlayerIds(StringUtils.join(playerRoom.getRoomInfo().getPlayers().keySet(), ","));
			battleRoomStat.setBotIds(StringUtils.join(playerRoom.getRoomInfo().getBots().keySet(), ","));
			battleRoomStat.setPlayerCount(playerRoom.getBattleRoom().getPlayerCount());
			battleRoomStat.setBotCount(playerRoom.getBattleRoom().getBotCount());
			battleRoomStats.add(battleRoomStat);
		}
		return battleRoomStats;
	}

	/**
	 * Gathers every section, then sums rooms, players and bots over all battle servers, plus
	 * separate room and player sums for servers typed HG ignoring case. The player-and-bot total
	 * is derived from the two sums, so 10 players and 4 bots give 14. The battle room total is the
	 * number of player rooms from the room component, not the per-server room sum.
	 */
	public Monitor getMonitor() {
		List<EventLoopGroupStat> eventLoopGroupStats = getEventLoopGroupStat();
		List<PendingMessageStat> pendingMessageStats = getPendingMessageStat();
		DirectMemoryStat directMemoryStat = getDirectMemoryStat();
		HeapMemoryStat heapMemoryStat = getHeapMemoryStat();
		NonHeapMemoryStat nonHeapMemoryStat = getNonHeapMemoryStat();
		List<BattleServerStat> battleServerStats = getBattleServerStat();
		List<BattleRoomStat> battleRoomStats = getBattleRoomStat();
		Monitor monitor = new Monitor();
		monitor.setEventLoopGroupStats(eventLoopGroupStats);
		monitor.setPendingMessageStats(pendingMessageStats);
		monitor.setDirectMemoryStat(directMemoryStat);
		monitor.setHeapMemoryStat(heapMemoryStat);
		monitor.setNonHeapMemoryStat(nonHeapMemoryStat);
		int battleServerPlayerRoomTotalNumber = 0;
		int battleServerPlayerTotalNumber = 0;
		int battleServerBotTotalNumber = 0;

		int battleServerHGPlayerRoomTotalNumber = 0;
		int battleServerHGPlayerTotalNumber = 0;
		for (BattleServerStat battleServerStat : battleServerStats) {
			battleServerPlayerRoomTotalNumber += battleServerStat.getRoomNumber();
			battleServerPlayerTotalNumber += battleServerStat.getPlayerCount();
			battleServerBotTotalNumber += battleServerStat.getBotCount();
			if ("HG".equalsIgnoreCase(battleServerStat.getType())) {
				battleServerHGPlayerRoomTotalNumber += battleServerStat.getRoomNumber();
				battleServerHGPlayerTotalNumber += battleServerStat.getPlayerCount();
			}
		}
		monitor.setBattleServerPlayerRoomTotalNumber(battleServerPlayerRoomTotalNumber);
		int battleServerPlayerAndBotTotalNumber = battleServerPlayerTotalNumber + battleServerBotTotalNumber;
		monitor.setBattleServerPlayerTotalNumber(battleServerPlayerTotalNumber);
		monitor.setBattleServerBotTotalNumber(battleServerBotTotalNumber);
		monitor.setBattleServerPlayerAndBotTotalNumber(battleServerPlayerAndBotTotalNumber);

		monitor.setBattleServerHGPlayerRoomTotalNumber(battleServerHGPlayerRoomTotalNumber);
		monitor.setBattleServerHGPlayerTotalNumber(battleServerHGPlayerTotalNumber);

		monitor.setBattleServerStats(battleServerStats);
		monitor.setBattleRoomTotalNumber(battleRoomStats.size());
		monitor.setBattleRoomStats(battleRoomStats);
		return monitor;
	}

	@Override
	public void run() {
		// A failed run is logged, so that the fixed-rate schedule is not cancelled by it.
		try {
			Monitor monitor = getMonitor();
			logger.info("monitor:\n{}", Utils.json(monitor, true));
		} catch (Exception e) {
			logger.error("monitor failure", e);
		}
	}

	/**
	 * shutdownNow interrupts a run in progress and cancels the fixed-rate schedule.
	 */
	@Override
	public void destroy() {
		this.scheduledExecutorService.shutdownNow();
	}

	/**
	 * Only forwards to the battle component; this service keeps no state for these entries.
	 */
	public void addSpecifyEntry(Long memberId, String name) {
		this.battleComponent.addSpecifyEntry(memberId, name);
	}

	public void removeSpecifyEntry() {
		this.battleComponent.removeSpecifyEntry();
	}
}
