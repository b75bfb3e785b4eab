/*
 * Dagger module that declares a subcomponent for LoadUserEventsFragment and puts its factory into
 * the class-keyed map of injector factories. The dispatching injector picks this factory whenever
 * a LoadUserEventsFragment requests injection.
 */
package three.one3.hijri.utils.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import three.one3.hijri.userevents.ui.LoadUserEventsFragment;

@Module(
        subcomponents = FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeLoadUserEventsFragment {
    private FragmentBuildersModule_ContributeLoadUserEventsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(LoadUserEventsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoadUserEventsFragmentSubcomponent.Factory builder);

    /**
     * Has no modules of its own, so LoadUserEventsFragment is injected only from bindings visible
     * in the parent component.
     */
    @Subcomponent
    public interface LoadUserEventsFragmentSubcomponent extends AndroidInjector<LoadUserEventsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoadUserEventsFragment> {
        }
    }
}
