package common;

/**
 * The downloader's helper slot in TaskExecutor. Download tasks post progress to the main thread
 * through their own handler, so nothing reads it.
 */
public class TaskHandler {
}
