/*
 * Shared string keys, so code that writes a Bundle and code that reads it use the same entry
 * names.
 */
package three.one3.hijri.utils

object BundleKeys {
    const val KEY_DATE = "date"
    const val CALENDAR_BUNDLE = "calendar"
    const val KEY_HIJRI_DAY = "hijri_day"
    const val KEY_HIJRI_MONTH = "hijri_month"
    const val KEY_HIJRI_YEAR = "hijri_year"
    const val KEY_ID = "key"
}
