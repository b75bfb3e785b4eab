/*
 * Dagger module that maps SettingsActivity.class to the factory of a subcomponent built for
 * SettingsActivity. That subcomponent includes FragmentBuildersModule, so fragments shown inside
 * this activity can also be injected.
 */
package three.one3.hijri.utils.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import three.one3.hijri.settings.SettingsActivity;

@Module(
        subcomponents = MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.class
)
public abstract class MainActivityModule_ContributeSettingsActivity {
    private MainActivityModule_ContributeSettingsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Factory builder);

    /**
     * Each activity subcomponent carries its own copy of FragmentBuildersModule, so fragment
     * bindings stay inside the activity that hosts them.
     */
    @Subcomponent(
            modules = {FragmentBuildersModule.class}
    )
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsActivity> {
        }
    }
}
