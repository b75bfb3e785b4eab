/*
 * Dagger module that registers a subcomponent for UserEventsActivity under its class, so the
 * dispatching injector can inject that activity, for example through
 * UserEventsActivity_MembersInjector. The subcomponent also includes FragmentBuildersModule for
 * the fragments it hosts.
 */
package three.one3.hijri.utils.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import three.one3.hijri.userevents.ui.UserEventsActivity;

@Module(
        subcomponents = MainActivityModule_ContributeUserEventsActivity.UserEventsActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeUserEventsActivity {
    private MainActivityModule_ContributeUserEventsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(UserEventsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserEventsActivitySubcomponent.Factory builder);

    /**
     * FragmentBuildersModule lets fragments such as the insert, load, read and restore ones be
     * injected inside this activity.
     */
    @Subcomponent(
            modules = {FragmentBuildersModule.class}
    )
    public interface UserEventsActivitySubcomponent extends AndroidInjector<UserEventsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserEventsActivity> {
        }
    }
}
