/*
 * Integer constants for strings in two forms. Three are fixed literals, one apart from 2132017154
 * to 2132017156. The rest are copied from the generated R.string class, so each equals its R entry
 * whenever the project is rebuilt.
 */
package app.res;

import com.sydania.news.R;

public final class StringIds {
    public static final int stringIdFirst = 2132017154;
    public static final int stringIdSecond = 2132017155;
    public static final int stringIdThird = 2132017156;
    /**
     * Each field from here on is the camelCase form of its resource name, as frn_stay_up_to_date
     * becomes frnStayUpToDate. Keep that mapping when adding a string.
     */
    public static final int chooseRegionTitle = R.string.choose_region_title;
    public static final int chooseRegionDescription = R.string.choose_region_description;
    public static final int selectRegionFirst = R.string.select_region_first;
    public static final int frnStayUpToDate = R.string.frn_stay_up_to_date;
    public static final int pushTagPromptDescription = R.string.push_tag_prompt_description;
    public static final int pushTagContentDescription = R.string.push_tag_content_description;
    public static final int noPushTagSelected = R.string.no_push_tag_selected;
    public static final int registerPushDescription = R.string.register_push_description;
    public static final int maybeLaterDescription = R.string.maybe_later_description;
    public static final int stringSearchHint = R.string.string_search_hint;
    public static final int stringNoLocationFound = R.string.string_no_location_found;
    public static final int emptyAlerts = R.string.empty_alerts;
    public static final int alertTimeRange = R.string.alert_time_range;
    public static final int alertEndTime = R.string.alert_end_time;
}
