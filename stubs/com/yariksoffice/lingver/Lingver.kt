/*
 * Stand-in for the Lingver library (com.yariksoffice:lingver), which no registry serves. Only the
 * calls the app makes: init(application, language) and getInstance().setLocale(context, language).
 * It really switches the app's locale: the default Locale, the application's resources, and the
 * resources and title of every activity as it is created.
 */
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import java.util.Locale

class Lingver private constructor(private val application: Application) {

    private var locale: Locale = Locale.getDefault()

    fun setLocale(context: Context, language: String) {
        locale = Locale(language)
        update(application)
        update(context)
    }

    private fun update(context: Context) {
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    companion object {
        private var instance: Lingver? = null

        @JvmStatic
        fun init(application: Application, language: String): Lingver {
            val lingver = Lingver(application)
            instance = lingver
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    lingver.update(activity)
                    // The title was read from the manifest label before the locale was applied
                    val label = activity.packageManager.getActivityInfo(activity.componentName, 0).labelRes
                    if (label != 0) activity.setTitle(label)
                }
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
            // A system configuration change would bring back the device locale.
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) = lingver.update(application)
                override fun onLowMemory() {}
            })
            lingver.setLocale(application, language)
            return lingver
        }

        @JvmStatic
        fun getInstance(): Lingver = instance ?: throw IllegalStateException("Lingver.init was not called")
    }
}
