package gallery;

/**
 * What DownloadGifAdapter holds as its callback. It has no methods: the tap on an online GIF casts
 * it to EditBackgroundActivity.
 */
public interface ConnectivityListener {
}
