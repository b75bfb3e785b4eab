/*
 * Builds the app's dependency graph with Dagger, from one Application handed to a builder. The
 * root component holds the shared providers and gives the application a dispatcher keyed by three
 * activity classes. When an activity is injected through that dispatcher, it gets its own
 * subcomponent, which wires eleven fragment subcomponents and hands the activity a fourteen-entry
 * dispatcher. Fragment subcomponents either set nothing, set a ViewModelFactory, or, for the
 * insert fragment, pass on the enclosing activity's dispatcher. Cached objects (context, event
 * helper, events repository) live only in the root, and every subcomponent reaches them through
 * its stored root reference.
 */
package three.one3.hijri.utils.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import three.one3.hijri.Hijri;
import three.one3.hijri.HijriApp;
import three.one3.hijri.HijriApp_MembersInjector;
import three.one3.hijri.Hijri_MembersInjector;
import three.one3.hijri.calendar.repository.PrintCalendar;
import three.one3.hijri.calendar.repository.PrintCalendar_Factory;
import three.one3.hijri.calendar.ui.CalendarFragment;
import three.one3.hijri.calendar.ui.CalendarFragment_MembersInjector;
import three.one3.hijri.calendar.ui.CalendarPager;
import three.one3.hijri.calendar.ui.CalendarViewModel;
import three.one3.hijri.calendar.ui.CalendarViewModel_Factory;
import three.one3.hijri.converter.ui.ConverterFragment;
import three.one3.hijri.converter.ui.ConverterFragment_MembersInjector;
import three.one3.hijri.events.AllEvents;
import three.one3.hijri.events.helper.EventHelper;
import three.one3.hijri.events.repository.EventsRepository;
import three.one3.hijri.events.repository.EventsRepository_Factory;
import three.one3.hijri.events.ui.EventsFragment;
import three.one3.hijri.events.ui.EventsFragment_MembersInjector;
import three.one3.hijri.events.ui.EventsViewModel;
import three.one3.hijri.events.ui.EventsViewModel_Factory;
import three.one3.hijri.events.ui.summary.SummaryFragment;
import three.one3.hijri.events.ui.summary.SummaryFragment_MembersInjector;
import three.one3.hijri.events.ui.summary.SummaryViewModel;
import three.one3.hijri.events.ui.summary.SummaryViewModel_Factory;
import three.one3.hijri.settings.SettingsActivity;
import three.one3.hijri.settings.SettingsActivity_MembersInjector;
import three.one3.hijri.settings.SettingsFragment;
import three.one3.hijri.userevents.ui.InsertUserEventsFragment;
import three.one3.hijri.userevents.ui.InsertUserEventsFragment_MembersInjector;
import three.one3.hijri.userevents.ui.LoadUserEventsFragment;
import three.one3.hijri.userevents.ui.ReadUserEventsFragment;
import three.one3.hijri.userevents.ui.RestoreUserEventsFragment;
import three.one3.hijri.userevents.ui.UserEventsActivity;
import three.one3.hijri.userevents.ui.UserEventsActivity_MembersInjector;

/**
 * Holder for the root component; the private constructor leaves the static builder() method as the
 * only way in.
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a fresh Builder, so two separate builds produce two independent graphs, each
   * with its own cached context, event helper and events repository.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input, the Application, which build() needs before it can construct
   * the root component and its context provider.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called; build() checks it and refuses to continue while
     * it is still null.
     */
    private Application application;

    @Override
    public Builder application(Application application) {
      // Dagger's Preconditions.checkNotNull throws a NullPointerException for null, so a missing
      // Application is reported here instead of surfacing later inside the graph.
      this.application = Preconditions.checkNotNull(application);
      // Returning the builder itself allows the chained form builder().application(app).build().
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws an IllegalStateException naming Application if application(...) was never called,
      // because the context provider created in initialize() is built on top of this value.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A new AppModule is created on every build and handed to initialize(), which passes it to
      // the context and event-helper factories; nothing else keeps a reference to it.
      return new AppComponentImpl(new AppModule(), application);
    }
  }

  /**
   * Root graph: owns the providers shared across the app and is passed into every subcomponent,
   * which uses it for viewModelFactory() and the three activity-level factory providers.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self reference captured by the anonymous providers in initialize(); their get() methods hand
     * it to each subcomponent factory they create, so every level can reach the root.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Provider of the factory that builds a Hijri subcomponent; it is stored under Hijri.class in
     * the root table and in all three fourteen-entry activity tables.
     */
    private Provider<MainActivityModule_ContributeMainActivity.HijriSubcomponent.Factory> hijriSubcomponentFactoryProvider;

    /**
     * Provider of the SettingsActivity subcomponent factory; stored under SettingsActivity.class
     * in the root table and in each activity-level table.
     */
    private Provider<MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    /**
     * Provider of the UserEventsActivity subcomponent factory; stored under
     * UserEventsActivity.class in the root table and in each activity-level table.
     */
    private Provider<MainActivityModule_ContributeUserEventsActivity.UserEventsActivitySubcomponent.Factory> userEventsActivitySubcomponentFactoryProvider;

    /**
     * Wraps the Application given to the builder; the context provider is the one consumer of it.
     */
    private Provider<Application> applicationProvider;

    /**
     * Wrapped in DoubleCheck, so the Context produced through AppModule is computed on first use
     * and then reused by PrintCalendar and EventsRepository for the life of this component.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Not wrapped in DoubleCheck, so this component keeps no PrintCalendar of its own; every get()
     * goes back to PrintCalendar_Factory.
     */
    private Provider<PrintCalendar> printCalendarProvider;

    /**
     * Unscoped, like printCalendarProvider; it is one of the three providers placed in the
     * ViewModel table given to ViewModelFactory.
     */
    private Provider<CalendarViewModel> calendarViewModelProvider;

    /**
     * Cached per component through DoubleCheck; its only consumer here is
     * eventsRepositoryProvider.
     */
    private Provider<EventHelper> provideEventHelperProvider;

    /**
     * Cached through DoubleCheck, so the EventsViewModel and SummaryViewModel providers both
     * receive the same EventsRepository object within one component.
     */
    private Provider<EventsRepository> eventsRepositoryProvider;

    /**
     * Builds EventsViewModel from the shared repository; not cached here, so caching of the view
     * model itself is left to whoever calls get().
     */
    private Provider<EventsViewModel> eventsViewModelProvider;

    /**
     * Builds SummaryViewModel from the same cached repository that EventsViewModel uses, so the
     * two view models see one data source.
     */
    private Provider<SummaryViewModel> summaryViewModelProvider;

    /**
     * Only the Builder calls this; every provider field stays null until initialize() returns, so
     * nothing may read them from within the constructor before then.
     */
    private AppComponentImpl(AppModule appModuleParam, Application applicationParam) {

      initialize(appModuleParam, applicationParam);

    }

    /**
     * Root dispatcher table with exactly three entries, one per activity class; ImmutableMap.of
     * throws on a repeated key, so each activity class can appear only once.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw Provider casts let providers of three different factory types share one map value
      // type; generics are erased at runtime, so these casts perform no check.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of(Hijri.class, (Provider) hijriSubcomponentFactoryProvider, SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider, UserEventsActivity.class, (Provider) userEventsActivitySubcomponentFactoryProvider);
    }

    /**
     * Creates a new DispatchingAndroidInjector on every call from the three-entry class table and
     * an empty string-keyed table, so only Hijri, SettingsActivity and UserEventsActivity can be
     * injected through it.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * ViewModel table with three entries, CalendarViewModel, EventsViewModel and SummaryViewModel;
     * a class missing from this table is not offered to ViewModelFactory.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Raw casts widen each typed provider to Provider<ViewModel> so all three fit one map; the
      // values are the component's own provider fields, not copies.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(CalendarViewModel.class, (Provider) calendarViewModelProvider, EventsViewModel.class, (Provider) eventsViewModelProvider, SummaryViewModel.class, (Provider) summaryViewModelProvider);
    }

    /**
     * Constructs a new ViewModelFactory and a new map on each call; since the map holds the shared
     * provider fields, the cached repository is still the same across all these factory instances.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order of assignments matters: each factory's create() captures the current value of the
     * provider fields it receives, so providerContextProvider must be set before
     * printCalendarProvider and eventsRepositoryProvider, and the event helper before the
     * repository.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final Application applicationParam) {
      // Each get() builds a fresh HijriSubcomponentFactory that holds only the root reference; no
      // subcomponent exists until that factory's create() is called.
      this.hijriSubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeMainActivity.HijriSubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeMainActivity.HijriSubcomponent.Factory get() {
          return new HijriSubcomponentFactory(appComponentImpl);
        }
      };
      // Same pattern as the Hijri provider: a new SettingsActivitySubcomponentFactory per get(),
      // tied to this root through appComponentImpl.
      this.settingsActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory get(
            ) {
          return new SettingsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Same pattern again for UserEventsActivity; the three activity branches are reached only
      // through these three providers.
      this.userEventsActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeUserEventsActivity.UserEventsActivitySubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeUserEventsActivity.UserEventsActivitySubcomponent.Factory get(
            ) {
          return new UserEventsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // InstanceFactory returns the very Application passed to the builder on every get().
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Calls AppModule's context factory with the application provider as input; DoubleCheck
      // turns its result into a per-component single instance.
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
      // Built on the cached context, so every PrintCalendar this provider yields is given the same
      // Context object.
      this.printCalendarProvider = PrintCalendar_Factory.create(provideContextProvider);
      // Each CalendarViewModel receives its PrintCalendar through printCalendarProvider, which is
      // unscoped.
      this.calendarViewModelProvider = CalendarViewModel_Factory.create(printCalendarProvider);
      // The event helper needs only the module, so it can be set before or after the context
      // provider; it must exist before the repository line below.
      this.provideEventHelperProvider = DoubleCheck.provider(AppModule_ProvideEventHelperFactory.create(appModuleParam));
      // Combines the cached context and the cached event helper; DoubleCheck keeps one repository,
      // e.g. a get() made for EventsViewModel and a later one for SummaryViewModel return the same
      // object.
      this.eventsRepositoryProvider = DoubleCheck.provider(EventsRepository_Factory.create(provideContextProvider, provideEventHelperProvider));
      // EventsViewModel depends only on the repository, so moving this line above
      // eventsRepositoryProvider would capture a null provider.
      this.eventsViewModelProvider = EventsViewModel_Factory.create(eventsRepositoryProvider);
      // SummaryViewModel reads the same cached repository provider as EventsViewModel, which is
      // why both view models share one repository.
      this.summaryViewModelProvider = SummaryViewModel_Factory.create(eventsRepositoryProvider);
    }

    /**
     * The root component's single injection method; it is the point at which the application gets
     * the dispatcher that later creates activity subcomponents.
     */
    @Override
    public void inject(HijriApp app) {
      injectHijriApp(app);
    }

    private HijriApp injectHijriApp(HijriApp instance) {
      // Passes a freshly built dispatcher; because the root table has only three activity keys,
      // the application itself cannot dispatch fragment classes.
      HijriApp_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Turns a Hijri activity into its own subcomponent; each create() call builds a new one, so
     * each Hijri instance gets separate fragment factory providers.
     */
    private static final class HijriSubcomponentFactory implements MainActivityModule_ContributeMainActivity.HijriSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      /**
       * Stores the root reference so every subcomponent it creates points back to the same shared
       * graph.
       */
      private HijriSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public MainActivityModule_ContributeMainActivity.HijriSubcomponent create(Hijri hijri) {
        // Rejects a null activity with a NullPointerException before any subcomponent state is
        // built.
        Preconditions.checkNotNull(hijri);
        // Passes the root component so the new subcomponent can reach the shared providers and the
        // activity-level entries of its dispatcher table.
        return new HijriSubcomponentImpl(appComponentImpl, hijri);
      }
    }

    /**
     * Creates a SettingsActivity subcomponent per create() call, linked to the root through the
     * stored reference.
     */
    private static final class SettingsActivitySubcomponentFactory implements MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent create(
          SettingsActivity activity) {
        // A null SettingsActivity fails here with a NullPointerException, before construction
        // begins.
        Preconditions.checkNotNull(activity);
        // The new subcomponent gets the root reference, from which it takes viewModelFactory() and
        // the activity-level providers.
        return new SettingsActivitySubcomponentImpl(appComponentImpl, activity);
      }
    }

    /**
     * Creates a UserEventsActivity subcomponent per create() call, linked to the root through the
     * stored reference.
     */
    private static final class UserEventsActivitySubcomponentFactory implements MainActivityModule_ContributeUserEventsActivity.UserEventsActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private UserEventsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public MainActivityModule_ContributeUserEventsActivity.UserEventsActivitySubcomponent create(
          UserEventsActivity activity) {
        // A null UserEventsActivity fails here with a NullPointerException, before construction
        // begins.
        Preconditions.checkNotNull(activity);
        // The root reference passed here is what the subcomponent uses to fill the first three
        // entries of its dispatcher table.
        return new UserEventsActivitySubcomponentImpl(appComponentImpl, activity);
      }
    }

    /**
     * Graph for one Hijri activity: owns eleven fragment factory providers, builds a
     * fourteen-entry dispatcher that also contains the root's three activity providers, and gives
     * Hijri both that dispatcher and a ViewModelFactory.
     */
    private static final class HijriSubcomponentImpl implements MainActivityModule_ContributeMainActivity.HijriSubcomponent {
      /**
       * Self reference captured by the anonymous providers in initialize(), so each fragment
       * factory they build is bound to this exact subcomponent.
       */
      private final HijriSubcomponentImpl hijriSubcomponentImpl = this;

      /**
       * Link to the root, used for the three activity-level table entries and for
       * viewModelFactory() in the fragment subcomponents.
       */
      private final AppComponentImpl appComponentImpl;

      /**
       * Set in initialize(); like the ten provider fields below it, its get() builds a factory
       * bound to this subcomponent and the root.
       */
      private Provider<FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent.Factory> calendarPagerSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent.Factory> allEventsSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory> eventsFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Factory> summaryFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent.Factory> readUserEventsFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent.Factory> converterFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent.Factory> restoreUserEventsFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent.Factory> loadUserEventsFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent.Factory> insertUserEventsFragmentSubcomponentFactoryProvider;

      /**
       * The root reference is stored before initialize() runs; the anonymous providers read it
       * each time get() is called.
       */
      private HijriSubcomponentImpl(AppComponentImpl appComponentImpl, Hijri hijri) {
        this.appComponentImpl = appComponentImpl;
        initialize(hijri);

      }

      /**
       * Dispatcher table for this activity: 3 root entries plus 11 fragment entries gives the 14
       * passed to builderWithExpectedSize. ImmutableMap.Builder.build() throws
       * IllegalArgumentException on a repeated key, so adding a class already listed makes this
       * method fail.
       */
      private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // The expected size is only a capacity hint; if a fragment class is added, raising it
        // keeps the allocation matched, but a mismatch does not change which entries end up in the
        // map.
        return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(14).put(Hijri.class, (Provider) appComponentImpl.hijriSubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(UserEventsActivity.class, (Provider) appComponentImpl.userEventsActivitySubcomponentFactoryProvider).put(CalendarPager.class, (Provider) calendarPagerSubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider).put(AllEvents.class, (Provider) allEventsSubcomponentFactoryProvider).put(EventsFragment.class, (Provider) eventsFragmentSubcomponentFactoryProvider).put(SummaryFragment.class, (Provider) summaryFragmentSubcomponentFactoryProvider).put(ReadUserEventsFragment.class, (Provider) readUserEventsFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(ConverterFragment.class, (Provider) converterFragmentSubcomponentFactoryProvider).put(RestoreUserEventsFragment.class, (Provider) restoreUserEventsFragmentSubcomponentFactoryProvider).put(LoadUserEventsFragment.class, (Provider) loadUserEventsFragmentSubcomponentFactoryProvider).put(InsertUserEventsFragment.class, (Provider) insertUserEventsFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * Builds a new dispatcher on each call; both injectHijri() and the InsertUserEventsFragment
       * subcomponent call it, so the activity and that fragment resolve the same fourteen classes.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
      }

      /**
       * Creates eleven anonymous providers; none builds a factory until its get() is called, so
       * setting them up allocates only the provider objects.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final Hijri hijri) {
        // The factory built here receives this Hijri subcomponent, so any CalendarPager
        // subcomponent it creates stays tied to this activity's graph.
        this.calendarPagerSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent.Factory get(
              ) {
            return new CalendarPagerSubcomponentFactory(appComponentImpl, hijriSubcomponentImpl);
          }
        };
        // Each get() yields a new CalendarFragment factory; the subcomponents it creates inject a
        // ViewModelFactory from the root.
        this.calendarFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory get(
              ) {
            return new CalendarFragmentSubcomponentFactory(appComponentImpl, hijriSubcomponentImpl);
          }
        };
        // AllEvents factory provider; its subcomponents inject nothing, but the key must still
        // exist for the dispatcher to accept an AllEvents instance.
        this.allEventsSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent.Factory get(
              ) {
            return new AllEventsSubcomponentFactory(appComponentImpl, hijriSubcomponentImpl);
          }
        };
        // EventsFragment factory provider; the resulting subcomponent gives the fragment a
        // ViewModelFactory backed by the shared repository.
        this.eventsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory get(
              ) {
            return new EventsFragmentSubcomponentFactory(appComponentImpl, hijriSubcomponentImpl);
          }
        };
        // SummaryFragment factory provider; like EventsFragment, its fragment ends up with a
        // ViewModelFactory from the root.
        this.summaryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Factory get(
              ) {
            return new SummaryFragmentSubcomponentFactory(appComponentImpl, hijriSubcomponentImpl);
          }
        };
        // ReadUserEventsFragment factory provider, stored under ReadUserEventsFragment.class in
        // the table; its subcomponent injects nothing.
        this.readUserEventsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent.Factory get(
              ) {
            return new ReadUserEventsFragmentSubcomponentFactory(appComponentImpl, hijriSubcomponentImpl);
          }
        };
        // SettingsFragment factory provider; the SettingsFragment subcomponent injects nothing.
        this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get(
              ) {
            return new SettingsFragmentSubcomponentFactory(appComponentImpl, hijriSubcomponentImpl);
          }
        };
        // ConverterFragment factory provider; its subcomponent sets a ViewModelFactory on the
        // fragment.
        this.converterFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent.Factory get(
              ) {
            return new ConverterFragmentSubcomponentFactory(appComponentImpl, hijriSubcomponentImpl);
          }
        };
        // Factory provider stored under RestoreUserEventsFragment.class; its subcomponent injects
        // nothing.
        this.restoreUserEventsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent.Factory get(
              ) {
            return new RestoreUserEventsFragmentSubcomponentFactory(appComponentImpl, hijriSubcomponentImpl);
          }
        };
        // LoadUserEventsFragment factory provider; its subcomponent injects nothing.
        this.loadUserEventsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent.Factory get(
              ) {
            return new LoadUserEventsFragmentSubcomponentFactory(appComponentImpl, hijriSubcomponentImpl);
          }
        };
        // InsertUserEventsFragment factory provider; the resulting subcomponent hands the fragment
        // this activity's dispatcher, which is why it needs the hijriSubcomponentImpl reference.
        this.insertUserEventsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent.Factory get(
              ) {
            return new InsertUserEventsFragmentSubcomponentFactory(appComponentImpl, hijriSubcomponentImpl);
          }
        };
      }

      /**
       * Called by the root dispatcher once a Hijri subcomponent has been created for an activity
       * instance.
       */
      @Override
      public void inject(Hijri hijri) {
        injectHijri(hijri);
      }

      private Hijri injectHijri(Hijri instance) {
        // Hijri receives a dispatcher for its fragments and, on the next line, a ViewModelFactory;
        // the settings and user-events activities receive only the dispatcher.
        Hijri_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        // A new ViewModelFactory per injection, backed by the root's shared providers, so its view
        // models still share one repository.
        Hijri_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
        return instance;
      }

      /**
       * Binds the root and this Hijri subcomponent so the CalendarPager subcomponent it creates
       * can reach both.
       */
      private static final class CalendarPagerSubcomponentFactory implements FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private CalendarPagerSubcomponentFactory(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent create(
            CalendarPager pager) {
          // A null pager fails with a NullPointerException before a subcomponent is built.
          Preconditions.checkNotNull(pager);
          return new CalendarPagerSubcomponentImpl(appComponentImpl, hijriSubcomponentImpl, pager);
        }
      }

      /**
       * Creates CalendarFragment subcomponents bound to this Hijri activity and to the root.
       */
      private static final class CalendarFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private CalendarFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent create(
            CalendarFragment fragment) {
          // Null fragments are rejected here with a NullPointerException.
          Preconditions.checkNotNull(fragment);
          return new CalendarFragmentSubcomponentImpl(appComponentImpl, hijriSubcomponentImpl, fragment);
        }
      }

      /**
       * Creates AllEvents subcomponents bound to this Hijri activity and to the root.
       */
      private static final class AllEventsSubcomponentFactory implements FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private AllEventsSubcomponentFactory(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent create(
            AllEvents events) {
          // Null AllEvents instances are rejected here with a NullPointerException.
          Preconditions.checkNotNull(events);
          return new AllEventsSubcomponentImpl(appComponentImpl, hijriSubcomponentImpl, events);
        }
      }

      /**
       * Creates EventsFragment subcomponents bound to this Hijri activity and to the root.
       */
      private static final class EventsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private EventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent create(
            EventsFragment fragment) {
          // Null fragments are rejected here with a NullPointerException.
          Preconditions.checkNotNull(fragment);
          return new EventsFragmentSubcomponentImpl(appComponentImpl, hijriSubcomponentImpl, fragment);
        }
      }

      /**
       * Creates SummaryFragment subcomponents bound to this Hijri activity and to the root.
       */
      private static final class SummaryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private SummaryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent create(
            SummaryFragment fragment) {
          // Null fragments are rejected here with a NullPointerException.
          Preconditions.checkNotNull(fragment);
          return new SummaryFragmentSubcomponentImpl(appComponentImpl, hijriSubcomponentImpl, fragment);
        }
      }

      /**
       * Creates ReadUserEventsFragment subcomponents bound to this Hijri activity and to the root.
       */
      private static final class ReadUserEventsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private ReadUserEventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent create(
            ReadUserEventsFragment fragment) {
          // Null fragments are rejected here with a NullPointerException.
          Preconditions.checkNotNull(fragment);
          return new ReadUserEventsFragmentSubcomponentImpl(appComponentImpl, hijriSubcomponentImpl, fragment);
        }
      }

      /**
       * Creates SettingsFragment subcomponents bound to this Hijri activity and to the root.
       */
      private static final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
            SettingsFragment fragment) {
          // Null fragments are rejected here with a NullPointerException.
          Preconditions.checkNotNull(fragment);
          return new SettingsFragmentSubcomponentImpl(appComponentImpl, hijriSubcomponentImpl, fragment);
        }
      }

      /**
       * Creates ConverterFragment subcomponents bound to this Hijri activity and to the root.
       */
      private static final class ConverterFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private ConverterFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent create(
            ConverterFragment fragment) {
          // Null fragments are rejected here with a NullPointerException.
          Preconditions.checkNotNull(fragment);
          return new ConverterFragmentSubcomponentImpl(appComponentImpl, hijriSubcomponentImpl, fragment);
        }
      }

      /**
       * Creates RestoreUserEventsFragment subcomponents bound to this Hijri activity and to the
       * root.
       */
      private static final class RestoreUserEventsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private RestoreUserEventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent create(
            RestoreUserEventsFragment fragment) {
          // Null fragments are rejected here with a NullPointerException.
          Preconditions.checkNotNull(fragment);
          return new RestoreUserEventsFragmentSubcomponentImpl(appComponentImpl, hijriSubcomponentImpl, fragment);
        }
      }

      /**
       * Creates LoadUserEventsFragment subcomponents bound to this Hijri activity and to the root.
       */
      private static final class LoadUserEventsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private LoadUserEventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent create(
            LoadUserEventsFragment fragment) {
          // Null fragments are rejected here with a NullPointerException.
          Preconditions.checkNotNull(fragment);
          return new LoadUserEventsFragmentSubcomponentImpl(appComponentImpl, hijriSubcomponentImpl, fragment);
        }
      }

      /**
       * Creates InsertUserEventsFragment subcomponents; the Hijri reference it stores is the one
       * the subcomponent later asks for a dispatcher.
       */
      private static final class InsertUserEventsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private InsertUserEventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent create(
            InsertUserEventsFragment fragment) {
          // Null fragments are rejected here with a NullPointerException.
          Preconditions.checkNotNull(fragment);
          // Passing hijriSubcomponentImpl is what lets the insert fragment's nested fragments
          // dispatch through this activity's fourteen-entry table.
          return new InsertUserEventsFragmentSubcomponentImpl(appComponentImpl, hijriSubcomponentImpl, fragment);
        }
      }

      /**
       * Subcomponent for a CalendarPager in the Hijri branch; it only needs to exist so the
       * dispatcher has a factory for CalendarPager.class.
       */
      private static final class CalendarPagerSubcomponentImpl implements FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent {
        private final CalendarPagerSubcomponentImpl calendarPagerSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private CalendarPagerSubcomponentImpl(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl, CalendarPager pager) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;

        }

        /**
         * Empty body: nothing from this graph is set on a CalendarPager, so the dispatcher call
         * for it succeeds and changes no fields.
         */
        @Override
        public void inject(CalendarPager pager) {
        }
      }

      /**
       * Subcomponent for a CalendarFragment in the Hijri branch; its one job is to give the
       * fragment a ViewModelFactory.
       */
      private static final class CalendarFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent {
        private final CalendarFragmentSubcomponentImpl calendarFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private CalendarFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl, CalendarFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;

        }

        @Override
        public void inject(CalendarFragment fragment) {
          // Delegates to the private helper, which returns the instance for convenience; the
          // return value is dropped here.
          injectCalendarFragment(fragment);
        }

        private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
          // Each CalendarFragment gets its own new ViewModelFactory, but its CalendarViewModel
          // provider is the root's shared field.
          CalendarFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
          return instance;
        }
      }

      /**
       * Subcomponent for AllEvents in the Hijri branch; present only so AllEvents.class can be
       * dispatched.
       */
      private static final class AllEventsSubcomponentImpl implements FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent {
        private final AllEventsSubcomponentImpl allEventsSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private AllEventsSubcomponentImpl(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl, AllEvents events) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;

        }

        /**
         * Empty body: AllEvents receives nothing from this graph.
         */
        @Override
        public void inject(AllEvents events) {
        }
      }

      /**
       * Subcomponent for an EventsFragment in the Hijri branch; sets a ViewModelFactory on it.
       */
      private static final class EventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent {
        private final EventsFragmentSubcomponentImpl eventsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private EventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl, EventsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;

        }

        @Override
        public void inject(EventsFragment fragment) {
          injectEventsFragment(fragment);
        }

        private EventsFragment injectEventsFragment(EventsFragment instance) {
          // The factory's EventsViewModel provider draws on the root's cached repository, so this
          // fragment sees the same repository as SummaryFragment.
          EventsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
          return instance;
        }
      }

      /**
       * Subcomponent for a SummaryFragment in the Hijri branch; sets a ViewModelFactory on it.
       */
      private static final class SummaryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent {
        private final SummaryFragmentSubcomponentImpl summaryFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private SummaryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl, SummaryFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;

        }

        @Override
        public void inject(SummaryFragment fragment) {
          injectSummaryFragment(fragment);
        }

        private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
          // A fresh ViewModelFactory per fragment, whose SummaryViewModel provider shares the
          // cached EventsRepository.
          SummaryFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
          return instance;
        }
      }

      /**
       * Subcomponent for ReadUserEventsFragment in the Hijri branch; present only so that class
       * can be dispatched.
       */
      private static final class ReadUserEventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent {
        private final ReadUserEventsFragmentSubcomponentImpl readUserEventsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private ReadUserEventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl, ReadUserEventsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;

        }

        /**
         * Empty body: ReadUserEventsFragment receives nothing from this graph.
         */
        @Override
        public void inject(ReadUserEventsFragment fragment) {
        }
      }

      /**
       * Subcomponent for SettingsFragment in the Hijri branch; present only so that class can be
       * dispatched.
       */
      private static final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
        private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl, SettingsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;

        }

        /**
         * Empty body: SettingsFragment receives nothing from this graph.
         */
        @Override
        public void inject(SettingsFragment fragment) {
        }
      }

      /**
       * Subcomponent for a ConverterFragment in the Hijri branch; sets a ViewModelFactory on it.
       */
      private static final class ConverterFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent {
        private final ConverterFragmentSubcomponentImpl converterFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private ConverterFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl, ConverterFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;

        }

        @Override
        public void inject(ConverterFragment fragment) {
          injectConverterFragment(fragment);
        }

        private ConverterFragment injectConverterFragment(ConverterFragment instance) {
          // Same root-built factory as the other view-model fragments, so ConverterFragment can
          // request any of the three ViewModel classes in the table.
          ConverterFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
          return instance;
        }
      }

      /**
       * Subcomponent for RestoreUserEventsFragment in the Hijri branch; present only so that class
       * can be dispatched.
       */
      private static final class RestoreUserEventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent {
        private final RestoreUserEventsFragmentSubcomponentImpl restoreUserEventsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private RestoreUserEventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl, RestoreUserEventsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;

        }

        /**
         * Empty body: RestoreUserEventsFragment receives nothing from this graph.
         */
        @Override
        public void inject(RestoreUserEventsFragment fragment) {
        }
      }

      /**
       * Subcomponent for LoadUserEventsFragment in the Hijri branch; present only so that class
       * can be dispatched.
       */
      private static final class LoadUserEventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent {
        private final LoadUserEventsFragmentSubcomponentImpl loadUserEventsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private LoadUserEventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl, LoadUserEventsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;

        }

        /**
         * Empty body: LoadUserEventsFragment receives nothing from this graph.
         */
        @Override
        public void inject(LoadUserEventsFragment fragment) {
        }
      }

      /**
       * Unlike the other fragment subcomponents, this one gives its fragment a dispatcher, so
       * fragments nested inside InsertUserEventsFragment can be injected too.
       */
      private static final class InsertUserEventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent {
        private final InsertUserEventsFragmentSubcomponentImpl insertUserEventsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final HijriSubcomponentImpl hijriSubcomponentImpl;

        private InsertUserEventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            HijriSubcomponentImpl hijriSubcomponentImpl, InsertUserEventsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.hijriSubcomponentImpl = hijriSubcomponentImpl;

        }

        @Override
        public void inject(InsertUserEventsFragment fragment) {
          injectInsertUserEventsFragment(fragment);
        }

        private InsertUserEventsFragment injectInsertUserEventsFragment(
            InsertUserEventsFragment instance) {
          // Uses the enclosing Hijri subcomponent's table, e.g. a nested EventsFragment resolves
          // EventsFragment.class to this branch's factory and ends up with a ViewModelFactory.
          InsertUserEventsFragment_MembersInjector.injectDispatchingAndroidInjector(instance, hijriSubcomponentImpl.dispatchingAndroidInjectorOfObject());
          return instance;
        }
      }
    }

    /**
     * Mirror of the Hijri branch for SettingsActivity: same eleven fragment providers and
     * fourteen-entry table, but bound to this subcomponent, and the activity receives only a
     * dispatcher, no ViewModelFactory.
     */
    private static final class SettingsActivitySubcomponentImpl implements MainActivityModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
      /**
       * Self reference captured by this branch's anonymous providers, binding each fragment
       * factory to this SettingsActivity's graph.
       */
      private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

      /**
       * Root link used for the three activity-level table entries and for viewModelFactory() in
       * this branch's fragment subcomponents.
       */
      private final AppComponentImpl appComponentImpl;

      /**
       * First of eleven fragment factory providers set in initialize(); they mirror the Hijri
       * fields but build this branch's own nested factory classes.
       */
      private Provider<FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent.Factory> calendarPagerSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent.Factory> allEventsSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory> eventsFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Factory> summaryFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent.Factory> readUserEventsFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent.Factory> converterFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent.Factory> restoreUserEventsFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent.Factory> loadUserEventsFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent.Factory> insertUserEventsFragmentSubcomponentFactoryProvider;

      /**
       * Stores the root reference before initialize() creates the providers that read it when
       * get() is later called.
       */
      private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          SettingsActivity activity) {
        this.appComponentImpl = appComponentImpl;
        initialize(activity);

      }

      /**
       * Same 3 + 11 = 14 layout as the Hijri table; adding a fragment class means editing this
       * table and the two matching tables in the other activity branches.
       */
      private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // A repeated key makes ImmutableMap.Builder.build() throw, and the expected size 14 is
        // only a capacity hint.
        return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(14).put(Hijri.class, (Provider) appComponentImpl.hijriSubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(UserEventsActivity.class, (Provider) appComponentImpl.userEventsActivitySubcomponentFactoryProvider).put(CalendarPager.class, (Provider) calendarPagerSubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider).put(AllEvents.class, (Provider) allEventsSubcomponentFactoryProvider).put(EventsFragment.class, (Provider) eventsFragmentSubcomponentFactoryProvider).put(SummaryFragment.class, (Provider) summaryFragmentSubcomponentFactoryProvider).put(ReadUserEventsFragment.class, (Provider) readUserEventsFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(ConverterFragment.class, (Provider) converterFragmentSubcomponentFactoryProvider).put(RestoreUserEventsFragment.class, (Provider) restoreUserEventsFragmentSubcomponentFactoryProvider).put(LoadUserEventsFragment.class, (Provider) loadUserEventsFragmentSubcomponentFactoryProvider).put(InsertUserEventsFragment.class, (Provider) insertUserEventsFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * A new dispatcher per call; used by injectSettingsActivity() and by this branch's
       * InsertUserEventsFragment subcomponent.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
      }

      /**
       * Same eleven providers as the Hijri branch; each builds a factory from the nested classes
       * of this subcomponent, not those of the Hijri one.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SettingsActivity activity) {
        // The CalendarPager factory built here is tied to this SettingsActivity subcomponent.
        this.calendarPagerSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent.Factory get(
              ) {
            return new CalendarPagerSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
          }
        };
        // The CalendarFragment factory built here is tied to this SettingsActivity subcomponent.
        this.calendarFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory get(
              ) {
            return new CalendarFragmentSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
          }
        };
        this.allEventsSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent.Factory get(
              ) {
            return new AllEventsSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
          }
        };
        // EventsFragment factory provider for this branch; the resulting fragment still gets its
        // ViewModelFactory from the root.
        this.eventsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory get(
              ) {
            return new EventsFragmentSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
          }
        };
        this.summaryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Factory get(
              ) {
            return new SummaryFragmentSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
          }
        };
        this.readUserEventsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent.Factory get(
              ) {
            return new ReadUserEventsFragmentSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
          }
        };
        // SettingsFragment factory provider; its subcomponent injects nothing, but
        // SettingsFragment.class must be present for the dispatcher to accept it.
        this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get(
              ) {
            return new SettingsFragmentSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
          }
        };
        this.converterFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent.Factory get(
              ) {
            return new ConverterFragmentSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
          }
        };
        this.restoreUserEventsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent.Factory get(
              ) {
            return new RestoreUserEventsFragmentSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
          }
        };
        this.loadUserEventsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent.Factory get(
              ) {
            return new LoadUserEventsFragmentSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
          }
        };
        // InsertUserEventsFragment factory provider; its subcomponent passes this activity's
        // dispatcher to the fragment.
        this.insertUserEventsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent.Factory get(
              ) {
            return new InsertUserEventsFragmentSubcomponentFactory(appComponentImpl, settingsActivitySubcomponentImpl);
          }
        };
      }

      /**
       * Reached through the root dispatcher once a subcomponent exists for this SettingsActivity
       * instance.
       */
      @Override
      public void inject(SettingsActivity activity) {
        injectSettingsActivity(activity);
      }

      private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
        // Only a dispatcher is set here, unlike Hijri, which also receives a ViewModelFactory.
        SettingsActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }

      /**
       * This branch's nested classes share their simple names with the Hijri branch's but are
       * separate types; a change to one branch must be repeated in all three.
       */
      private static final class CalendarPagerSubcomponentFactory implements FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private CalendarPagerSubcomponentFactory(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent create(
            CalendarPager pager) {
          // A null pager fails with a NullPointerException before a subcomponent is built.
          Preconditions.checkNotNull(pager);
          return new CalendarPagerSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, pager);
        }
      }

      /**
       * Creates CalendarFragment subcomponents bound to this SettingsActivity and the root.
       */
      private static final class CalendarFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private CalendarFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent create(
            CalendarFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new CalendarFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Creates AllEvents subcomponents bound to this SettingsActivity and the root.
       */
      private static final class AllEventsSubcomponentFactory implements FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private AllEventsSubcomponentFactory(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent create(
            AllEvents events) {
          Preconditions.checkNotNull(events);
          return new AllEventsSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, events);
        }
      }

      /**
       * Creates EventsFragment subcomponents bound to this SettingsActivity and the root.
       */
      private static final class EventsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private EventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent create(
            EventsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new EventsFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Creates SummaryFragment subcomponents bound to this SettingsActivity and the root.
       */
      private static final class SummaryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private SummaryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent create(
            SummaryFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new SummaryFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Creates ReadUserEventsFragment subcomponents bound to this SettingsActivity and the root.
       */
      private static final class ReadUserEventsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private ReadUserEventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent create(
            ReadUserEventsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new ReadUserEventsFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Creates SettingsFragment subcomponents bound to this SettingsActivity and the root.
       */
      private static final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
            SettingsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new SettingsFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Creates ConverterFragment subcomponents bound to this SettingsActivity and the root.
       */
      private static final class ConverterFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private ConverterFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent create(
            ConverterFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new ConverterFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Creates RestoreUserEventsFragment subcomponents bound to this SettingsActivity and the
       * root.
       */
      private static final class RestoreUserEventsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private RestoreUserEventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent create(
            RestoreUserEventsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new RestoreUserEventsFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Creates LoadUserEventsFragment subcomponents bound to this SettingsActivity and the root.
       */
      private static final class LoadUserEventsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private LoadUserEventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent create(
            LoadUserEventsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new LoadUserEventsFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Creates InsertUserEventsFragment subcomponents; the stored SettingsActivity reference is
       * the one later asked for a dispatcher.
       */
      private static final class InsertUserEventsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private InsertUserEventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent create(
            InsertUserEventsFragment fragment) {
          // Null fragments are rejected with a NullPointerException, as in every create() of this
          // class family.
          Preconditions.checkNotNull(fragment);
          return new InsertUserEventsFragmentSubcomponentImpl(appComponentImpl, settingsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * CalendarPager subcomponent of this branch; exists only so CalendarPager.class can be
       * dispatched.
       */
      private static final class CalendarPagerSubcomponentImpl implements FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent {
        private final CalendarPagerSubcomponentImpl calendarPagerSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private CalendarPagerSubcomponentImpl(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, CalendarPager pager) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;

        }

        /**
         * Empty body: nothing is set on the pager.
         */
        @Override
        public void inject(CalendarPager pager) {
        }
      }

      /**
       * CalendarFragment subcomponent of this branch; sets a ViewModelFactory.
       */
      private static final class CalendarFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent {
        private final CalendarFragmentSubcomponentImpl calendarFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private CalendarFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
            CalendarFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;

        }

        @Override
        public void inject(CalendarFragment fragment) {
          injectCalendarFragment(fragment);
        }

        private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
          // The factory comes from the root, so a CalendarFragment under SettingsActivity sees the
          // same providers as one under Hijri.
          CalendarFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
          return instance;
        }
      }

      /**
       * AllEvents subcomponent of this branch; exists only so AllEvents.class can be dispatched.
       */
      private static final class AllEventsSubcomponentImpl implements FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent {
        private final AllEventsSubcomponentImpl allEventsSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private AllEventsSubcomponentImpl(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, AllEvents events) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;

        }

        /**
         * Empty body: AllEvents receives nothing.
         */
        @Override
        public void inject(AllEvents events) {
        }
      }

      /**
       * EventsFragment subcomponent of this branch; sets a ViewModelFactory.
       */
      private static final class EventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent {
        private final EventsFragmentSubcomponentImpl eventsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private EventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, EventsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;

        }

        @Override
        public void inject(EventsFragment fragment) {
          injectEventsFragment(fragment);
        }

        private EventsFragment injectEventsFragment(EventsFragment instance) {
          // Backed by the root's cached EventsRepository, shared with every other branch of this
          // component.
          EventsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
          return instance;
        }
      }

      /**
       * SummaryFragment subcomponent of this branch; sets a ViewModelFactory.
       */
      private static final class SummaryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent {
        private final SummaryFragmentSubcomponentImpl summaryFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private SummaryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
            SummaryFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;

        }

        @Override
        public void inject(SummaryFragment fragment) {
          injectSummaryFragment(fragment);
        }

        private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
          // Same shared repository path as EventsFragment, through the root's SummaryViewModel
          // provider.
          SummaryFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
          return instance;
        }
      }

      /**
       * ReadUserEventsFragment subcomponent of this branch; exists only for dispatching.
       */
      private static final class ReadUserEventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent {
        private final ReadUserEventsFragmentSubcomponentImpl readUserEventsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private ReadUserEventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
            ReadUserEventsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;

        }

        /**
         * Empty body: nothing is set on the fragment.
         */
        @Override
        public void inject(ReadUserEventsFragment fragment) {
        }
      }

      /**
       * SettingsFragment subcomponent of this branch; exists only for dispatching.
       */
      private static final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
        private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
            SettingsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;

        }

        /**
         * Empty body: nothing is set on the fragment.
         */
        @Override
        public void inject(SettingsFragment fragment) {
        }
      }

      /**
       * ConverterFragment subcomponent of this branch; sets a ViewModelFactory.
       */
      private static final class ConverterFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent {
        private final ConverterFragmentSubcomponentImpl converterFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private ConverterFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
            ConverterFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;

        }

        @Override
        public void inject(ConverterFragment fragment) {
          injectConverterFragment(fragment);
        }

        private ConverterFragment injectConverterFragment(ConverterFragment instance) {
          // A new factory per fragment, built from the root's ViewModel table of three classes.
          ConverterFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
          return instance;
        }
      }

      /**
       * RestoreUserEventsFragment subcomponent of this branch; exists only for dispatching.
       */
      private static final class RestoreUserEventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent {
        private final RestoreUserEventsFragmentSubcomponentImpl restoreUserEventsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private RestoreUserEventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
            RestoreUserEventsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;

        }

        /**
         * Empty body: nothing is set on the fragment.
         */
        @Override
        public void inject(RestoreUserEventsFragment fragment) {
        }
      }

      /**
       * LoadUserEventsFragment subcomponent of this branch; exists only for dispatching.
       */
      private static final class LoadUserEventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent {
        private final LoadUserEventsFragmentSubcomponentImpl loadUserEventsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private LoadUserEventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
            LoadUserEventsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;

        }

        /**
         * Empty body: nothing is set on the fragment.
         */
        @Override
        public void inject(LoadUserEventsFragment fragment) {
        }
      }

      /**
       * InsertUserEventsFragment subcomponent of this branch; gives the fragment a dispatcher for
       * its nested fragments.
       */
      private static final class InsertUserEventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent {
        private final InsertUserEventsFragmentSubcomponentImpl insertUserEventsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private InsertUserEventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
            InsertUserEventsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;

        }

        @Override
        public void inject(InsertUserEventsFragment fragment) {
          injectInsertUserEventsFragment(fragment);
        }

        private InsertUserEventsFragment injectInsertUserEventsFragment(
            InsertUserEventsFragment instance) {
          // Uses SettingsActivity's table, so a fragment nested under the insert fragment is built
          // through this branch's factories.
          InsertUserEventsFragment_MembersInjector.injectDispatchingAndroidInjector(instance, settingsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
          return instance;
        }
      }
    }

    /**
     * Mirror of the other two activity branches for UserEventsActivity: eleven fragment providers,
     * a fourteen-entry table, and only a dispatcher set on the activity.
     */
    private static final class UserEventsActivitySubcomponentImpl implements MainActivityModule_ContributeUserEventsActivity.UserEventsActivitySubcomponent {
      /**
       * Self reference captured by this branch's anonymous providers, binding each fragment
       * factory to this UserEventsActivity's graph.
       */
      private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl = this;

      /**
       * Root link used for the activity-level table entries and for viewModelFactory() in this
       * branch's fragment subcomponents.
       */
      private final AppComponentImpl appComponentImpl;

      /**
       * First of eleven fragment factory providers assigned in initialize(), each bound to this
       * branch's nested factory classes.
       */
      private Provider<FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent.Factory> calendarPagerSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent.Factory> allEventsSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory> eventsFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Factory> summaryFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent.Factory> readUserEventsFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent.Factory> converterFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent.Factory> restoreUserEventsFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent.Factory> loadUserEventsFragmentSubcomponentFactoryProvider;

      private Provider<FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent.Factory> insertUserEventsFragmentSubcomponentFactoryProvider;

      /**
       * Stores the root reference before initialize() creates the providers that read it when
       * get() is called.
       */
      private UserEventsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          UserEventsActivity activity) {
        this.appComponentImpl = appComponentImpl;
        initialize(activity);

      }

      /**
       * Same 3 + 11 = 14 layout as the other two tables; keep all three in step when fragment
       * classes change.
       */
      private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // ImmutableMap.Builder.build() throws on a repeated key, and 14 is only a capacity hint,
        // not a limit.
        return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(14).put(Hijri.class, (Provider) appComponentImpl.hijriSubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) appComponentImpl.settingsActivitySubcomponentFactoryProvider).put(UserEventsActivity.class, (Provider) appComponentImpl.userEventsActivitySubcomponentFactoryProvider).put(CalendarPager.class, (Provider) calendarPagerSubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider).put(AllEvents.class, (Provider) allEventsSubcomponentFactoryProvider).put(EventsFragment.class, (Provider) eventsFragmentSubcomponentFactoryProvider).put(SummaryFragment.class, (Provider) summaryFragmentSubcomponentFactoryProvider).put(ReadUserEventsFragment.class, (Provider) readUserEventsFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(ConverterFragment.class, (Provider) converterFragmentSubcomponentFactoryProvider).put(RestoreUserEventsFragment.class, (Provider) restoreUserEventsFragmentSubcomponentFactoryProvider).put(LoadUserEventsFragment.class, (Provider) loadUserEventsFragmentSubcomponentFactoryProvider).put(InsertUserEventsFragment.class, (Provider) insertUserEventsFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * A new dispatcher per call, used by injectUserEventsActivity() and by this branch's
       * InsertUserEventsFragment subcomponent.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
      }

      /**
       * Creates this branch's eleven providers; each builds a factory from the nested classes
       * below, bound to userEventsActivitySubcomponentImpl.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final UserEventsActivity activity) {
        // The CalendarPager factory built here is tied to this UserEventsActivity subcomponent.
        this.calendarPagerSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent.Factory get(
              ) {
            return new CalendarPagerSubcomponentFactory(appComponentImpl, userEventsActivitySubcomponentImpl);
          }
        };
        this.calendarFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory get(
              ) {
            return new CalendarFragmentSubcomponentFactory(appComponentImpl, userEventsActivitySubcomponentImpl);
          }
        };
        this.allEventsSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent.Factory get(
              ) {
            return new AllEventsSubcomponentFactory(appComponentImpl, userEventsActivitySubcomponentImpl);
          }
        };
        // EventsFragment factory provider for this branch; the fragment still gets its
        // ViewModelFactory from the root.
        this.eventsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory get(
              ) {
            return new EventsFragmentSubcomponentFactory(appComponentImpl, userEventsActivitySubcomponentImpl);
          }
        };
        this.summaryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Factory get(
              ) {
            return new SummaryFragmentSubcomponentFactory(appComponentImpl, userEventsActivitySubcomponentImpl);
          }
        };
        // ReadUserEventsFragment factory provider for this branch; its subcomponent injects
        // nothing.
        this.readUserEventsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent.Factory get(
              ) {
            return new ReadUserEventsFragmentSubcomponentFactory(appComponentImpl, userEventsActivitySubcomponentImpl);
          }
        };
        this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get(
              ) {
            return new SettingsFragmentSubcomponentFactory(appComponentImpl, userEventsActivitySubcomponentImpl);
          }
        };
        this.converterFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent.Factory get(
              ) {
            return new ConverterFragmentSubcomponentFactory(appComponentImpl, userEventsActivitySubcomponentImpl);
          }
        };
        this.restoreUserEventsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent.Factory get(
              ) {
            return new RestoreUserEventsFragmentSubcomponentFactory(appComponentImpl, userEventsActivitySubcomponentImpl);
          }
        };
        this.loadUserEventsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent.Factory get(
              ) {
            return new LoadUserEventsFragmentSubcomponentFactory(appComponentImpl, userEventsActivitySubcomponentImpl);
          }
        };
        // InsertUserEventsFragment factory provider; the subcomponent passes this activity's
        // dispatcher on to the fragment.
        this.insertUserEventsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent.Factory get(
              ) {
            return new InsertUserEventsFragmentSubcomponentFactory(appComponentImpl, userEventsActivitySubcomponentImpl);
          }
        };
      }

      /**
       * Reached through the root dispatcher once a subcomponent exists for this UserEventsActivity
       * instance.
       */
      @Override
      public void inject(UserEventsActivity activity) {
        injectUserEventsActivity(activity);
      }

      private UserEventsActivity injectUserEventsActivity(UserEventsActivity instance) {
        // Only a dispatcher is set, as with SettingsActivity; fragments that need view models get
        // their factory from their own subcomponents.
        UserEventsActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
      }

      /**
       * Nested factory classes of this branch; same simple names as in the other branches, but
       * separate types bound to UserEventsActivitySubcomponentImpl.
       */
      private static final class CalendarPagerSubcomponentFactory implements FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private CalendarPagerSubcomponentFactory(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent create(
            CalendarPager pager) {
          // A null pager fails with a NullPointerException before a subcomponent is built.
          Preconditions.checkNotNull(pager);
          return new CalendarPagerSubcomponentImpl(appComponentImpl, userEventsActivitySubcomponentImpl, pager);
        }
      }

      /**
       * Creates CalendarFragment subcomponents bound to this UserEventsActivity and the root.
       */
      private static final class CalendarFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private CalendarFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent create(
            CalendarFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new CalendarFragmentSubcomponentImpl(appComponentImpl, userEventsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Creates AllEvents subcomponents bound to this UserEventsActivity and the root.
       */
      private static final class AllEventsSubcomponentFactory implements FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private AllEventsSubcomponentFactory(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent create(
            AllEvents events) {
          Preconditions.checkNotNull(events);
          return new AllEventsSubcomponentImpl(appComponentImpl, userEventsActivitySubcomponentImpl, events);
        }
      }

      /**
       * Creates EventsFragment subcomponents bound to this UserEventsActivity and the root.
       */
      private static final class EventsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private EventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent create(
            EventsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new EventsFragmentSubcomponentImpl(appComponentImpl, userEventsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Creates SummaryFragment subcomponents bound to this UserEventsActivity and the root.
       */
      private static final class SummaryFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private SummaryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent create(
            SummaryFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new SummaryFragmentSubcomponentImpl(appComponentImpl, userEventsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Creates ReadUserEventsFragment subcomponents bound to this UserEventsActivity and the
       * root.
       */
      private static final class ReadUserEventsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private ReadUserEventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent create(
            ReadUserEventsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new ReadUserEventsFragmentSubcomponentImpl(appComponentImpl, userEventsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Creates SettingsFragment subcomponents bound to this UserEventsActivity and the root.
       */
      private static final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
            SettingsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new SettingsFragmentSubcomponentImpl(appComponentImpl, userEventsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Creates ConverterFragment subcomponents bound to this UserEventsActivity and the root.
       */
      private static final class ConverterFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private ConverterFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent create(
            ConverterFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new ConverterFragmentSubcomponentImpl(appComponentImpl, userEventsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Creates RestoreUserEventsFragment subcomponents bound to this UserEventsActivity and the
       * root.
       */
      private static final class RestoreUserEventsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private RestoreUserEventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent create(
            RestoreUserEventsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new RestoreUserEventsFragmentSubcomponentImpl(appComponentImpl, userEventsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Creates LoadUserEventsFragment subcomponents bound to this UserEventsActivity and the
       * root.
       */
      private static final class LoadUserEventsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private LoadUserEventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent create(
            LoadUserEventsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new LoadUserEventsFragmentSubcomponentImpl(appComponentImpl, userEventsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * Creates InsertUserEventsFragment subcomponents; the stored UserEventsActivity reference
       * supplies the dispatcher later set on the fragment.
       */
      private static final class InsertUserEventsFragmentSubcomponentFactory implements FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private InsertUserEventsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;
        }

        @Override
        public FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent create(
            InsertUserEventsFragment fragment) {
          // Null fragments are rejected with a NullPointerException, as in every other create()
          // here.
          Preconditions.checkNotNull(fragment);
          return new InsertUserEventsFragmentSubcomponentImpl(appComponentImpl, userEventsActivitySubcomponentImpl, fragment);
        }
      }

      /**
       * CalendarPager subcomponent of this branch; exists only so CalendarPager.class can be
       * dispatched.
       */
      private static final class CalendarPagerSubcomponentImpl implements FragmentBuildersModule_ContributeCalendarPager.CalendarPagerSubcomponent {
        private final CalendarPagerSubcomponentImpl calendarPagerSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private CalendarPagerSubcomponentImpl(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl,
            CalendarPager pager) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;

        }

        /**
         * Empty body: nothing is set on the pager.
         */
        @Override
        public void inject(CalendarPager pager) {
        }
      }

      /**
       * CalendarFragment subcomponent of this branch; sets a ViewModelFactory.
       */
      private static final class CalendarFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCalendarFragment.CalendarFragmentSubcomponent {
        private final CalendarFragmentSubcomponentImpl calendarFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private CalendarFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl,
            CalendarFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;

        }

        @Override
        public void inject(CalendarFragment fragment) {
          injectCalendarFragment(fragment);
        }

        private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
          // The factory comes from the root, so the same three ViewModel classes are available
          // here as under the other activities.
          CalendarFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
          return instance;
        }
      }

      /**
       * AllEvents subcomponent of this branch; exists only for dispatching.
       */
      private static final class AllEventsSubcomponentImpl implements FragmentBuildersModule_ContributeAllEventsFragment.AllEventsSubcomponent {
        private final AllEventsSubcomponentImpl allEventsSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private AllEventsSubcomponentImpl(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl, AllEvents events) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;

        }

        /**
         * Empty body: AllEvents receives nothing.
         */
        @Override
        public void inject(AllEvents events) {
        }
      }

      /**
       * EventsFragment subcomponent of this branch; sets a ViewModelFactory.
       */
      private static final class EventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeEventsFragment.EventsFragmentSubcomponent {
        private final EventsFragmentSubcomponentImpl eventsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private EventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl,
            EventsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;

        }

        @Override
        public void inject(EventsFragment fragment) {
          injectEventsFragment(fragment);
        }

        private EventsFragment injectEventsFragment(EventsFragment instance) {
          // Backed by the root's cached EventsRepository, so this fragment shares one repository
          // with fragments of every branch.
          EventsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
          return instance;
        }
      }

      /**
       * SummaryFragment subcomponent of this branch; sets a ViewModelFactory.
       */
      private static final class SummaryFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSummaryFragment.SummaryFragmentSubcomponent {
        private final SummaryFragmentSubcomponentImpl summaryFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private SummaryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl,
            SummaryFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;

        }

        @Override
        public void inject(SummaryFragment fragment) {
          injectSummaryFragment(fragment);
        }

        private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
          // Same cached repository path as EventsFragment, through the root's SummaryViewModel
          // provider.
          SummaryFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
          return instance;
        }
      }

      /**
       * ReadUserEventsFragment subcomponent of this branch; exists only for dispatching.
       */
      private static final class ReadUserEventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeUserEventsFragment.ReadUserEventsFragmentSubcomponent {
        private final ReadUserEventsFragmentSubcomponentImpl readUserEventsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private ReadUserEventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl,
            ReadUserEventsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;

        }

        /**
         * Empty body: nothing is set on the fragment.
         */
        @Override
        public void inject(ReadUserEventsFragment fragment) {
        }
      }

      /**
       * SettingsFragment subcomponent of this branch; exists only for dispatching.
       */
      private static final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
        private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl,
            SettingsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;

        }

        /**
         * Empty body: nothing is set on the fragment.
         */
        @Override
        public void inject(SettingsFragment fragment) {
        }
      }

      /**
       * ConverterFragment subcomponent of this branch; sets a ViewModelFactory.
       */
      private static final class ConverterFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeConverterFragment.ConverterFragmentSubcomponent {
        private final ConverterFragmentSubcomponentImpl converterFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private ConverterFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl,
            ConverterFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;

        }

        @Override
        public void inject(ConverterFragment fragment) {
          injectConverterFragment(fragment);
        }

        private ConverterFragment injectConverterFragment(ConverterFragment instance) {
          // A new factory per fragment, built from the root's three-entry ViewModel table.
          ConverterFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelFactory());
          return instance;
        }
      }

      /**
       * RestoreUserEventsFragment subcomponent of this branch; exists only for dispatching.
       */
      private static final class RestoreUserEventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRestoreFilesFragment.RestoreUserEventsFragmentSubcomponent {
        private final RestoreUserEventsFragmentSubcomponentImpl restoreUserEventsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private RestoreUserEventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl,
            RestoreUserEventsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;

        }

        /**
         * Empty body: nothing is set on the fragment.
         */
        @Override
        public void inject(RestoreUserEventsFragment fragment) {
        }
      }

      /**
       * LoadUserEventsFragment subcomponent of this branch; exists only for dispatching.
       */
      private static final class LoadUserEventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeLoadUserEventsFragment.LoadUserEventsFragmentSubcomponent {
        private final LoadUserEventsFragmentSubcomponentImpl loadUserEventsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private LoadUserEventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl,
            LoadUserEventsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;

        }

        /**
         * Empty body: nothing is set on the fragment.
         */
        @Override
        public void inject(LoadUserEventsFragment fragment) {
        }
      }

      /**
       * InsertUserEventsFragment subcomponent of this branch; gives the fragment a dispatcher so
       * its nested fragments can be injected.
       */
      private static final class InsertUserEventsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeInsertUserEventsFragment.InsertUserEventsFragmentSubcomponent {
        private final InsertUserEventsFragmentSubcomponentImpl insertUserEventsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl;

        private InsertUserEventsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
            UserEventsActivitySubcomponentImpl userEventsActivitySubcomponentImpl,
            InsertUserEventsFragment fragment) {
          this.appComponentImpl = appComponentImpl;
          this.userEventsActivitySubcomponentImpl = userEventsActivitySubcomponentImpl;

        }

        @Override
        public void inject(InsertUserEventsFragment fragment) {
          injectInsertUserEventsFragment(fragment);
        }

        private InsertUserEventsFragment injectInsertUserEventsFragment(
            InsertUserEventsFragment instance) {
          // Uses UserEventsActivity's fourteen-entry table, e.g. a nested ConverterFragment
          // resolves to this branch's ConverterFragment factory and receives a ViewModelFactory.
          InsertUserEventsFragment_MembersInjector.injectDispatchingAndroidInjector(instance, userEventsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
          return instance;
        }
      }
    }
  }
}
