/*
 * The listener contract for a timed animation. fraction runs from 0 at the start to 1 at the end.
 */
package imagecrop.ui;

/**
 * Steps of a frame animation: start, each update with the fraction done (0 to 1), end.
 */
public interface AnimationCallback {
    void onAnimationStart();

    void onAnimationUpdate(float fraction);

    void onAnimationEnd();
}
