/*
 * Dialog fragment that opens a month-and-year slider and reports the choice through a
 * DateSetListener bound to this fragment. newInstance passes an int date through the arguments
 * bundle.
 */
package three.one3.hijri.libs.zee.classes;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;

import three.one3.hijri.libs.DateSlider.DateSlider.OnDateSetListener;
import three.one3.hijri.libs.DateSlider.MonthYearDateSlider;

public class DateDialog extends DialogFragment {

	public OnDateSetListener dateSetListener;

	public DateDialog() {
		// The listener is built in the constructor, so it already exists when onCreateDialog hands
		// it to the slider.
		dateSetListener = new DateSetListener(this);
	}

	int requestedDate;
	int selectedMonth;
	int selectedYear;

	public static DateDialog newInstance(int date) {
		final DateDialog dialog = new DateDialog();
		final Bundle args = new Bundle();
		args.putInt("date", date);
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstance) {

		// The slider opens at the current date.
		final Calendar calendar = Calendar.getInstance();
		requestedDate = getArguments().getInt("date");

		return new MonthYearDateSlider(getActivity(),
				dateSetListener, calendar);

	}

}
