/*
 * Sets the viewModelFactory field of a ConverterFragment, reading the provider each time
 * injectMembers runs.
 */
package three.one3.hijri.converter.ui;

import three.one3.hijri.utils.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConverterFragment_MembersInjector implements MembersInjector<ConverterFragment> {
  /**
   * Typed as the app's own ViewModelFactory class rather than the general
   * ViewModelProvider.Factory that the calendar, events and summary fragments receive, so the
   * fragment's field must accept that type.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ConverterFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConverterFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ConverterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConverterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConverterFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
