/*
 * Dagger module that gives SettingsFragment a subcomponent and maps SettingsFragment.class to its
 * factory. The dispatching injector uses the mapping to inject a SettingsFragment when one asks
 * for it.
 */
package three.one3.hijri.utils.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import three.one3.hijri.settings.SettingsFragment;

@Module(
        subcomponents = FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeSettingsFragment {
    private FragmentBuildersModule_ContributeSettingsFragment() {
    }

    /**
     * Only one factory may be bound per class key, so the build fails if SettingsFragment is
     * contributed twice.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {
        }
    }
}
