/*
 * Dagger module that gives AllEvents its own subcomponent and registers that subcomponent's
 * factory in the class-keyed injector map. A DispatchingAndroidInjector looks up AllEvents there
 * when it is asked to inject one.
 */
package three.one3.hijri.utils.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import three.one3.hijri.events.AllEvents;

@Module(
        subcomponents = FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAllEventsFragment {
    private FragmentBuildersModule_ContributeAllEventsFragment() {
    }

    /**
     * Binds the Factory itself as the map value under AllEvents.class, and a second entry with the
     * same key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(AllEvents.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AllEventsSubcomponent.Factory builder);

    @Subcomponent
    public interface AllEventsSubcomponent extends AndroidInjector<AllEvents> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AllEvents> {
        }
    }
}
