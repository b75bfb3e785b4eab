/*
 * Assigns a DispatchingAndroidInjector to the dispatchingAndroidInjector field of a HijriApp.
 */
package three.one3.hijri;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HijriApp_MembersInjector implements MembersInjector<HijriApp> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public HijriApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<HijriApp> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new HijriApp_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(HijriApp instance) {
    // The provider is read at injection time rather than at construction, so whichever injector it
    // hands out at that moment is the one stored.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      HijriApp instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // A direct field write with no null check; it overwrites whatever the field held before.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
