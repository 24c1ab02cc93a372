/*
 * Small index constants and four literal int arrays of lengths 1, 2, 23 and 1. An index is only in
 * range for an array longer than it. Only styleableAttrsThird, with 23 entries, can take index 19.
 */
package app.res;

public final class StyleableIds {
    public static final int styleableIndexZero = 0;
    /**
     * styleableIndexOne and styleableIndexThree both hold 0, like styleableIndexZero, so all three
     * select an array's first entry.
     */
    public static final int styleableIndexOne = 0;
    public static final int styleableIndexTwo = 1;
    public static final int styleableIndexNineteen = 19;
    public static final int styleableIndexThree = 0;

    public static final int[] styleableAttrsFirst = {2130969010};
    public static final int[] styleableAttrsSecond = {2130968666, 2130969228};
    public static final int[] styleableAttrsThird = {2130968613, 2130968614, 2130968641, 2130968642, 2130968667, 2130968777, 2130969047, 2130969048,
            2130969065, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969096, 2130969097,
            2130969098, 2130969099, 2130969100, 2130969102, 2130969203, 2130969223, 2130969238};
    public static final int[] styleableAttrsFourth = {2130969086};

}
