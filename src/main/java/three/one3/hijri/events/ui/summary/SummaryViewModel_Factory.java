/*
 * Supplies SummaryViewModel objects, each built around an EventsRepository. get reads the provider
 * at call time and hands the repository to newInstance, so a new view model is constructed per
 * call. newInstance can be called directly with a repository the caller already holds.
 */
package three.one3.hijri.events.ui.summary;

import dagger.internal.Factory;

import javax.inject.Provider;

import three.one3.hijri.events.repository.EventsRepository;

public final class SummaryViewModel_Factory implements Factory<SummaryViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  public SummaryViewModel_Factory(Provider<EventsRepository> eventsRepositoryProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public SummaryViewModel get() {
    return newInstance(eventsRepositoryProvider.get());
  }

  public static SummaryViewModel_Factory create(Provider<EventsRepository> eventsRepositoryProvider) {
    return new SummaryViewModel_Factory(eventsRepositoryProvider);
  }

  public static SummaryViewModel newInstance(EventsRepository eventsRepository) {
    return new SummaryViewModel(eventsRepository);
  }
}
