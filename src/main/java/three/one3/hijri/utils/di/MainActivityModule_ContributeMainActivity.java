/*
 * Dagger module that gives the Hijri activity its own subcomponent and registers that
 * subcomponent's factory under Hijri.class. Because the subcomponent includes
 * FragmentBuildersModule, fragments hosted in this activity can be injected through it.
 */
package three.one3.hijri.utils.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import three.one3.hijri.Hijri;

@Module(
        subcomponents = MainActivityModule_ContributeMainActivity.HijriSubcomponent.class
)
public abstract class MainActivityModule_ContributeMainActivity {
    private MainActivityModule_ContributeMainActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(Hijri.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HijriSubcomponent.Factory builder);

    /**
     * Including FragmentBuildersModule here makes the fragment factory bindings part of this
     * activity's subcomponent.
     */
    @Subcomponent(
            modules = {FragmentBuildersModule.class}
    )
    public interface HijriSubcomponent extends AndroidInjector<Hijri> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<Hijri> {
        }
    }
}
