/*
 * Plain mutable fields that hold Java defaults until DownloadClickListener sets them. DownloadTask
 * reads url, dirPath, fileName, timeout, userAgent and downloadId, and calls the holder, item and
 * adapter listeners.
 */
package app.download.request;

import java.util.concurrent.Future;

import app.actions.ItemListener;
import app.callbacks.HolderListener;
import app.download.model.DownloadStatus;
import app.download.model.Priority;
import app.events.AdapterListener;
import app.listeners.SimpleListener;

/**
 * One file to fetch: url into dirPath/fileName. DownloadClickListener fills the fields and
 * DownloadTask reports to the listeners on the main thread.
 */
public final class ImageRequest {
    public String url;
    public String dirPath;
    public String fileName;
    public Priority priority;
    /** Connect and read timeout in milliseconds. */
    public int timeout;
    public String userAgent;
    public Object tag;
    /**
     * The key in DownloadManager.requests. DownloadTask removes the entry under this id when it
     * ends.
     */
    public int downloadId;
    public DownloadStatus status;
    /**
     * DownloadTask's constructor copies this into its sequence field.
     */
    public int sequenceNumber;
    public Future<?> future;

    /** Shows the progress on the row. */
    public HolderListener holderListener;
    /** Held only; takes no part in a download. */
    public SimpleListener simpleListener;
    /** Refreshes the list once the download has ended. */
    public AdapterListener adapterListener;
    /** The CallbackHub (kind 6) of the row; held only, the download does not call it. */
    public Object wrapperListener;
    /** Told whether the file arrived. */
    public ItemListener itemListener;

    public static String getUserAgent() {
        // The fixed value sent as the User-Agent header of every download.
        return "Mozilla/5.0";
    }
}
