/*
 * Holds one text value for the converter screen as observable LiveData, set once in the
 * constructor, and declares a nested holder pairing a Calendar with two integers.
 */
package three.one3.hijri.converter.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Calendar;

import javax.inject.Inject;

public class ConverterViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    @Inject
    public ConverterViewModel() {
        mText = new MutableLiveData<>();
        // setValue rather than postValue, so construction has to run on the main thread.
        mText.setValue("This is home fragment");
    }



    /**
     * Returned as the read-only LiveData type, so observers cannot change the value.
     */
    public LiveData<String> getText() {
        return mText;
    }

    /**
     * Fields are final with no getters, so only code in this file can read them.
     */
    static class ConverterArgs {
        private final Calendar calendar;
        private final int dateValue;
        private final int firstDay;

        ConverterArgs(Calendar calendar, int dateValue, int firstDay) {
            this.calendar = calendar;
            this.dateValue = dateValue;
            this.firstDay = firstDay;
        }
    }

    @Override
    protected void onCleared(){
        super.onCleared();
    }



}
