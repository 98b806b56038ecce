package imagecrop.listener;

/**
 * Save callback of a crop: names the CropFragment that TaskRunnable kind 5 hands the saved image
 * to, on the main thread, once CropBitmapTask has written it.
 */
public final class CropCallback {
    public final Object target;

    public CropCallback(Object target) {
        this.target = target;
    }
}
