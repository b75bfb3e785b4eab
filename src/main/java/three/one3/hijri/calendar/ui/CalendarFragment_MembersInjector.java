/*
 * Sets the viewModelFactory field of a CalendarFragment from a provider of
 * ViewModelProvider.Factory.
 */
package three.one3.hijri.calendar.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CalendarFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CalendarFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CalendarFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // The provider is read once per injectMembers call, so injecting again stores whatever factory
    // it returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CalendarFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Plain field write: the field must be reachable from this package, and any earlier value is
    // replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
