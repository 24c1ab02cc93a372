package app.res;

import com.sydania.news.R;

/**
 * Text appearances of the chips, normal and selected.
 */
public final class StyleIds {
    public static final int regionChipStyle = R.style.ChipText;
    public static final int regionChipSelectedStyle = R.style.ChipText_Selected;
    public static final int pushTagText = R.style.ChipText;
    public static final int pushTagTextSelected = R.style.ChipText_Selected;
}
