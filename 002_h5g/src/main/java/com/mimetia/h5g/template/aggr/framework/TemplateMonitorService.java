/*
 * Sets up template loading from a directory, by default the classpath "/tpl/" folder. It can also
 * poll that directory every 60 seconds for changed files whose names start with "tpl_". The
 * listener is created whether or not monitoring is on, so register always loads a file once.
 * Reloading on change happens only when monitoring started.
 */
package com.mimetia.h5g.template.aggr.framework;

import org.apache.commons.io.monitor.FileAlterationMonitor;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * TemplateMonitorService
 *
 */
public class TemplateMonitorService {


    private static final Logger LOG = LoggerFactory.getLogger(TemplateMonitorService.class);

    private FileAlterationMonitor monitor;

    private FileAlterationObserver observer;

    private TemplateListener listener;

    private String directoryName;

    /**
     * 默认开启
     */
    public TemplateMonitorService() {
        // The resource path from getResource for a directory ends with a slash, which
        // TemplateListener's path concatenation relies on.
        this(TemplateMonitorService.class.getResource("/tpl/").getPath(), true);
    }

    public TemplateMonitorService(boolean isMonitor) {
        this(TemplateMonitorService.class.getResource("/tpl/").getPath(), isMonitor);
    }

    public TemplateMonitorService(String directoryName, boolean isMonitor) {
        this.directoryName = directoryName;
        this.listener = new TemplateListener(this.directoryName);
        if (isMonitor) {
            this.observer = new FileAlterationObserver(
                    this.directoryName,
                    (file) -> file.getName().startsWith("tpl_")
            );
            observer.addListener(this.listener);
            // The poll interval is 60000 ms, so an edited template may take up to a minute to
            // reload.
            monitor = new FileAlterationMonitor(60000, observer);
            try {
                monitor.start();
            } catch (Exception e) {
                // A start failure is only logged, so the service is still constructed and register
                // still does the initial load.
                LOG.error("[TemplateMonitorService] monitor start with exception!", e);
            }
        }
    }

    public void register(AbstractTemplateReader templateReader) {
        this.listener.register(templateReader);
    }
}
