/*
 * Lists the weather alerts of one category for a location, or shows an empty-state message when
 * none match. newInstance stores the location and category in the arguments. onCreateView finds
 * the views and applies the closing background colour, and onActivityCreated then sets up the
 * adapter and loads alerts from those arguments. loadWeatherAlert fetches alerts through
 * getWeatherAlerts, keeps those whose category matches, and passes the filtered list to
 * AlertAdapter. For each alert, AlertViewHolder formats the headline, time range, cleaned
 * description and a category-coloured icon.
 */
package app.pushtags

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutIds
import app.res.StringIds
import app.res.ViewIds
import com.sydania.news.core.model.weather.WeatherAlert
import com.sydania.news.widget.CustomTextView
import app.config.ConfigManager
import localization.LocaleProvider
import util.ViewUtils
import weather.WeatherAlertSource
import weather.WeatherForecasts
import weather.WeatherIcons
import java.text.SimpleDateFormat

class WeatherAlertsFragment : Fragment() {
    private var alertCategory: String? = null
    /**
     * loadWeatherAlert fills this list in place, and the adapter is given this same list rather
     * than a copy.
     */
    private val weatherAlerts = ArrayList<WeatherAlert>()
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mEmptyText: TextView
    private var adapter: AlertAdapter? = null

    /**
     * This needs the views from onCreateView, since the lateinit fields throw if read earlier. It
     * can be called again to switch location or category.
     */
    fun loadWeatherAlert(location: String, alertCategory: String) {
        this.alertCategory = alertCategory
        val alerts = getWeatherAlerts(location)

        weatherAlerts.clear()

        if (alerts != null) {
            for (alert in alerts) {
                // The category match is exact and case-sensitive. If the provider returns a null
                // list, no alerts are kept.
                if (alert.category == this.alertCategory) {
                    weatherAlerts.add(alert)
                }
            }
        }

        if (weatherAlerts.size > 0) {
            adapter?.setWeatherAlerts(weatherAlerts)
            adapter?.notifyDataSetChanged()
            mRecyclerView.visibility = View.VISIBLE
            mEmptyText.visibility = View.GONE
        } else {
            mEmptyText.text = getString(StringIds.emptyAlerts)
            mEmptyText.visibility = View.VISIBLE
            mRecyclerView.visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is created here, after onCreateView, so a loadWeatherAlert call before this
        // point updates only the visibility and not the list.
        adapter = AlertAdapter(requireActivity())
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = LinearLayoutManager(activity)

        val args = arguments

        if (args != null) {
            // newInstance writes both keys, so arguments set without them make these !! calls
            // throw.
            val location = args.getString(ARG_LOCATION)!!
            val category = args.getString(ARG_ALERT_CATEGORY)!!
            loadWeatherAlert(location, category)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        val view = inflater.inflate(LayoutIds.weatherAlertsLayout, container, false)

        val layout = view.findViewById<FrameLayout>(ViewIds.backgroundLayout)
        ViewUtils.setBackgroundColor(layout, ConfigManager.getInstance().appConfig.closingBackgroundColor)

        mRecyclerView = view.findViewById(ViewIds.frnRecyclerView)
        mEmptyText = view.findViewById(ViewIds.frnTextEmpty)

        return view
    }

    companion object {
        private const val ARG_ALERT_CATEGORY = "alert_category"
        private const val ARG_LOCATION = "location"

        fun getWeatherAlerts(location: String): List<WeatherAlert>? {
            // The provider name is compared ignoring case, so "WSI" also selects the alerts
            // embedded in the forecast. Every other provider uses WeatherAlertSource.
            return if (ConfigManager.getInstance().appConfig.weather.defaultProviderName.equals("wsi", true)) {
                WeatherForecasts.getWeatherForecast(location).weatherAlerts
            } else {
                WeatherAlertSource.getWeatherAlerts(location)
            }
        }

        fun newInstance(location: String, alertCategory: String): WeatherAlertsFragment {
            val args = Bundle()
            args.putString(ARG_ALERT_CATEGORY, alertCategory)
            args.putString(ARG_LOCATION, location)

            val fragment = WeatherAlertsFragment()
            fragment.arguments = args

            return fragment
        }
    }

    private class AlertAdapter(context: Context) : RecyclerView.Adapter<AlertViewHolder>() {
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        /**
         * Starts empty, so getItemCount returns 0 until setWeatherAlerts is called.
         */
        private var alerts: List<WeatherAlert> = ArrayList<WeatherAlert>()

        fun setWeatherAlerts(alerts: List<WeatherAlert>) {
            // This only stores the reference, so the caller must call notifyDataSetChanged
            // afterwards, as loadWeatherAlert does.
            this.alerts = alerts
        }

        override fun getItemCount(): Int {
            return alerts.size
        }

        override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
            holder.setAlert(alerts[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
            val view = inflater.inflate(LayoutIds.weatherAlertItemLayout, parent, false)
            return AlertViewHolder(view)
        }
    }

    private class AlertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: CustomTextView = itemView.findViewById(ViewIds.frnTextTitle)
        private val descriptionView: CustomTextView = itemView.findViewById(ViewIds.frnTextDescription)
        private val effectedTimeView: CustomTextView = itemView.findViewById(ViewIds.frnIdTextEffectedTime)
        private val alertImage: ImageView = itemView.findViewById(ViewIds.frnImageAlert)

        // Removes bulletin codes and markers from the raw alert text, then trims whitespace.
        fun cleanDescription(rawString: String): String {
            // The match is case-insensitive. Its alternatives drop slash-delimited lines holding
            // one to three timestamp tokens (six digits, 't', four digits, 'z'), line-ending runs
            // of three-plus digit groups joined by '-' or '>', a block from '&&' to '$$', and
            // newlines before a '$$'.
            val filtered = Regex(
                "(?i)(/.*(\\d{6}t\\d{4}z(\\.|-)?){1,3}.*/(\\n|\\t\\n*))|((\\D{0,3}\\d{3,}(-|>))+(\\d{3,6})?(\\n|\\t\\n*))|(&&(.*\\n)+\\$\\$)|(\\n)+\\$\\$"
            ).replace(rawString, "")

            // A manual trim that removes every char at or below a space from both ends. startIndex
            // walks forward to the first visible char, then endIndex walks back. For "  ab \n",
            // start stops at 2 and end at 3, giving "ab". All-blank or empty input ends as an
            // empty string.
            var trimming = true
            var startIndex = 0
            var endIndex = filtered.length - 1

            while (startIndex <= endIndex) {
                val index = if (trimming) startIndex else endIndex
                val match = filtered[index] <= ' '

                if (trimming) {
                    if (!match) {
                        trimming = false
                    } else {
                        startIndex++
                    }
                } else if (!match) {
                    break
                } else {
                    endIndex--
                }
            }

            return filtered.subSequence(startIndex, endIndex + 1).toString()
        }

        fun setAlert(alert: WeatherAlert) {
            // The format is built on each bind with the app's locale, so day and month names
            // follow LocaleProvider.
            val format = SimpleDateFormat("EEEE, MMM dd yyyy, hh:mm a z", LocaleProvider.locale)
            val context = itemView.context
            titleView.text = alert.headline.toUpperCase()
            titleView.setTextColor(Color.WHITE)

            // With a start time, the range string is used. Otherwise only the end time is shown,
            // through a separate string resource.
            val effectedTime = if (alert.startTime != null) {
                val startTime = format.format(alert.startTime)
                val endTime = format.format(alert.endTime)
                context.getString(StringIds.alertTimeRange, startTime, endTime)
            } else {
                val endTime = format.format(alert.endTime)
                context.getString(StringIds.alertEndTime, endTime)
            }

            effectedTimeView.text = effectedTime
            effectedTimeView.setTextColor(Color.WHITE)
            // capitalize upper-cases only the first char of the cleaned text.
            descriptionView.text = cleanDescription(alert.description).capitalize()
            descriptionView.setTextColor(Color.WHITE)
            alertImage.setImageResource(WeatherIcons.getAlertResource(alert.type.toLowerCase()))

            val config = ConfigManager.getInstance().appConfig.weather

            // The 'other' category reuses the advisory colour, and any category outside these four
            // applies no filter to the icon background.
            when (alert.category) {
                "watch" -> alertImage.background.setColorFilter( config.watchBackgroundColor.toInt(), PorterDuff.Mode.SRC_ATOP)
                "warning" -> alertImage.background.setColorFilter(config.warningBackgroundColor.toInt(), PorterDuff.Mode.SRC_ATOP)
                "advisory" -> alertImage.background.setColorFilter(config.advisoryBackgroundColor.toInt(), PorterDuff.Mode.SRC_ATOP)
                "other" -> alertImage.background.setColorFilter(config.advisoryBackgroundColor.toInt(), PorterDuff.Mode.SRC_ATOP)
            }
        }
    }
}
