/*
 * Hosts the first-run flow in one fragment container: the region screen, then the push tag screen
 * once reading starts. It then opens the location search and finishes itself.
 */
package com.sydania.news.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.pushtags.PushTagsFragment
import app.pushtags.RegionSelectFragment
import app.res.LayoutIds
import app.res.ViewIds

/**
 * The launcher: region choice, then push tags, then the location search.
 */
class MainActivity : FragmentActivity(), RegionSelectFragment.StartReadingListener,
    PushTagsFragment.PushTagsListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activityMain)
        // Only a fresh start adds the first fragment. After recreation, the fragment the manager
        // restored stays.
        if (savedInstanceState == null) {
            show(RegionSelectFragment())
        }
    }

    override fun onStartReadingClicked() {
        show(PushTagsFragment())
    }

    /**
     * The selected flag is not read, so the search opens either way. finish keeps back from
     * returning here.
     */
    override fun onPushTagsSelected(selected: Boolean) {
        startActivity(Intent(this, SearchLocationActivity::class.java))
        finish()
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(ViewIds.fragmentContainer, fragment).commit()
    }
}
