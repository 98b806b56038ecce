/*
 * Holds a constant array of integer attribute ids, read by position.
 */
package ui.theme;

public abstract class AttrIds {
    public static final int[] attrs = {
        16843071, 16843072,
        2130968734, 2130968735, 2130968736, 2130968738, 2130968739, 2130968740,
        2130968903, 2130968904, 2130968906, 2130968907, 2130968909
    };
}
