/*
 * Places CalendarViewModel, EventsViewModel and SummaryViewModel into a class-keyed map through
 * ViewModelKey, which Dagger passes to ViewModelFactory. It also exposes that factory as
 * ViewModelProvider.Factory. When a class is requested that is neither a key in this map nor
 * assignable from one, ViewModelFactory throws IllegalArgumentException.
 */
package three.one3.hijri.utils.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import three.one3.hijri.calendar.ui.CalendarViewModel
import three.one3.hijri.events.ui.EventsViewModel
import three.one3.hijri.events.ui.summary.SummaryViewModel

/**
 * This module is used to bind any viewmodel.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(CalendarViewModel::class)
    abstract fun bindCalendarViewModel(calendarViewModel: CalendarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EventsViewModel::class)
    abstract fun bindEventsViewModel(eventsViewModel: EventsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SummaryViewModel::class)
    abstract fun bindSummaryViewModel(summaryViewModel: SummaryViewModel): ViewModel

    /**
     * Necessary to let Dagger provide ViewModels to ViewModelProviders.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
