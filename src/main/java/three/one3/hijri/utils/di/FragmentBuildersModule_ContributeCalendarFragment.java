/*
 * Dagger module that declares a subcomponent for CalendarFragment and places its factory in the
 * class-keyed map of injector factories. Injecting a CalendarFragment through the dispatching
 * injector finds its factory by that key.
 */
package three.one3.hijri.utils.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import three.one3.hijri.calendar.ui.CalendarFragment;

@Module(
        subcomponents = FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCalendarFragment {
    private FragmentBuildersModule_ContributeCalendarFragment() {
    }

    /**
     * The map key is CalendarFragment.class, and exactly one binding per key is allowed across the
     * component.
     */
    @Binds
    @IntoMap
    @ClassKey(CalendarFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalendarFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CalendarFragment> {
        }
    }
}
