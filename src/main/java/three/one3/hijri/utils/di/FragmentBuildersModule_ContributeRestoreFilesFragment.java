/*
 * Dagger module that registers a subcomponent for RestoreUserEventsFragment, the backup picker
 * dialog, under its class in the injector factory map. The dispatching injector looks it up there
 * when that fragment is injected.
 */
package three.one3.hijri.utils.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import three.one3.hijri.userevents.ui.RestoreUserEventsFragment;

@Module(
        subcomponents = FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeRestoreFilesFragment {
    private FragmentBuildersModule_ContributeRestoreFilesFragment() {
    }

    /**
     * The key is RestoreUserEventsFragment.class even though the module name says RestoreFiles,
     * and the lookup uses that key, not the module name.
     */
    @Binds
    @IntoMap
    @ClassKey(RestoreUserEventsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestoreUserEventsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface RestoreUserEventsFragmentSubcomponent extends AndroidInjector<RestoreUserEventsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RestoreUserEventsFragment> {
        }
    }
}
