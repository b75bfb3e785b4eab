package three.one3.hijri.utils.di

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import three.one3.hijri.events.helper.EventHelper

/**
 * App-wide objects: the application Context and the EventHelper. The view model bindings come
 * from ViewModelModule.
 */
@Module(includes = [ViewModelModule::class])
class AppModule {

    @Singleton
    @Provides
    fun provideContext(application: Application): Context = application

    @Singleton
    @Provides
    fun provideEventHelper(): EventHelper = EventHelper()
}
