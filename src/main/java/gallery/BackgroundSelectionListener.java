package gallery;

/**
 * What ThumbnailAdapter holds as its callback. It has no methods: the tap on a saved GIF casts it
 * to EditBackgroundActivity.
 */
public interface BackgroundSelectionListener {
}
