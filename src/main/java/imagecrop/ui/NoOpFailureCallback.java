/*
 * Ignores every failure; CropFragment gives it to its image load task.
 */
package imagecrop.ui;

public final class NoOpFailureCallback implements FailureCallback {
    @Override
    public final void onFailure(Exception e) {
    }
}
