package three.one3.hijri.settings

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

/**
 * Hosts SettingsFragment. It gives the fragment its injector and tells the main screen whether a
 * setting changed.
 */
class SettingsActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SettingsFragment())
                .commit()
        } else {
            // SettingsFragment recreates this activity after each change, and a new instance
            // starts with RESULT_CANCELED; the recreated one answers RESULT_OK so the main screen
            // reloads with the new settings.
            setResult(RESULT_OK)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
