/*
 * Hands out one lazily created, shared executor wrapper; getThreadPool is synchronized so
 * concurrent first calls still build a single pool.
 */
package com.calmerel.timchat.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The app's shared pool for background work (image compression, uploads, payment calls). */
public class ThreadManager {
    private static ThreadPool threadPool;

    public static synchronized ThreadPool getThreadPool() {
        if (threadPool == null) {
            // Processors plus one, but never fewer than 2, e.g. 4 cores give 5 threads.
            int threads = Math.max(2, Runtime.getRuntime().availableProcessors() + 1);
            threadPool = new ThreadPool(threads);
        }
        return threadPool;
    }

    public static class ThreadPool {
        private final ExecutorService executor;

        ThreadPool(int threads) {
            // Equal core and maximum sizes with an unbounded queue mean extra tasks wait instead
            // of being rejected; core timeout lets idle threads end after 30 seconds.
            ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
            pool.allowCoreThreadTimeOut(true);
            executor = pool;
        }

        public void execute(Runnable task) {
            executor.execute(task);
        }
    }
}
