/*
 * A state marker stored on each ImageRequest. QUEUED is the only state defined.
 */
package app.download.model;

/**
 * State of a download request. A request is QUEUED when it is handed to the thread pool.
 */
public enum DownloadStatus {
    QUEUED
}
