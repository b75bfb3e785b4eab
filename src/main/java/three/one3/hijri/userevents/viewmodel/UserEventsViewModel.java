/*
 * Empty ViewModel that keeps no state or behavior of its own.
 */
package three.one3.hijri.userevents.viewmodel;

import androidx.lifecycle.ViewModel;

public class UserEventsViewModel extends ViewModel {
}
