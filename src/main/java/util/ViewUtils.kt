package util

import android.view.View

object ViewUtils {
    /**
     * Paints the view with an ARGB colour as the config stores it.
     */
    fun setBackgroundColor(view: View, color: Long) {
        view.setBackgroundColor(color.toInt())
    }
}
