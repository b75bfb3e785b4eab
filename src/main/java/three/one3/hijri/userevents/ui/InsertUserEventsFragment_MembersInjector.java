/*
 * Dagger members injector that sets the dispatchingAndroidInjector field on an
 * InsertUserEventsFragment. injectMembers asks the stored Provider for a value on each call and
 * passes it to the static setter. Other code that already holds an injector can call that setter
 * directly and skip the Provider.
 */
package three.one3.hijri.userevents.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InsertUserEventsFragment_MembersInjector implements MembersInjector<InsertUserEventsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    public InsertUserEventsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<InsertUserEventsFragment> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
        return new InsertUserEventsFragment_MembersInjector(dispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(InsertUserEventsFragment instance) {
        // The Provider is consulted here at injection time, not in the constructor, so the
        // injector is not looked up until a fragment is injected.
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    }

    public static void injectDispatchingAndroidInjector(InsertUserEventsFragment instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        // The field is assigned directly, so it must stay non-private and visible from this
        // package, and it is set only after the fragment is constructed.
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
