/*
 * Supplies CalendarViewModel objects, each constructed around a PrintCalendar. get asks the
 * provider for a PrintCalendar at call time and passes it to newInstance, so one CalendarViewModel
 * is built per call. newInstance takes the PrintCalendar directly when the caller already has one.
 */
package three.one3.hijri.calendar.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import three.one3.hijri.calendar.repository.PrintCalendar;

public final class CalendarViewModel_Factory implements Factory<CalendarViewModel> {
  private final Provider<PrintCalendar> printCalendarProvider;

  public CalendarViewModel_Factory(Provider<PrintCalendar> printCalendarProvider) {
    this.printCalendarProvider = printCalendarProvider;
  }

  @Override
  public CalendarViewModel get() {
    return newInstance(printCalendarProvider.get());
  }

  public static CalendarViewModel_Factory create(Provider<PrintCalendar> printCalendarProvider) {
    return new CalendarViewModel_Factory(printCalendarProvider);
  }

  public static CalendarViewModel newInstance(PrintCalendar printCalendar) {
    return new CalendarViewModel(printCalendar);
  }
}
