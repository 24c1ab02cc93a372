/*
 * Runs a location search as the user types and shows the matches in a list; tapping a match saves
 * it and closes the host screen. searchLocation shows the progress bar and posts one shared
 * SearchRunnable after a 500 ms delay, replacing any post still waiting. When the runnable fires,
 * it cancels the previous Retrofit call and starts a new one. SearchCallback then fills the
 * adapter and calls showResults or showEmptyState. The views are bound in onCreateView, and the
 * adapter is created in onActivityCreated, which runs after it.
 */
package com.sydania.news.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.res.LayoutIds
import app.res.StringIds
import app.res.ViewIds

import com.sydania.news.activity.SearchLocationActivity
import com.sydania.news.core.network.endpoint.FRNWeatherApiInterface
import com.sydania.news.model.config.AppConfig
import com.sydania.news.model.config.conditions.ConditionsLocation
import com.sydania.news.widget.CustomTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import app.config.ConfigManager

import app.util.PrefUtils
import util.ThemeHelper

import api.ApiClient

import model.LocationItem

class SearchLocationFragment : Fragment() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyText: CustomTextView

    private lateinit var loadingProgress: ProgressBar
    /**
     * Set only in onActivityCreated, so touching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SearchLocationAdapter
    /**
     * The no-argument Handler uses the looper of the thread that builds the fragment, so the
     * posted runnable and its UI updates run on that thread.
     */
    private val handler = Handler()

    /**
     * One instance is reused so that removeCallbacks can find and drop the pending post.
     */
    private val searchRunnable = SearchRunnable()

    /**
     * Callers must load the adapter first; this only hides the indicators and redraws.
     */
    internal fun showResults() {
        loadingProgress.visibility = View.GONE
        emptyText.visibility = View.GONE
        adapter.notifyDataSetChanged()
    }

    /**
     * Clears the list before showing the no-location message, so stale matches never stay beside
     * it.
     */
    internal fun showEmptyState() {
        adapter.setLocations(emptyList())
        adapter.notifyDataSetChanged()
        emptyText.setText(StringIds.stringNoLocationFound)
        emptyText.visibility = View.VISIBLE
        loadingProgress.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The !! throws if the fragment is no longer attached when this runs.
        adapter = SearchLocationAdapter(context!!)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(LayoutIds.layoutSearchLocation, container, false)
        recyclerView = view.findViewById(ViewIds.viewIdRecyclerView)
        emptyText = view.findViewById(ViewIds.viewIdEmptyText)
        loadingProgress = view.findViewById(ViewIds.viewIdLoadingProgress)
        val containerLayout = view.findViewById<FrameLayout>(ViewIds.viewIdContainer)
        ThemeHelper.setBackgroundToPrimaryColor(containerLayout)
        return view
    }

    override fun onStop() {
        super.onStop()
        // Drops only a search still waiting in the handler; a call already enqueued is not
        // cancelled here.
        handler.removeCallbacks(searchRunnable)
    }

    fun searchLocation(query: String) {
        emptyText.visibility = View.GONE
        loadingProgress.visibility = View.VISIBLE
        // Debounce: only the last query within the delay is searched
        handler.removeCallbacks(searchRunnable)
        searchRunnable.query = query
        // Example: typing "a" at 0 ms and "ab" at 200 ms removes the first post, so only "ab" is
        // searched, at about 700 ms.
        handler.postDelayed(searchRunnable, 500)
    }

    inner class LocationViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        private val locationName: TextView = view.findViewById(ViewIds.viewIdLocationName)
        private val icon: ImageView = view.findViewById(ViewIds.viewIdIcon)
        private var location: LocationItem? = null

        /**
         * Keeps the item so that onClick can read its name and code.
         */
        internal fun setLocation(location: LocationItem) {
            this.location = location
            locationName.text = location.name
        }

        override fun onClick(v: View) {
            Log.d(TAG, "location clicked" + location!!.name)
            // Passes -180.0f for both float arguments and true, together with the item's name and
            // code.
            val newLocation =
                ConditionsLocation(location?.name, -180.0f, -180.0f, true, location?.code)
            // This posts another delayed search; once the host finishes, onStop removes it.
            searchLocation(location!!.name)
            ConfigManager.getInstance().appConfig.addToGlobalLocation(newLocation)
            // Reads the stored list, appends the new entry and writes the whole list back as JSON,
            // so a location picked twice is stored twice.
            val savedLocations: MutableList<ConditionsLocation> =
                AppConfig.getSavedConditionsLocations()
            savedLocations.add(newLocation)
            val listType = object : TypeToken<MutableList<ConditionsLocation?>?>() {}.type
            PrefUtils.setPref("user_saved_locations", Gson().toJson(savedLocations, listType))
            val activity: FragmentActivity? = this@SearchLocationFragment.activity
            // Any other host activity stays open after the location is saved.
            if (activity is SearchLocationActivity) {
                activity.finish()
            }
        }


        init {
            // Strips any drawables and the icon image from the row, and the whole row view
            // receives clicks.
            locationName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            icon.setImageDrawable(null)
            view.setOnClickListener(this)
        }
    }

    inner class SearchLocationAdapter internal constructor(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var locations: List<LocationItem> = ArrayList()
        private val inflater: LayoutInflater = LayoutInflater.from(context)
        override fun getItemCount(): Int {
            return locations.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val location = locations[position]
            // The cast holds because onCreateViewHolder only ever creates LocationViewHolder.
            val locationViewHolder = holder as LocationViewHolder
            locationViewHolder.setLocation(location)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = inflater.inflate(LayoutIds.layoutLocationItem, parent, false)
            return LocationViewHolder(view)
        }

        /**
         * Does not notify the RecyclerView; each caller calls notifyDataSetChanged itself.
         */
        fun setLocations(locations: List<LocationItem>) {
            this.locations = locations
        }

    }

    private inner class SearchRunnable : Runnable {
        var query: String? = null
        // The search still in flight; a newer query cancels it, so its late reply is dropped.
        private var call: Call<List<LocationItem>?>? = null
        /**
         * A null or empty query cancels the previous call and shows the search hint instead of
         * making a request.
         */
        override fun run() {
            val apiInterface: FRNWeatherApiInterface = ApiClient.getClient().create(FRNWeatherApiInterface::class.java)
            call?.cancel()
            if (!TextUtils.isEmpty(query)) {
                call = apiInterface.getLocations(query, ConfigManager.getInstance().getAppConfig()?.customer?.affiliateId)
                call!!.enqueue(SearchCallback(this@SearchLocationFragment))
            } else {
                val activity: FragmentActivity? = this@SearchLocationFragment.activity
                // The hint needs getString, which requires an attached fragment, so a detached
                // fragment skips the update.
                if (activity == null || !isAdded) {
                    return
                }
                Log.d(TAG, "Search with empty query")
                adapter.setLocations(emptyList())
                adapter.notifyDataSetChanged()
                emptyText.text = getString(StringIds.stringSearchHint)
                emptyText.visibility = View.VISIBLE
                loadingProgress.visibility = View.GONE
            }
        }

        inner class SearchCallback internal constructor(private val fragment: SearchLocationFragment) : Callback<List<LocationItem>?> {

            override fun onFailure(call: Call<List<LocationItem>?>, t: Throwable) {
                // A cancel from a newer query also lands here; returning keeps it from overwriting
                // the newer results with the empty state.
                if (call.isCanceled) {
                    return
                }
                Log.e(TAG, "Error in searching location by postal code", t)
                fragment.showEmptyState()
            }

            override fun onResponse(call: Call<List<LocationItem>?>, response: Response<List<LocationItem>?>) {
                val locations: List<LocationItem>? = response.body()
                // A null body, as on a non-2xx response, shows the empty state. A non-null empty
                // list takes the results path, so emptyText stays hidden.
                if (locations != null) {
                    fragment.adapter.setLocations(locations)
                    fragment.showResults()
                } else {
                    Log.i(TAG, "No location found")
                    fragment.showEmptyState()
                }
            }

        }

    }

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        val TAG = SearchLocationFragment::class.java.simpleName
    }
}
