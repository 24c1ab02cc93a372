/*
 * Shows a search field above a SearchLocationFragment in one container and forwards each text
 * change to that fragment, so the results follow the typing.
 */
package com.sydania.news.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.res.LayoutIds
import app.res.ViewIds
import com.sydania.news.fragment.SearchLocationFragment

/**
 * A search field above SearchLocationFragment; every change of the text searches again.
 */
class SearchLocationActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activitySearchLocation)
        // Adding the fragment only on a fresh start keeps a second copy out, because after
        // recreation the fragment manager restores the first one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.fragmentContainer, SearchLocationFragment()).commit()
        }
        findViewById<EditText>(ViewIds.searchField).addTextChangedListener(object : TextWatcher {
            // Runs after each edit, including programmatic setText. The container must hold a
            // SearchLocationFragment by then, or the cast throws.
            override fun afterTextChanged(text: Editable) {
                val fragment = supportFragmentManager.findFragmentById(ViewIds.fragmentContainer)
                (fragment as SearchLocationFragment).searchLocation(text.toString())
            }

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }
}
