/*
 * Handles the calls a battle server makes over its pipeline connection. The server's id is kept as
 * the connection's parameter, so later calls on that connection know which server they come from.
 * registerBattleServer must succeed first. Until then, reportOnlineNumber and disconnect find no
 * id and leave the battle component alone.
 */
package com.mimetia.allocation.services;

import com.mimetia.allocation.pipeline.annotation.Service;
import com.mimetia.allocation.pipeline.core.PipelineContextEventAdapter;
import com.mimetia.allocation.services.bean.BattleServer;
import com.mimetia.allocation.services.component.BattleComponent;

import java.net.InetSocketAddress;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Served on the battle-master pipeline: battle servers connect, register and report their online
 * number here. The registered id stays on the connection, and when the connection closes that
 * server is marked dead until it registers again.
 */
@Service(pipeline = "battle-master")
public class AllocationBattleService extends PipelineContextEventAdapter implements IAllocationBattleService {

	private static final long serialVersionUID = 1L;

	@Autowired
	private BattleComponent battleComponent;

	@Override
	public void registerBattleServer(int id, String ip, int port, int clientPort, int maxBattlePlayerCount, String serverDomain, String type,
			String tcpProxyDomain, int tcpProxyPort, int setupPort, int maxPlayerCount, int maxBotCount, String version) {
		InetSocketAddress remote = (InetSocketAddress) getRemoteAddress();
		String peerAddress = remote.getHostString() + ":" + remote.getPort();
		BattleServer battleServer;
		// A new id creates a server, and a known id is reset from its dead state. Either call may
		// return null. In that case no id is stored on the connection and the registration is
		// logged as refused.
		if (!battleComponent.containsBattleServer(id)) {
			battleServer = battleComponent.newBattleServer(id, ip, port, clientPort, maxBattlePlayerCount, serverDomain, type, tcpProxyDomain,
					tcpProxyPort, setupPort, peerAddress, maxPlayerCount, maxBotCount, version);
		} else {
			battleServer = battleComponent.resetDeathBattleServer(id, ip, port, clientPort, maxBattlePlayerCount, serverDomain, type, tcpProxyDomain,
					tcpProxyPort, setupPort, peerAddress, maxPlayerCount, maxBotCount, version);
		}
		if (battleServer != null) {
			// Stored on the connection so that reportOnlineNumber and disconnect can find this
			// server without the id being sent again.
			setParameters(id);
			logger.info("battle server:{} type:{} from {} registered", id, type, peerAddress);
		} else {
			logger.warn("battle server:{} type:{} from {} refused", id, type, peerAddress);
		}
	}

	@Override
	public void reportOnlineNumber(int onlineNumber) {
		Integer battleServerId = (Integer) getParameters();
		if (battleServerId != null) {
			battleComponent.setBattleServerOnlineNumber(battleServerId, onlineNumber);
		}
	}

	@Override
	public void disconnect(String localIp, int localPort, String remoteIp, int remotePort) {
		Integer battleServerId = (Integer) getParameters();
		if (battleServerId != null) {
			battleComponent.updateBattleServerDeathStatus(battleServerId);
		}
		// Runs after marking the server dead, so the adapter's own disconnect handling still takes
		// place.
		super.disconnect(localIp, localPort, remoteIp, remotePort);
	}
}
