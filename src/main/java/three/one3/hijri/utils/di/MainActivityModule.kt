/*
 * Generates Android injectors for Hijri, UserEventsActivity and SettingsActivity, and installs
 * FragmentBuildersModule in each one's subcomponent, so fragment injectors are children of
 * whichever activity injector hosts them.
 */
package three.one3.hijri.utils.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import three.one3.hijri.Hijri
import three.one3.hijri.settings.SettingsActivity
import three.one3.hijri.userevents.ui.UserEventsActivity

@Module
abstract class MainActivityModule {

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeMainActivity(): Hijri

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeUserEventsActivity(): UserEventsActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeSettingsActivity(): SettingsActivity
}
