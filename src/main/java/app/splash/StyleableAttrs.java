/*
 * Holds four fixed int arrays of attribute resource ids, which are passed as the attribute list
 * when styled values are read, with each result found at the same position as its id. The class is
 * abstract and has only static fields, so it is used as a holder of constants and is not meant to
 * be instantiated.
 */
package app.splash;

// Groups of attribute resource ids, used as styleable arrays when obtaining styled attributes.
public abstract class StyleableAttrs
{
         /**
          * Three ids in ascending order. A TypedArray obtained with this array returns each value
          * at its id's position, so index 0 reads the first id and index 2 reads the last, and
          * reordering entries changes what each index reads.
          */
         public static final int[] firstAttrIds = {
                                            2130968885,
                                            2130969470,
                                            2130969577
        };

        /**
         * Twelve consecutive ids, so position i holds 2130969439 + i. For example, index 11 holds
         * 2130969450.
         */
        public static final int[] secondAttrIds = {
                                            2130969439,
                                            2130969440,
                                            2130969441,
                                            2130969442,
                                            2130969443,
                                            2130969444,
                                            2130969445,
                                            2130969446,
                                            2130969447,
                                            2130969448,
                                            2130969449,
                                            2130969450
        };

        /**
         * Ten ids kept in ascending order, as obtainStyledAttributes requires of its attribute
         * list. Because of the gaps between them, a position cannot be worked out from an id by
         * subtraction, unlike in the consecutive groups.
         */
        public static final int[] thirdAttrIds = {
                                            2130969365,
                                            2130969512,
                                            2130969537,
                                            2130969538,
                                            2130969539,
                                            2130969540,
                                            2130969653,
                                            2130969749,
                                            2130969762,
                                            2130969768
        };

        /**
         * Nineteen consecutive ids from 2130969551 to 2130969569, so position i holds 2130969551 +
         * i. Inserting an id anywhere except the end would shift every later index.
         */
        public static final int[] fourthAttrIds = {
                                            2130969551,
                                            2130969552,
                                            2130969553,
                                            2130969554,
                                            2130969555,
                                            2130969556,
                                            2130969557,
                                            2130969558,
                                            2130969559,
                                            2130969560,
                                            2130969561,
                                            2130969562,
                                            2130969563,
                                            2130969564,
                                            2130969565,
                                            2130969566,
                                            2130969567,
                                            2130969568,
                                            2130969569
        };

}
