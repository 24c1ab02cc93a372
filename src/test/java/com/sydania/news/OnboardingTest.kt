/*
 * Drives MainActivity's onboarding under Robolectric: region chips come first, Start swaps them
 * for push topic chips, and Register or Maybe later saves the topic choices and opens
 * SearchLocationActivity. Each test begins from resetApp, so the config singleton and both
 * fragments' first-time flags start fresh. Taps go through the shared tap helper, which idles the
 * main looper after each click, so assertions see the settled screen. Saved state is read back
 * from the "push_segmentation_tag_list" preference or, after reloadConfig, from a rebuilt
 * ConfigManager.
 */
package com.sydania.news

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.ConfigManager
import app.res.ViewIds
import app.util.PrefUtils
import com.google.gson.JsonParser
import com.sydania.news.activity.MainActivity
import com.sydania.news.activity.SearchLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Before
    fun setUp() = resetApp()

    /**
     * setup() carries the activity through create, start and resume, so its views are attached and
     * visible; findText needs that because it only matches views whose isShown is true.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.screen(): View = window.decorView

    /** Launches, chooses the first region and taps Start. */
    private fun launchOnPushTags() = launch().apply {
        // Child 0 is the chip whose id regionChipsToggleAndStartShowsPushTags checks as "north",
        // so every test built on this helper has that region chosen.
        regions().getChildAt(0).performClick()
        screen().tap("Start")
    }

    private fun MainActivity.regions(): ViewGroup = findViewById(ViewIds.layoutRegions)

    /** Title to selected flag of each tag saved under "push_segmentation_tag_list". */
    private fun savedTags(): Map<String, Boolean> =
        JsonParser.parseString(PrefUtils.getPref("push_segmentation_tag_list", "[]")).asJsonArray
            .associate { it.asJsonObject["title"].asString to it.asJsonObject["isSelected"].asBoolean }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so a second call on the same
     * activity returns false.
     */
    private fun MainActivity.startedSearch() =
        shadowOf(this).nextStartedActivity?.component?.className == SearchLocationActivity::class.java.name && isFinishing

    @Test
    fun regionChipsToggleAndStartShowsPushTags() {
        val activity = launch()
        // Chips show upper-case labels, while savedTags keys are the titles as saved, such as
        // "Politics" for the POLITICS chip.
        assertEquals(listOf("NORTH COAST", "CENTRAL VALLEY", "SOUTH HILLS"), activity.regions().texts())
        // the configured title is empty: the string resource stands in; the description is configured
        assertEquals("Choose your region", activity.findViewById<TextView>(ViewIds.textTitle).text)
        assertEquals("Choose where you want your local news from", activity.findViewById<TextView>(ViewIds.textDescription).text)

        val north = activity.regions().getChildAt(0)
        // The same chip is clicked twice, so it ends deselected before the second region is
        // chosen.
        north.performClick()
        assertTrue(north.isSelected)
        assertEquals("north", ConfigManager.getInstance().selectedRegion.id)
        north.performClick()
        assertFalse(north.isSelected)

        activity.regions().getChildAt(1).performClick()
        activity.screen().tap("Start")
        assertEquals(listOf("POLITICS", "SPORTS", "WEATHER", "TRAFFIC"),
            activity.findViewById<ViewGroup>(ViewIds.layoutPushTags).texts())
        assertEquals("Breaking news, your way", activity.findViewById<TextView>(ViewIds.textTitle).text)
        assertEquals("Choose the topics you want to be notified about", activity.findViewById<TextView>(ViewIds.textDescription).text)
    }

    @Test
    fun startWithoutRegionShowsToast() {
        val activity = launch()
        activity.screen().tap("Start")
        // After this toast the region layout stays on screen, so Start did not move on to the
        // topics.
        assertEquals("Please select a region first", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.findViewById<View>(ViewIds.layoutRegions).isShown)
    }

    @Test
    fun affiliatesGetFixedSpanishTexts() {
        // Set on the live singleton before launch(), because the texts are checked as first shown;
        // resetApp discards the change before the next test. The expected title ends in two spaces
        // and must match exactly.
        ConfigManager.getInstance().appConfig.customer!!.affiliateId = "1511"
        val activity = launch()
        assertEquals("Las noticias más importantes para ti  ", activity.findViewById<TextView>(ViewIds.textTitle).text)
        assertEquals("Selecciona una región para obtener las últimas noticias e información local",
            activity.findViewById<TextView>(ViewIds.textDescription).text)
        assertEquals("Siguiente", activity.findViewById<TextView>(ViewIds.buttonStartReading).text)
    }

    @Test
    fun registerSavesTagsAndDefaultRegionThenOpensSearch() {
        val activity = launchOnPushTags()
        activity.screen().tap("POLITICS")
        activity.screen().tap("TRAFFIC")
        activity.screen().tap("Register")

        // tapped tags are saved selected, locked or not; an unlocked default-selected one is too
        assertEquals(mapOf("Politics" to true, "Sports" to false, "Weather" to true, "Traffic" to true, "" to false), savedTags())
        assertTrue(activity.startedSearch())
        // This drops the singleton, so the region check below reads what was saved, not the value
        // still held in memory.
        reloadConfig()
        assertEquals("north", ConfigManager.getInstance().selectedRegion.id)
    }

    @Test
    fun registerWithNothingSelectedTellsHostOnlyWithFtueCustomizations() {
        val activity = launchOnPushTags()
        activity.screen().tap("Register")
        assertEquals("Please select at least one topic", ShadowToast.getTextOfLatestToast())
        // The first Register with no topic chosen neither finishes nor saves anything.
        assertFalse(activity.isFinishing)

        // Changed on the open activity, so the next tap takes the other branch. The null default
        // below tells a missing preference apart from an empty list.
        ConfigManager.getInstance().appConfig.ftueCustomizations = listOf("onboarding")
        activity.screen().tap("Register")
        assertTrue(activity.startedSearch())
        assertNull(PrefUtils.getPref("push_segmentation_tag_list", null))
    }

    @Test
    fun maybeLaterSavesOnlyTheDefaults() {
        val activity = launchOnPushTags()
        activity.screen().tap("POLITICS")
        activity.screen().tap("Maybe later")
        // The POLITICS tap is not kept: only Weather is saved true.
        assertEquals(mapOf("Politics" to false, "Sports" to false, "Weather" to true, "Traffic" to false, "" to false), savedTags())
        assertTrue(activity.startedSearch())
    }

    @Test
    fun laterDisplayRestoresRegionAndTags() {
        val first = launchOnPushTags()
        first.screen().tap("SPORTS")
        first.screen().tap("Register")

        reloadConfig()
        val again = launch()
        // Only the config is rebuilt between the two launches, without resetApp. Chip 0 comes back
        // selected from the saved region.
        assertTrue(again.regions().getChildAt(0).isSelected)
        again.screen().tap("Start")
        val tags = again.findViewById<ViewGroup>(ViewIds.layoutPushTags)
        // Order is POLITICS, SPORTS, WEATHER, TRAFFIC: SPORTS comes from the earlier tap and
        // WEATHER from the default.
        assertEquals(listOf(false, true, true, false), (0 until tags.childCount).map { tags.getChildAt(it).isSelected })

        // restored tags are keyed like tapped ones, so tapping them deselects them for good
        again.screen().tap("SPORTS")
        again.screen().tap("WEATHER")
        again.screen().tap("Register")
        // With both restored chips tapped off, nothing is selected, so Register refuses again.
        assertEquals("Please select at least one topic", ShadowToast.getTextOfLatestToast())
    }
}
