package app.res;

/**
 * Compile-time constant: readers inline it, so changing it means recompiling them.
 */
public final class LayoutIds {
    public static final int layoutIdMain = 2131427346;
}
