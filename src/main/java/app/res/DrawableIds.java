package app.res;

import com.sydania.news.R;

/**
 * Chip backgrounds (normal and selected states) and the weather alert type icons.
 */
public final class DrawableIds {
    public static final int regionChipBackground = R.drawable.chip_background;
    public static final int pushTagBackground = R.drawable.chip_background;
    public static final int alertFlood = R.drawable.alert_flood;
    public static final int alertStorm = R.drawable.alert_storm;
    public static final int alertHeat = R.drawable.alert_heat;
    public static final int alertWinter = R.drawable.alert_winter;
    public static final int alertDefault = R.drawable.alert_default;
}
