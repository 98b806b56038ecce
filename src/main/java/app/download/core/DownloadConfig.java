/*
 * One shared holder of the download timeout. The value stays 0 until a caller sets it.
 */
package app.download.core;

/**
 * Settings shared by all downloads. The caller sets the timeout, in milliseconds, on first use.
 */
public final class DownloadConfig {
    public static final DownloadConfig instance = new DownloadConfig();

    public int timeout;

    private DownloadConfig() {
    }
}
