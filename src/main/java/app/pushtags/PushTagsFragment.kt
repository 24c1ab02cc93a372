/*
 * Shows the config's push-notification segmentation tags as tappable chips in a flex layout, lets
 * the user toggle them, and stores the result as JSON in preferences. onCreateView binds the views
 * and calls populateTags, which builds one chip per titled tag and, after the first display,
 * re-selects chips whose titles are stored as selected. Chip taps go to toggleTag, which keeps
 * selectedTags in step with each chip's selected state. Register (with a selection) and
 * maybe-later both end in saveSelectedTags, which merges the selection with config defaults,
 * writes the list and calls the host listener.
 */
package app.pushtags

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.config.ConfigManager
import app.res.DimenIds
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringIds
import app.res.StyleIds
import app.res.ViewIds
import app.util.PrefUtils
import com.sydania.news.model.config.AppConfig
import com.sydania.news.widget.CustomTextView
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

class PushTagsFragment : Fragment() {
    private lateinit var pushTagsLayout: FlexboxLayout
    private lateinit var registerButton: TextView
    private lateinit var mayBeLaterButton: TextView
    private lateinit var titleText: TextView
    private lateinit var descriptionText: TextView
    /**
     * Upper-cased titles of the selected chips; this is the only record of the user's choice that
     * saveSelectedTags reads.
     */
    private val selectedTags = HashSet<String>()
    private var listener: PushTagsListener? = null

    interface PushTagsListener {
        fun onPushTagsSelected(selected: Boolean)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutIds.pushTags, container, false)

        pushTagsLayout = view.findViewById(ViewIds.layoutPushTags)
        registerButton = view.findViewById(ViewIds.buttonRegisterPush)
        mayBeLaterButton = view.findViewById(ViewIds.frnTextPushMaybeLater)
        titleText = view.findViewById(ViewIds.textTitle)
        descriptionText = view.findViewById(ViewIds.textDescription)

        mayBeLaterButton.contentDescription = getString(StringIds.maybeLaterDescription)
        registerButton.contentDescription = getString(StringIds.registerPushDescription)

        populateTags()

        registerButton.setOnClickListener { onRegisterClicked(it) }
        mayBeLaterButton.setOnClickListener { onMayBeLaterClicked(it) }

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement PushTagsListener; the cast throws ClassCastException
        // otherwise.
        listener = context as PushTagsListener
    }

    private fun onRegisterClicked(view: View) {
        if (selectedTags.isNotEmpty()) {
            saveSelectedTags()
        } else {
            val ftueCustomizations = ConfigManager.getInstance().getAppConfig().getFTUECustomizations()
            // With nothing selected, a non-empty FTUE customization list lets the flow go on with
            // false and nothing stored; otherwise the user only sees a toast and stays here.
            if (ftueCustomizations.isNotEmpty()) {
                listener?.onPushTagsSelected(false)
            } else {
                Toast.makeText(context, StringIds.noPushTagSelected, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun onMayBeLaterClicked(view: View) {
        // Clearing first means only unlocked, default-selected tags are stored as selected, and
        // the host is still told true.
        selectedTags.clear()
        saveSelectedTags()
    }

    private fun populateTags() {
        val tagClickListener = View.OnClickListener { toggleTag(it) }

        val horizontalPadding = resources.getDimensionPixelSize(DimenIds.pushTagHorizontalPadding)
        val verticalPadding = resources.getDimensionPixelSize(DimenIds.pushTagVerticalPadding)
        val margin = resources.getDimensionPixelSize(DimenIds.pushTagMargin)
        // The stored list is written by saveSelectedTags under the same key; the parsed result may
        // be null, hence the safe call when matching below.
        val selectedTagListJson = PrefUtils.getPref("push_segmentation_tag_list", "")
        val readType = object : TypeToken<List<AppConfig.PushSegmentationTag>>() {}.type
        val persistedTags = Gson().fromJson<List<AppConfig.PushSegmentationTag>>(
            selectedTagListJson, readType
        )

        ConfigManager.getInstance().getPushSegmentationTags().orEmpty().forEach { tag ->
            if (tag.title.isNotEmpty()) {
                val tagView = CustomTextView(context)
                tagView.contentDescription = getString(StringIds.pushTagContentDescription)
                tagView.text = tag.title.uppercase(Locale.getDefault())
                tagView.background = ContextCompat.getDrawable(context!!, DrawableIds.pushTagBackground)
                tagView.setTextAppearance(StyleIds.pushTagText)
                tagView.setPadding(
                    horizontalPadding, verticalPadding,
                    horizontalPadding, verticalPadding
                )
                val layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(margin, margin, margin, margin)
                tagView.layoutParams = layoutParams
                pushTagsLayout.addView(tagView)
                tagView.setOnClickListener(tagClickListener)
                // The upper-cased title is the chip's key, e.g. "World news" becomes "WORLD NEWS";
                // both lookups compare ignoring case, so it still matches the original title.
                tagView.tag = tag.title.uppercase(Locale.getDefault())

                val persistedTag = persistedTags?.firstOrNull {
                    it.title.equals(tag.title.uppercase(Locale.getDefault()), true)
                }
                // Selected state, text style and set membership are restored together, so the chip
                // and selectedTags agree from the start.
                if (!mFirstTime && persistedTag?.isSelected == true) {
                    tagView.isSelected = true
                    tagView.setTextAppearance(StyleIds.pushTagTextSelected)
                    selectedTags.add(tagView.tag as String)
                }
            }
        }

        // Set after the loop, so the first chip build in the process shows no stored selections;
        // the flag is shared by every instance.
        mFirstTime = false

        val defaultTitleText = getString(StringIds.frnStayUpToDate)
        val defaultDescriptionText = getString(StringIds.pushTagPromptDescription)

        // An empty primary or secondary message falls back to the matching string resource.
        ConfigManager.getInstance().getPushNotificationPrompt().apply {
            titleText.text = this.primaryMessage.takeIf { it.isNotEmpty() } ?: defaultTitleText
            descriptionText.text = this.secondaryMessage.takeIf { it.isNotEmpty() } ?: defaultDescriptionText
        }
    }

    private fun toggleTag(view: View) {
        val customTextView = view as CustomTextView
        // Flips state, style and set membership together; a second tap on "SPORTS" removes it
        // again.
        if (!customTextView.isSelected) {
            customTextView.isSelected = true
            customTextView.setTextAppearance(StyleIds.pushTagTextSelected)
            selectedTags.add(customTextView.tag as String)
        } else {
            customTextView.isSelected = false
            customTextView.setTextAppearance(StyleIds.pushTagText)
            selectedTags.remove(customTextView.tag as String)
        }
    }

    private fun saveSelectedTags() {
        val updatedTags = ArrayList<AppConfig.PushSegmentationTag>()
        // Every config tag is written out, not only the selected ones, each with its own selected
        // flag.
        val mergedTags = ConfigManager.getInstance()
            .getPushSegmentationTags()
            .mapTo(ArrayList()) { tag ->
                val selectionMatch = selectedTags.firstOrNull { selectedTitle ->
                    tag.title.equals(selectedTitle, true)
                }
                when {
                    // A matching tag is marked selected in place and kept as is
                    selectionMatch != null -> tag.apply { isSelected = true }
                    // An unmatched tag that is unlocked and default-selected is stored as
                    // selected, e.g. locked=false, defaultSelected=true gives (id, title, true); a
                    // locked one falls to false.
                    !tag.isLocked && tag.isDefaultSelected -> AppConfig.PushSegmentationTag(
                        tag.id,
                        tag.title,
                        true
                    )
                    else -> AppConfig.PushSegmentationTag(tag.id, tag.title, false)
                }
            }

        val writeType = object : TypeToken<List<AppConfig.PushSegmentationTag>>() {}.type
        val gson = Gson()
        val tagListJson = gson.toJson(mergedTags, writeType)
        PrefUtils.setPref("push_segmentation_tag_list", tagListJson)

        ConfigManager.getInstance().makeSelectedRegionDefault(true)

        // Only reached after the list is written, so the host sees true once preferences hold the
        // new tags.
        listener?.onPushTagsSelected(true)
    }

    companion object {
        // Saved selections are restored only after the first display
        var mFirstTime = true
    }
}
