/*
 * Supplies EventsRepository objects built from a Context and an EventHelper. get reads both
 * providers at call time, context first, and passes them to newInstance, so every call constructs
 * a new repository. newInstance can be used directly when both values are already at hand.
 */
package three.one3.hijri.events.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import three.one3.hijri.events.helper.EventHelper;

public final class EventsRepository_Factory implements Factory<EventsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<EventHelper> eventHelperProvider;

  public EventsRepository_Factory(Provider<Context> contextProvider,
      Provider<EventHelper> eventHelperProvider) {
    this.contextProvider = contextProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public EventsRepository get() {
    // No instance is kept here; any sharing of one repository has to come from the providers or
    // the caller.
    return newInstance(contextProvider.get(), eventHelperProvider.get());
  }

  public static EventsRepository_Factory create(Provider<Context> contextProvider,
      Provider<EventHelper> eventHelperProvider) {
    return new EventsRepository_Factory(contextProvider, eventHelperProvider);
  }

  public static EventsRepository newInstance(Context context, EventHelper eventHelper) {
    return new EventsRepository(context, eventHelper);
  }
}
