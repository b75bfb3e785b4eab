package three.one3.hijri.utils.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import three.one3.hijri.calendar.ui.CalendarPager;

/**
 * Despite the class name, the map key is CalendarPager, and this subcomponent injects
 * CalendarPager.
 */
@Module(
        subcomponents = FragmentBuildersModule_ContributeCalendarFragment1.CalendarPagerSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeCalendarFragment1 {
    private FragmentBuildersModule_ContributeCalendarFragment1() {
    }

    @Binds
    @IntoMap
    @ClassKey(CalendarPager.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CalendarPagerSubcomponent.Factory builder);

    @Subcomponent
    public interface CalendarPagerSubcomponent extends AndroidInjector<CalendarPager> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CalendarPager> {
        }
    }
}
