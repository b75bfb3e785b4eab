/*
 * Supplies PrintCalendar objects built from a Context. get reads the context provider and hands
 * the result to newInstance, so each call constructs a new PrintCalendar. newInstance can be
 * called directly when a Context is already at hand.
 */
package three.one3.hijri.calendar.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintCalendar_Factory implements Factory<PrintCalendar> {
  private final Provider<Context> contextProvider;

  public PrintCalendar_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrintCalendar get() {
    return newInstance(contextProvider.get());
  }

  public static PrintCalendar_Factory create(Provider<Context> contextProvider) {
    return new PrintCalendar_Factory(contextProvider);
  }

  public static PrintCalendar newInstance(Context context) {
    return new PrintCalendar(context);
  }
}
