/*
 * Prints the stack trace of each failure reported to it; CropFragment gives it to the save task.
 */
package imagecrop.ui;

public final class LoggingFailureCallback implements FailureCallback {
    public final CropFragment fragment;

    public LoggingFailureCallback(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
    }
}
