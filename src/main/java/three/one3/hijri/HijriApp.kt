/*
 * Sets up app-wide state once per process: dependency injection, the UI language stored in
 * preferences, and the night mode picked from the theme preference. It also gives the framework
 * the Android injector and a WorkManager configuration.
 */
package three.one3.hijri

import android.app.Application
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration

import com.yariksoffice.lingver.Lingver

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import three.one3.hijri.settings.helper.SharedPreferencesHelper
import three.one3.hijri.utils.di.AppInjector

import timber.log.Timber

class HijriApp : Application(), HasAndroidInjector, Configuration.Provider {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        AppInjector.init(this)

        val languageCode: String = SharedPreferencesHelper.getLanguagePreference(this)
        Timber.d("Base Fragment: %s", languageCode)
        // Applies the stored language code to the app locale before any activity is created.
        Lingver.init(this, languageCode)

        // Read theme preference
        val themeValue: String = SharedPreferencesHelper.getThemePreference(this)
        // Night mode first follows the system, and only the exact values "Dark" and "Light"
        // override it, so any other stored theme string keeps the system setting.
        Log.d("THEME", "Theme: $themeValue")
        
        // Set default to follow system
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

        // Override with user preference if set
        when (themeValue) {
            "Dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            "Light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    /**
     * Lets dagger.android find injectors for Android components through this Application.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    // WorkManager (the widget's UpdateWorker) is initialised on its first use.
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
