/*
 * Shows the configured regions as selectable chips in a flex layout, and lets Start proceed only
 * while a chip is selected. onCreateView finds the views and calls populateRegions. That method
 * builds one chip per region with a non-empty name, tags each chip with its Region, and sets the
 * title and description text. Chip clicks go through onRegionClick, which keeps selectedView and
 * the region stored in ConfigManager in step, and onStartClick notifies the host activity only
 * while selectedView is set. The companion flag mFirstTime is shared by every instance, so the
 * stored region is preselected only from the second population in the process onward.
 */
package app.pushtags

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.res.DimenIds
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringIds
import app.res.StyleIds
import app.res.ViewIds
import com.sydania.news.model.config.Region
import com.sydania.news.widget.CustomTextView
import com.google.android.flexbox.FlexboxLayout
import app.config.ConfigManager

class RegionSelectFragment : Fragment() {
    private var listener: StartReadingListener? = null
    /**
     * The chip currently marked selected. Null means there is no selection, so Start shows a toast
     * instead of notifying the listener.
     */
    private var selectedView: TextView? = null

    interface StartReadingListener {
        fun onStartReadingClicked()
    }

    private lateinit var mStartButton: TextView
    private lateinit var mRegionLayout: FlexboxLayout
    private lateinit var mTitleText: TextView
    private lateinit var mDescriptionText: TextView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement StartReadingListener, otherwise this cast throws
        // ClassCastException during attach.
        listener = context as StartReadingListener
    }

    private fun onStartClick(view: View) {
        if (selectedView != null) {
            listener?.onStartReadingClicked()
        } else {
            Toast.makeText(context, StringIds.selectRegionFirst, Toast.LENGTH_SHORT).show()
        }
    }

    private fun populateRegions() {
        // Clearing first means a repeated call rebuilds the chips rather than appending
        // duplicates.
        mRegionLayout.removeAllViews()
        val clickListener = View.OnClickListener { onRegionClick(it) }
        val chipPadding = resources.getDimensionPixelSize(DimenIds.paddingHorizontal)
        val chipPaddingV = resources.getDimensionPixelSize(DimenIds.paddingVertical)
        val chipMargin = resources.getDimensionPixelSize(DimenIds.margin)
        val selectedRegion = ConfigManager.getInstance().selectedRegion
        for (region in ConfigManager.getInstance().regions) {
            // Names are upper-cased for display, and a region whose name is empty after that gets
            // no chip.
            val name = region.name.toUpperCase()
            if (TextUtils.isEmpty(name)) {
                continue
            }
            val view = CustomTextView(context)
            view.text = name
            view.background = ContextCompat.getDrawable(requireContext(), DrawableIds.regionChipBackground)
            view.setTextAppearance(StyleIds.regionChipStyle)
            view.setPadding(chipPadding, chipPaddingV, chipPadding, chipPaddingV)
            val flexParams = FlexboxLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            flexParams.setMargins(chipMargin, chipMargin, chipMargin, chipMargin)
            view.layoutParams = flexParams
            mRegionLayout.addView(view)
            view.setOnClickListener(clickListener)
            // onRegionClick reads this Region tag back to store the choice in ConfigManager.
            view.tag = region
            // This compares with equals, so a Region equal to the stored one is preselected and
            // becomes selectedView, letting Start proceed without a new click.
            if (!mFirstTime && region == selectedRegion) {
                view.isSelected = true
                view.setTextAppearance(StyleIds.regionChipSelectedStyle)
                selectedView = view
            }
        }
        // Cleared after the first build, so on a first-time visit the user must pick a chip even
        // if a region is already stored.
        mFirstTime = false

        val affiliateId = ConfigManager.getInstance().appConfig?.customer?.affiliateId
        val messageDef = getString(StringIds.chooseRegionTitle)
        val detailDef = getString(StringIds.chooseRegionDescription)

        // For these three affiliate ids, the title, description and button text are fixed literals
        // and the regionalization prompt is not consulted.
        if (affiliateId == "1510"
            || affiliateId == "1511"
            || affiliateId == "1435"
        ) {
            mTitleText.setText("Las noticias más importantes para ti  ")
            mDescriptionText.setText("Selecciona una región para obtener las últimas noticias e información local")
            mStartButton.setText("Siguiente")
        } else {
            val regionPrompt = ConfigManager.getInstance().regionalizationPrompt
            // An empty prompt message falls back to the string resource default, and in this
            // branch the button keeps its layout text.
            mTitleText.text = regionPrompt.primaryMessage.takeIf { it.isNotEmpty() } ?: messageDef
            mDescriptionText.text = regionPrompt.secondaryMessage.takeIf { it.isNotEmpty() } ?: detailDef
        }
    }

    /**
     * Toggles a chip. Selecting one clears isSelected and the selected style on the previous chip
     * and stores the region. Deselecting only clears local state, so the region stored in
     * ConfigManager stays, but Start still needs a new selection.
     */
    private fun onRegionClick(view: View) {
        // Only chips created by populateRegions get this listener, so both this cast and the
        // Region cast below rely on that.
        val textView = view as CustomTextView
        if (!textView.isSelected) {
            if (selectedView != null) {
                selectedView!!.isSelected = false
                selectedView!!.setTextAppearance(StyleIds.regionChipStyle)
            }

            selectedView = textView
            textView.isSelected = true
            textView.setTextAppearance(StyleIds.regionChipSelectedStyle)
            ConfigManager.getInstance().selectRegion(textView.tag as Region)
        } else {
            selectedView = null
            textView.isSelected = false
            textView.setTextAppearance(StyleIds.regionChipStyle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutIds.regionSelectLayout, container, false)
        mRegionLayout = view.findViewById(ViewIds.layoutRegions)
        mStartButton = view.findViewById(ViewIds.buttonStartReading)
        mTitleText = view.findViewById(ViewIds.textTitle)
        mDescriptionText = view.findViewById(ViewIds.textDescription)
        // This must run after all four views are looked up, because it writes the title,
        // description and button text.
        populateRegions()
        mStartButton.setOnClickListener { onStartClick(it) }
        return view
    }

    companion object {
        var mFirstTime = true
    }
}
