/*
 * Periodically reports how busy each type of battle server is to a cloud metric service, but only
 * when configuration enables it. At startup one shared request template gets the credentials, the
 * POST method, the metric-data URL for the project and a JSON content type. The bean then
 * schedules itself on a single-thread executor at a fixed rate. Each run checks that the endpoint,
 * project id and both credentials are set. It then builds one JSON metric entry per server type,
 * signs the shared request with that body and posts it with a new HTTP client. The executor is
 * shut down when the bean is destroyed.
 */
package com.mimetia.allocation.services;

import com.cloud.apigateway.sdk.utils.Client;
import com.cloud.apigateway.sdk.utils.Request;
import com.google.gson.Gson;
import com.mimetia.allocation.services.bean.BattleServer;
import com.mimetia.allocation.services.component.BattleComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HuaweiMetricService implements InitializingBean, DisposableBean, Runnable {
    private final Logger logger = LoggerFactory.getLogger(this.getClass());
    @Autowired
    private HuaweiMetricConfiguration huaweiMetricConfiguration;
    @Autowired
    private BattleComponent battleComponent;

    /**
     * One worker thread runs every scheduled report, so after startup the shared request is only
     * changed from that thread.
     */
    private ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1);
    private final Gson json = new Gson();
    /**
     * Built once in afterPropertiesSet; report overwrites only its body on each run.
     */
    private Request request = new Request();

    @Override
    public void afterPropertiesSet(){
        // When disabled nothing is scheduled, but the executor still exists and is shut down in
        // destroy.
        if(huaweiMetricConfiguration.isEnable()){
            try {
                request.setKey(huaweiMetricConfiguration.getAccessKey());
                request.setSecret(huaweiMetricConfiguration.getSecretAccess());
                request.setMethod("POST");
                request.setUrl("https://" + huaweiMetricConfiguration.getEndpoint() + "/V1.0/" + huaweiMetricConfiguration.getProjectId() + "/metric-data");
                request.addHeader("Content-Type", "application/json");
                // Delay and period are taken as seconds; runs repeat until the executor shuts
                // down.
                scheduledExecutorService.scheduleAtFixedRate(this, huaweiMetricConfiguration.getDelay(), huaweiMetricConfiguration.getPeriod(), TimeUnit.SECONDS);
            } catch (Exception e) {
                // A setup failure stops the executor, so no report is ever scheduled.
                scheduledExecutorService.shutdown();
                logger.error("http client start error", e);
            }
        }
    }

    @Override
    public void destroy() throws Exception {
        scheduledExecutorService.shutdown();
    }

    private List<BattleServer> getBattleServers(){
        return battleComponent.getBattleServers();
    }

    /**
     * A server counts as available only if it is alive and has status 0, and its bots plus players
     * are below maxPlayerNumber; PVP servers must also have players below maxPlayerCount.
     */
    private boolean battleServerIsAvailable(BattleServer battleServer){
        if (!battleServer.isDeath()
                && battleServer.getStatus() == 0
                && (
                (!"PVP".equalsIgnoreCase(battleServer.getType()))
                //提供慢战斗（PVE，RPG）类型服务先不做并发限制
                ||((battleServer.getPlayerCount() < battleServer.getMaxPlayerCount()))
        )
                && battleServer.getBotCount() + battleServer.getPlayerCount() < battleServer.getMaxPlayerNumber()) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Builds one entry per server type whose value is the whole-number percentage of that type's
     * servers that fail the availability check.
     */
    private String getReportSubmitParams(){
        Map<String, Integer> totalSize = new HashMap<>();
        Map<String, Integer> size = new HashMap<>();
        List<BattleServer> battleServers = this.getBattleServers();
        for(BattleServer battleServer:battleServers){
            String type = battleServer.getType();
            int totalCount = totalSize.getOrDefault(type, 0);
            totalCount++;
            totalSize.put(type, totalCount);

            int count = size.getOrDefault(type, 0);
            // Only unavailable servers are counted here, so the percent below measures
            // unavailability.
            if(!battleServerIsAvailable(battleServer)){
                count++;
            }
            size.put(type, count);
        }
        //初始化默认指标
        if(totalSize.isEmpty()){
            totalSize.put("PVP", 1);
            size.put("PVP", 1);
            totalSize.put("RPG", 1);
            size.put("RPG", 1);
        }else if(totalSize.size() == 1){
            if(!totalSize.containsKey("PVP")){
                totalSize.put("PVP",1);
                size.put("PVP",1);
            }
            if(!totalSize.containsKey("RPG")){
                totalSize.put("RPG",1);
                size.put("RPG",1);
            }
        }
        List<Map<String, Object>> params = new ArrayList<>();
        for(Map.Entry<String, Integer> entry:totalSize.entrySet()){
            String type = entry.getKey();
            int total = entry.getValue();
            int count = size.getOrDefault(type, 0);
            // Integer division truncates: 2 unavailable of 3 gives 200 / 3 = 66; total is at least
            // 1 because every key was counted or defaulted to 1.
            int percent= count * 100 / total;
            Map<String, Object> value = new HashMap<>();
            Map<String, Object> metric = new HashMap<>();
            metric.put("namespace", "h5Allocation."+type);
            List<Map<String, Object>> dimensions = new ArrayList<>();
            Map<String, Object> dimension = new HashMap<>();
            dimension.put("name", "h5Battle");
            // The dimension value joins the type and the configured channel, for example
            // PVP-channel.
            dimension.put("value", type+"-"+huaweiMetricConfiguration.getChannel());
            dimensions.add(dimension);
            metric.put("dimensions", dimensions);
            metric.put("metric_name", "battle_util");
            value.put("metric", metric);
            value.put("ttl", 172800);
            // Collection time is the current epoch milliseconds at the moment the body is built.
            value.put("collect_time", System.currentTimeMillis());
            value.put("type", "int");
            value.put("value", percent);
            value.put("unit", "%");
            params.add(value);
        }
        return json.toJson(params);
    }

    private void report(){
        String body = getReportSubmitParams();
        if(StringUtils.isEmpty(body)){
            logger.warn("report url:{} body:{} failure,reason body is empty",request.getUrl(), body);
            return;
        }
        logger.info("report url:{} body:{}",request.getUrl(), body);
        request.setBody(body);
        CloseableHttpClient client = null;
        try {
            // Signing is redone every run because the signature covers the body, which changes
            // with each collection time.
            HttpRequestBase signedRequest = Client.sign(request);
            // A new client is made per report and closed in the finally block, even when signing
            // or sending fails.
            client = HttpClients.custom().build();
            HttpResponse response = client.execute(signedRequest);
            String statusLine = response.getStatusLine().toString();
            Header header = response.getFirstHeader("X-Request-Id");
            String requestId = "";
            if (header != null) {
                requestId = header.getValue();
            }
            HttpEntity resEntity = response.getEntity();
            String content = "";
            if (resEntity != null) {
                content = EntityUtils.toString(resEntity, "UTF-8");
            }
            logger.info("report response:[status:{} requestId:{} content:{}]", statusLine, requestId, content);
        } catch (Exception e) {
            logger.error("report error", e);
        } finally {
            try {
                if (client != null) {
                    client.close();;
                }
            } catch (IOException e) {
                logger.error(e.getMessage(), e);
            }
        }
    }

    @Override
    public void run() {
        // Settings are checked on every run; missing ones only log a warning and the schedule
        // keeps running.
        if(StringUtils.isEmpty(huaweiMetricConfiguration.getEndpoint())
                || StringUtils.isEmpty(huaweiMetricConfiguration.getProjectId())
                || StringUtils.isEmpty(huaweiMetricConfiguration.getAccessKey())
                || StringUtils.isEmpty(huaweiMetricConfiguration.getSecretAccess())){
            logger.warn("send metric failure,reason huawei metric configuration not found");
        }else{
            report();
        }
    }
}
