package localization

import java.util.Locale

object LocaleProvider {
    /**
     * The locale dates and texts are formatted in: the device's.
     */
    val locale: Locale
        get() = Locale.getDefault()
}
