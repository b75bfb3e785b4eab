/*
 * Dagger module that registers a subcomponent for ReadUserEventsFragment and maps that class to
 * its factory. The dispatching injector finds the factory there when a ReadUserEventsFragment asks
 * to be injected.
 */
package three.one3.hijri.utils.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import three.one3.hijri.userevents.ui.ReadUserEventsFragment;

@Module(
        subcomponents = FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeUserEventsFragment {
    private FragmentBuildersModule_ContributeUserEventsFragment() {
    }

    /**
     * The key is ReadUserEventsFragment.class, not a class named after the module, and injection
     * is matched on that key.
     */
    @Binds
    @IntoMap
    @ClassKey(ReadUserEventsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReadUserEventsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ReadUserEventsFragmentSubcomponent extends AndroidInjector<ReadUserEventsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReadUserEventsFragment> {
        }
    }
}
