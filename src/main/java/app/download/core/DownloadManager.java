/*
 * Process-wide registry shared by the code that starts downloads and by the tasks. requests maps
 * each download id to its live request, and sequence hands out increasing numbers.
 */
package app.download.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.download.request.ImageRequest;

/**
 * The running downloads by id, and the counter that numbers requests in the order they are
 * queued.
 */
public final class DownloadManager {
    private static final DownloadManager instance = new DownloadManager();

    public final ConcurrentHashMap<Integer, ImageRequest> requests = new ConcurrentHashMap<>();
    /**
     * The counter is atomic, so threads that draw from it at the same time each get a distinct
     * number.
     */
    public final AtomicInteger sequence = new AtomicInteger();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return instance;
    }
}
