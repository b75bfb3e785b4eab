/*
 * Puts a factory for CalendarPagerSubcomponent into the class-keyed map of injector factories.
 * AndroidSupportInjection can then inject a CalendarPager when AppInjector reports it created.
 */
package three.one3.hijri.utils.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import three.one3.hijri.calendar.ui.CalendarPager;

/**
 * The map key is CalendarPager, and this subcomponent injects CalendarPager.
 */
@Module(
        subcomponents = FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCalendarPager {
    /**
     * The private constructor stops instances; the module is read only for its binding.
     */
    private FragmentBuildersModule_ContributeCalendarPager() {
    }

    @Binds
    @IntoMap
    @ClassKey(CalendarPager.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalendarPagerSubcomponent.Factory builder);

    /**
     * Each injection creates a fresh subcomponent through this Factory.
     */
    @Subcomponent
    public interface CalendarPagerSubcomponent extends AndroidInjector<CalendarPager> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CalendarPager> {
        }
    }
}
