/*
 * Dagger singleton component built from the Android injection, app and activity modules; the
 * builder must receive the Application through application() before build(), and inject() then
 * fills HijriApp's injected members.
 */
package three.one3.hijri.utils.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

import three.one3.hijri.HijriApp

/**
 * Main component of the app.
 */
@Component(
    modules = [
        AndroidInjectionModule::class,
        AppModule::class,
        MainActivityModule::class
    ]
)
@Singleton
interface AppComponent {

    @Component.Builder
    interface Builder {
        fun build(): AppComponent

        @BindsInstance
        fun application(application: Application): Builder
    }

    fun inject(hijri: HijriApp)

}
