package color;

/**
 * Told by LineColorPicker when the user taps a colour.
 */
public interface ColorListener {
    /** @param color the picked colour */
    void onColorChanged(int color);
}
