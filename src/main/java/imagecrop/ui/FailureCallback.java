/*
 * Callback given to the crop load and save tasks to report an exception.
 */
package imagecrop.ui;

public interface FailureCallback {
    void onFailure(Exception exception);
}
