package app.res;

import com.sydania.news.R;

/**
 * Chip paddings and margins; region chips and push tag chips share the same values.
 */
public final class DimenIds {
    public static final int paddingHorizontal = R.dimen.chip_padding_horizontal;
    public static final int paddingVertical = R.dimen.chip_padding_vertical;
    public static final int margin = R.dimen.chip_margin;
    public static final int pushTagHorizontalPadding = R.dimen.chip_padding_horizontal;
    public static final int pushTagVerticalPadding = R.dimen.chip_padding_vertical;
    public static final int pushTagMargin = R.dimen.chip_margin;
}
