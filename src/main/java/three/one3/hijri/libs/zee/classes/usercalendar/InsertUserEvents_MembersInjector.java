/*
 * Dagger members injector that sets InsertUserEvents.dispatchingAndroidInjector from a provider;
 * the activity then returns that value from androidInjector().
 */
package three.one3.hijri.libs.zee.classes.usercalendar;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsertUserEvents_MembersInjector implements MembersInjector<InsertUserEvents> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public InsertUserEvents_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<InsertUserEvents> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new InsertUserEvents_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(InsertUserEvents instance) {
    // Calls get() on the provider on each injection, so the bound scope decides whether instances
    // are shared.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(InsertUserEvents instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Writes the field directly, which is why it must stay non-private in this package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
