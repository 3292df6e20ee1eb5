/*
 * Each receiver owns a cached pool whose daemon threads, all named msg-receiver, run the tasks
 * given to process; idle threads are reused, and because they are daemons they never hold the JVM
 * open at exit.
 */
package com.mimetia.framework.msg;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 消息接收基类：收到的消息交给自己的线程处理，监听线程立即返回
 */
public abstract class BaseMsgReceiver {

    private final ExecutorService executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "msg-receiver");
        thread.setDaemon(true);
        return thread;
    });

    protected void process(Runnable task) {
        executor.execute(task);
    }
}
