/*
 * Holds five shared arrays of attribute identifiers, grouped under their names, with no methods.
 * The class is abstract, so it is never instantiated directly.
 */
package attributes;

public abstract class ThemeAttrs {
    public static final int[] password = {16843173, 16843551, 16844359, 2130968625, 2130969208};
    public static final int[] reject = {2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098};
    public static final int[] negativeAccount = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969090, 2130969099, 2130969100, 2130969101, 2130969854};
    public static final int[] TERMINATED = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] installed = {16843173, 16844052};
}
