/*
 * Declares one generated Android injector for each fragment listed here, so each fragment can be
 * injected through dagger-android. MainActivityModule installs this module under each of its
 * activity injectors, so these fragments get injectors whichever of those activities hosts them. A
 * fragment that needs injection but has no method here gets no generated injector.
 */
package three.one3.hijri.utils.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import three.one3.hijri.calendar.ui.CalendarFragment
import three.one3.hijri.calendar.ui.CalendarPager
import three.one3.hijri.converter.ui.ConverterFragment
import three.one3.hijri.events.AllEvents
import three.one3.hijri.events.ui.EventsFragment
import three.one3.hijri.events.ui.summary.SummaryFragment
import three.one3.hijri.settings.SettingsFragment
import three.one3.hijri.userevents.ui.InsertUserEventsFragment
import three.one3.hijri.userevents.ui.LoadUserEventsFragment
import three.one3.hijri.userevents.ui.ReadUserEventsFragment
import three.one3.hijri.userevents.ui.RestoreUserEventsFragment

@Module
abstract class FragmentBuildersModule {


    @ContributesAndroidInjector
    abstract fun contributeCalendarFragment(): CalendarFragment

    @ContributesAndroidInjector
    abstract fun contributeCalendarPager(): CalendarPager

    @ContributesAndroidInjector
    abstract fun contributeEventsFragment(): EventsFragment

    @ContributesAndroidInjector
    abstract fun contributeSummaryFragment(): SummaryFragment

    @ContributesAndroidInjector
    abstract fun contributeConverterFragment(): ConverterFragment

    @ContributesAndroidInjector
    abstract fun contributeSettingsFragment(): SettingsFragment

    /**
     * The method name and the returned type differ, and Dagger keys the injector on
     * ReadUserEventsFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeUserEventsFragment(): ReadUserEventsFragment

    @ContributesAndroidInjector
    abstract fun contributeAllEventsFragment(): AllEvents

    @ContributesAndroidInjector
    abstract fun contributeLoadUserEventsFragment(): LoadUserEventsFragment

    /**
     * Dagger keys this injector on RestoreUserEventsFragment, the returned type, not on the method
     * name.
     */
    @ContributesAndroidInjector
    abstract fun contributeRestoreFilesFragment(): RestoreUserEventsFragment

    @ContributesAndroidInjector
    abstract fun contributeInsertUserEventsFragment(): InsertUserEventsFragment
}
