package three.one3.hijri.settings.utils

import android.os.Bundle
import android.view.View
import android.widget.TimePicker

import androidx.preference.PreferenceDialogFragmentCompat

import three.one3.hijri.R

/**
 * The dialog of a TimePreference: a TimePicker that stores the chosen time on OK.
 */
class TimePreferenceDialogFragment : PreferenceDialogFragmentCompat() {

    private lateinit var timePicker: TimePicker

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        timePicker = view.findViewById(R.id.timePicker)
        // The preference keeps a 12-hour time with amPm 0 for AM and 1 for PM.
        val time = (preference as TimePreference).time ?: TimePreference.TimeData(12, 0, 0)
        timePicker.hour = time.hour % 12 + if (time.amPm == 1) 12 else 0
        timePicker.minute = time.minute
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        if (positiveResult) {
            val hour = timePicker.hour
            val hour12 = if (hour % 12 == 0) 12 else hour % 12
            (preference as TimePreference).time =
                TimePreference.TimeData(hour12, timePicker.minute, if (hour >= 12) 1 else 0)
        }
    }

    companion object {
        fun newInstance(key: String): TimePreferenceDialogFragment {
            return TimePreferenceDialogFragment().apply {
                arguments = Bundle().apply { putString(ARG_KEY, key) }
            }
        }
    }
}
