/*
 * Four fixed integer literals; the last three run one apart from 2131623939 to 2131623941.
 */
package app.res;

public final class ValueIds {
    public static final int valueIdFirst = 2131623936;
    public static final int valueIdSecond = 2131623939;
    public static final int valueIdThird = 2131623940;
    public static final int valueIdFourth = 2131623941;
}
