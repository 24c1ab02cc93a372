/*
 * Three fixed integer literals; the second and third differ by one.
 */
package app.res;

public final class ColorIds {
    public static final int colorIdFirst = 2131034115;
    public static final int colorIdSecond = 2131034119;
    public static final int colorIdThird = 2131034120;
}
