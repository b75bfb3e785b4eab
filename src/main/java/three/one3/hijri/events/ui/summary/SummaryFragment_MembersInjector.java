/*
 * Sets the viewModelFactory field of a SummaryFragment, which the fragment passes to
 * ViewModelProvider in onViewCreated.
 */
package three.one3.hijri.events.ui.summary;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SummaryFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SummaryFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SummaryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    // The provider is read on each call, so the factory stored is whatever it returns at injection
    // time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SummaryFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct write to the lateinit field; it must happen before onViewCreated reads it, or Kotlin
    // throws UninitializedPropertyAccessException.
    instance.viewModelFactory = viewModelFactory;
  }
}
