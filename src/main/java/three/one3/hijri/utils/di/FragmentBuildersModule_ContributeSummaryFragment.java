/*
 * Dagger module declaring a subcomponent for SummaryFragment and registering its factory under
 * SummaryFragment.class in the injector factory map. A SummaryFragment that requests injection is
 * served by this factory.
 */
package three.one3.hijri.utils.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import three.one3.hijri.events.ui.summary.SummaryFragment;

@Module(
        subcomponents = FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeSummaryFragment {
    private FragmentBuildersModule_ContributeSummaryFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SummaryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SummaryFragmentSubcomponent.Factory builder);

    /**
     * Declares no modules, so it can only inject SummaryFragment from the parent's bindings.
     */
    @Subcomponent
    public interface SummaryFragmentSubcomponent extends AndroidInjector<SummaryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SummaryFragment> {
        }
    }
}
