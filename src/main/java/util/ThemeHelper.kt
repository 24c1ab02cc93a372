package util

import android.util.TypedValue
import android.view.View

object ThemeHelper {
    /**
     * Paints the view with the theme's colorPrimary.
     */
    fun setBackgroundToPrimaryColor(view: View) {
        val value = TypedValue()
        view.context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)
        view.setBackgroundColor(value.data)
    }
}
