/*
 * Builds the Dagger component, injects HijriApp with it, and registers activity callbacks so that
 * later screens are injected as they are created. init must run once, before any activity is
 * created, because only activities created after registration are seen. An activity that is a
 * HasAndroidInjector is injected on creation. A FragmentActivity also gets fragment callbacks that
 * inject each Injectable or HasAndroidInjector fragment, nested ones included.
 */
package three.one3.hijri.utils.di

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import three.one3.hijri.HijriApp

/**
 * Builds the component, injects the application, then injects each activity that has an injector
 * and each Injectable fragment as they are created.
 */
object AppInjector {

    fun init(hijriApp: HijriApp) {
        DaggerAppComponent.builder().application(hijriApp).build().inject(hijriApp)
        hijriApp.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // This is dispatched from within the activity's super.onCreate, so its fields are set
            // before the rest of its onCreate runs.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun handleActivity(activity: Activity) {
        if (activity is HasAndroidInjector) {
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            // Passing true makes the callbacks recursive, so fragments held by child fragment
            // managers, such as pages inside a pager, are injected too.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                        if (f is Injectable || f is HasAndroidInjector) {
                            AndroidSupportInjection.inject(f)
                        }
                    }
                }, true
            )
        }
    }
}
