/*
 * Dagger module wiring ConverterFragment into the class-keyed map of injector factories through a
 * dedicated subcomponent. When a ConverterFragment asks to be injected, the dispatching injector
 * picks this factory by the fragment's class.
 */
package three.one3.hijri.utils.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import three.one3.hijri.converter.ui.ConverterFragment;

@Module(
        subcomponents = FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeConverterFragment {
    private FragmentBuildersModule_ContributeConverterFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ConverterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConverterFragmentSubcomponent.Factory builder);

    /**
     * Declares no modules, so the subcomponent injects ConverterFragment using only bindings it
     * can see in its parent.
     */
    @Subcomponent
    public interface ConverterFragmentSubcomponent extends AndroidInjector<ConverterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConverterFragment> {
        }
    }
}
