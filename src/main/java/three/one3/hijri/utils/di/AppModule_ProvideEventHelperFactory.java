/*
 * Dagger factory that gets an EventHelper by calling provideEventHelper on the held AppModule each
 * time get runs. It keeps no cached instance itself.
 */
package three.one3.hijri.utils.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import three.one3.hijri.events.helper.EventHelper;

public final class AppModule_ProvideEventHelperFactory implements Factory<EventHelper> {
    private final AppModule module;

    public AppModule_ProvideEventHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public EventHelper get() {
        return provideEventHelper(module);
    }

    public static AppModule_ProvideEventHelperFactory create(AppModule module) {
        return new AppModule_ProvideEventHelperFactory(module);
    }

    public static EventHelper provideEventHelper(AppModule instance) {
        // A null return from the module method throws here instead of reaching the class being
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideEventHelper());
    }
}
