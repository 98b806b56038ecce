/*
 * The ordering key for queued downloads. MEDIUM is the only level defined.
 */
package app.download.model;

/**
 * Queue priority of a download. PriorityFutureTask runs a higher ordinal first.
 */
public enum Priority {
    MEDIUM
}
