/*
 * Dagger module that adds a subcomponent for EventsFragment and maps EventsFragment.class to that
 * subcomponent's factory. The dispatching injector uses the map to build the subcomponent and fill
 * the fragment's fields.
 */
package three.one3.hijri.utils.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import three.one3.hijri.events.ui.EventsFragment;

@Module(
        subcomponents = FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeEventsFragment {
    private FragmentBuildersModule_ContributeEventsFragment() {
    }

    /**
     * Binds, not provides, so no instance is created here; the Factory is looked up only when an
     * EventsFragment is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(EventsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface EventsFragmentSubcomponent extends AndroidInjector<EventsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EventsFragment> {
        }
    }
}
