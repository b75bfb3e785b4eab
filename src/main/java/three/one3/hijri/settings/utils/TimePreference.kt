/*
 * A dialog-based preference that keeps a time of day as an "hour:minute:amPm" string, the same
 * format SharedPreferencesHelper reads and writes. On creation it loads either the persisted
 * string or the XML default and parses it into TimeData. Assigning the time property writes the
 * value straight back to storage.
 */
package three.one3.hijri.settings.utils

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.preference.DialogPreference
import three.one3.hijri.R

class TimePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.preferenceStyle,
    defStyleRes: Int = defStyleAttr
) : DialogPreference(context, attrs, defStyleAttr, defStyleRes) {

    init {
        setPositiveButtonText(R.string.pref_time_set)
        setNegativeButtonText(R.string.pref_time_cancel)
    }

    override fun onGetDefaultValue(typedArray: TypedArray, index: Int): Any? {
        // The XML default is kept as a raw string and parsed later in onSetInitialValue.
        return typedArray.getString(index)
    }

    override fun getDialogLayoutResource(): Int {
        return R.layout.pref_dialog_time
    }

    override fun onSetInitialValue(restorePersistedValue: Boolean, defaultValue: Any?) {
        var time: String? = null
        if (restorePersistedValue) {
            time = getPersistedString(null)
        } else if (defaultValue is String) {
            time = defaultValue
        }

        // Default to 12:00 AM
        var hour =0
        var minute = 0
        var amPm = 0
        if (time != null) {
            val parts = time.split(":")
            if (parts.size == 3) {
                // Each field falls back on its own, so "7:xx:1" gives TimeData(7, 0, 1). Any other
                // part count, or a missing string, gives hour 12, minute 0, amPm 0.
                hour = parts[0].toIntOrNull() ?: 12
                minute = parts[1].toIntOrNull() ?: 0
                amPm = parts[2].toIntOrNull() ?: 0
                // Assigning through the setter also persists, so the restored or default value is
                // written back to storage here.
                this.time = TimeData(hour, minute, amPm)
            } else {
                this.time = TimeData(12, 0, 0)
            }
        } else {
            this.time = TimeData(12, 0, 0)
        }
    }

    var time: TimeData? = null
        set(time) {
            // A null value only updates the field and leaves the stored string untouched.
            field = time
            if (time != null) {
                persistString(time.hour.toString() + ":" + time.minute + ":" + time.amPm)
            }
        }

    data class TimeData(val hour: Int, val minute: Int, val amPm: Int)

    companion object {
        fun getHour(time: TimeData?): Int? {
            return time?.hour
        }

        fun getMinute(time: TimeData?): Int? {
            return time?.minute
        }

        fun getAmPm(time: TimeData?): Int? {
            return time?.amPm
        }
    }
}
