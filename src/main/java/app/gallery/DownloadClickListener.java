/*
 * Handles a tap on one row of the GIF download grid. When the row's file is already on disk, it
 * passes that file's path to the hosting activity and moves the adapter's selection mark.
 * Otherwise it builds an ImageRequest for the item's URL and derives a numeric download id from an
 * MD5 of URL, folder and file name. It then registers the request with the DownloadManager and
 * submits a DownloadTask to the shared thread pool. The listener reads or writes the adapter's
 * filePrefix, selectedPosition, currentFile and downloadId, so it and DownloadGifAdapter share
 * that state.
 */
package app.gallery;

import android.view.View;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.actions.ItemListener;
import app.callbacks.HolderListener;
import app.core.CallbackHub;
import app.core.TaskExecutor;
import app.download.core.DownloadConfig;
import app.download.core.DownloadManager;
import app.download.core.DownloadTask;
import app.download.model.DownloadStatus;
import app.download.model.Priority;
import app.download.request.ImageRequest;
import app.events.AdapterListener;
import util.DateFormatHelper;
import gallery.ConnectivityListener;
import app.listeners.SimpleListener;


import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.bean.ImagegifanimationItem;
import quality.chargingbattery.animationwith.theme.chargingbatteryphotoanimation.apps.labs.ui.activity.EditBackgroundActivity;

public final class DownloadClickListener implements View.OnClickListener {
    public final DownloadGifAdapter adapter;
    public final File folder;
    public final String filesDir;
    /**
     * Position captured at bind time; it names the file and becomes the new selection, while the
     * activity receives the holder's live adapter position.
     */
    public final int position;
    public final DownloadViewHolder holder;

    public DownloadClickListener(DownloadGifAdapter adapter, File folder, String filesDir,
                                 int position, DownloadViewHolder holder) {
        this.adapter   = adapter;
        this.folder    = folder;
        this.filesDir  = filesDir;
        this.position  = position;
        this.holder    = holder;
    }

    @Override
    public final void onClick(View v) {
        File folder = this.folder;

        // folder is the bound file GIF_Folder/GIF_<position>.gif, so exists() tells whether this
        // item was already downloaded.
        if (folder.exists()) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.filesDir);
            sb.append(File.separator);
            sb.append("GIF_Folder");
            sb.append(File.separator);
            String prefix = adapter.filePrefix;
            sb.append(prefix);
            // The builder holds filesDir, the GIF_Folder segment and the prefix;
            // DateFormatHelper.appendAndBuild receives it with the position and ".gif" and returns
            // the finished path.
            String path = DateFormatHelper.appendAndBuild(sb, this.position, ".gif");

            DownloadGifAdapter adapter = this.adapter;
            ConnectivityListener callback = adapter.callback;

            int clicked = this.holder.getAdapterPosition();

            // The adapter's ConnectivityListener must be an EditBackgroundActivity, otherwise this
            // cast throws ClassCastException.
            EditBackgroundActivity activity = (EditBackgroundActivity) callback;
            activity.saveCircleGif(clicked, path);

            // notifyItemChanged receives the old selection before selectedPosition changes, then
            // the new one.
            int previousSelected = adapter.selectedPosition;
            adapter.notifyItemChanged(previousSelected);
            adapter.selectedPosition = this.position;
            adapter.notifyItemChanged(this.position);
        } else {
            DownloadGifAdapter adapter = this.adapter;

            String filesDir = String.valueOf(adapter.context.getFilesDir());

            String filePrefix    = adapter.filePrefix;
            int position         = this.position;
            // With prefix "GIF_" and position 4 this is "GIF_4.gif", the same name
            // onBindViewHolder checks for existence.
            String fileName      = filePrefix + position + ".gif";

            // The target file is recorded on the adapter before the download is queued.
            adapter.currentFile = new File(DateFormatHelper.newBuilder(filesDir).append(File.separator).append("GIF_Folder").append(File.separator).append(fileName).toString());

            String url = ((ImagegifanimationItem) adapter.items.get(this.position)).getAnimationgif();

            String folderPath = DateFormatHelper.concat(filesDir, File.separator, "GIF_Folder");

            ImageRequest request = new ImageRequest();
            request.url = url;
            request.dirPath = folderPath;
            request.fileName = fileName;
            request.priority = Priority.MEDIUM;

            DownloadConfig config = DownloadConfig.instance;

            // Applies a 20000 default only when no timeout is configured; the repeated check
            // inside the class lock means only the first thread to take the lock assigns it.
            if (config.timeout == 0) {
                synchronized (DownloadConfig.class) {
                    if (config.timeout == 0) {
                        config.timeout = 20000;
                    }
                }
            }

            request.timeout = config.timeout;

            request.userAgent = ImageRequest.getUserAgent();

            request.tag = null;

            request.holderListener = new HolderListener(holder, 6);

            request.simpleListener = new SimpleListener(5);

            request.adapterListener = new AdapterListener(adapter, 7);

            request.wrapperListener = new CallbackHub(holder, 6);

            request.itemListener = new ItemListener(adapter, holder, position);

            // The key joins URL, folder and file name, so the same download target always produces
            // the same key and therefore the same id.
            String requestUrl = request.url;
            StringBuilder id = new StringBuilder();
            id.append(requestUrl);
            id.append(File.separator);
            id.append(request.dirPath);
            id.append(File.separator);
            id.append(fileName);
            String key = id.toString();

            String md5 = null;
            try {
                MessageDigest digester = MessageDigest.getInstance("MD5");

                byte[] digest = digester.digest(key.getBytes("UTF-8"));
                int hashLength = digest.length;

                StringBuilder hexBuilder = new StringBuilder(hashLength * 2);

                for (int i = 0; i < hashLength; i++) {
                    byte digestByte = digest[i];

                    // Masking with 0xFF turns the signed byte into 0..255, so byte -1 gives "ff"
                    // rather than "ffffffff".
                    int byteValueMasked = digestByte & 0xFF;
                    String hexString = Integer.toHexString(byteValueMasked);

                    // Values below 16 give a single hex digit, so the leading zero keeps every
                    // byte at two characters, e.g. 10 becomes "0a"; the 16 MD5 bytes yield 32
                    // characters.
                    if (byteValueMasked < 16) {
                        hexBuilder.append("0");
                    }

                    hexBuilder.append(hexString);
                }

                md5 = hexBuilder.toString();
            } catch (NoSuchAlgorithmException nsae) {
                throw new RuntimeException("NoSuchAlgorithmException", nsae);
            } catch (UnsupportedEncodingException ueos) {
                throw new RuntimeException("UnsupportedEncodingException", ueos);
            }

            // The int id is the String hashCode of the hex digest; it keys manager.requests and is
            // copied to adapter.downloadId at the end.
            int taskId = md5.hashCode();
            request.downloadId = taskId;

            DownloadManager manager = DownloadManager.getInstance();

            // The request is registered under its id before it is marked QUEUED and takes the next
            // value of the manager's sequence counter.
            manager.requests.put(taskId, request);

            request.status = DownloadStatus.QUEUED;

            request.sequenceNumber = manager.sequence.incrementAndGet();

            TaskExecutor executor = (TaskExecutor) CallbackHub.getInstance().value;

            // The Future returned by the pool is kept on the request, and adapter.downloadId then
            // records the download this adapter started last.
            request.future = executor.threadPool.submit(new DownloadTask(request));

            adapter.downloadId = taskId;
        }
    }
}
