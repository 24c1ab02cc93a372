/*
 * Integer constants for layouts: one fixed literal, with every other field copied from the
 * generated R.layout class, so those follow its values on each build.
 */
package app.res;

import com.sydania.news.R;

public final class LayoutIds {
    public static final int layoutIdMain = 2131427346;
    /**
     * Field names mostly mirror resource names in camelCase, as activity_search_location becomes
     * activitySearchLocation; some add a Layout word, as region_select becomes regionSelectLayout.
     */
    public static final int activityMain = R.layout.activity_main;
    public static final int activitySearchLocation = R.layout.activity_search_location;
    public static final int regionSelectLayout = R.layout.region_select;
    public static final int pushTags = R.layout.push_tags;
    public static final int weatherAlertsLayout = R.layout.weather_alerts;
    public static final int weatherAlertItemLayout = R.layout.weather_alert_item;
    public static final int layoutSearchLocation = R.layout.search_location;
    public static final int layoutLocationItem = R.layout.location_item;
}
