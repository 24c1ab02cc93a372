/*
 * Four fixed integer constants, running one apart from 2130772005 to 2130772008.
 */
package app.res;

public final class AttrIds {
    public static final int attrIdFirst = 2130772005;
    public static final int attrIdSecond = 2130772006;
    public static final int attrIdThird = 2130772007;
    public static final int attrIdFourth = 2130772008;
}
