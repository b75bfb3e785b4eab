/*
 * Supplies EventsViewModel objects, each built around an EventsRepository. get reads the
 * repository provider at call time and passes the result to newInstance, so each call creates a
 * new view model. newInstance accepts a repository directly.
 */
package three.one3.hijri.events.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import three.one3.hijri.events.repository.EventsRepository;

public final class EventsViewModel_Factory implements Factory<EventsViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  public EventsViewModel_Factory(Provider<EventsRepository> eventsRepositoryProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public EventsViewModel get() {
    return newInstance(eventsRepositoryProvider.get());
  }

  public static EventsViewModel_Factory create(Provider<EventsRepository> eventsRepositoryProvider) {
    return new EventsViewModel_Factory(eventsRepositoryProvider);
  }

  public static EventsViewModel newInstance(EventsRepository eventsRepository) {
    return new EventsViewModel(eventsRepository);
  }
}
