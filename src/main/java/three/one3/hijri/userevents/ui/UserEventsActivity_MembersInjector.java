/*
 * Dagger members injector that sets the dispatchingAndroidInjector field on a UserEventsActivity.
 * injectMembers gets a value from the stored Provider on each call and passes it to the static
 * setter. That setter can also be called directly by code that already has the injector in hand.
 */
package three.one3.hijri.userevents.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserEventsActivity_MembersInjector implements MembersInjector<UserEventsActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    public UserEventsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<UserEventsActivity> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
        return new UserEventsActivity_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(UserEventsActivity instance) {
        // The Provider is read at injection time, so each injection gets whatever the Provider
        // returns then.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    }

    public static void injectDispatchingAndroidInjector(UserEventsActivity instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        // Assigns the field directly, so it must stay non-private and reachable from this package.
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
