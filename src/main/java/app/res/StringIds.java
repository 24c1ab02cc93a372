package app.res;

/**
 * Compile-time constants inlined into readers; the three values are consecutive.
 */
public final class StringIds {
    public static final int stringIdFirst = 2132017154;
    public static final int stringIdSecond = 2132017155;
    public static final int stringIdThird = 2132017156;
}
