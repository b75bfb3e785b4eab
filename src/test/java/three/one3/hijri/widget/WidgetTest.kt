package three.one3.hijri.widget

import android.appwidget.AppWidgetManager
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import three.one3.hijri.Hijri
import three.one3.hijri.R
import three.one3.hijri.TestSupport
import three.one3.hijri.TestSupport.app
import three.one3.hijri.TestSupport.idle
import three.one3.hijri.TestSupport.prefs
import three.one3.hijri.utils.HijriAdapter

/** Steps of the widget tests. */
object Widgets {
    /** WorkManager keeps its instance in statics, which outlive each test's application. */
    fun freshWorkManager() {
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }

    /** The texts a placed widget shows: day, month, year. */
    fun texts(view: View) = listOf(R.id.hijriDate, R.id.hijriMonth, R.id.hijriYear).map { view.findViewById<TextView>(it).text.toString() }

    /** Today's Hijri day, short month in capitals and year, as the app converts them. */
    fun today(adjust: Int): List<String> {
        val adapter = HijriAdapter(app)
        val h = TestSupport.hijriToday(adjust)
        return listOf(h[0].toString(), adapter.getHijriMonthNameShort(h[1]).uppercase(Locale.getDefault()), h[2].toString())
    }

    /** Runs the main looper and waits for the widget's worker until the check holds. */
    fun waitFor(check: () -> Boolean) {
        repeat(300) { if (check()) return; idle(1) }
    }

    /** The colour of a widget's background bitmap. */
    fun backgroundColor(view: View) = (view.findViewById<View>(R.id.layout).background as BitmapDrawable).bitmap.getPixel(1, 1)
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidgetUpdates::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetTest {

    @Test
    fun placedWidgetShowsTodaysAdjustedHijriDateAndOpensTheApp() {
        Widgets.freshWorkManager()
        prefs.edit().putString("adjust_date", "-1").commit()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(HijriWidget::class.java, R.layout.widget_layout)
        Widgets.waitFor { Widgets.texts(widgets.getViewFor(id)) == Widgets.today(-1) }

        val view = widgets.getViewFor(id)
        assertEquals(Widgets.today(-1), Widgets.texts(view))
        // Nothing chosen yet: the default colour of the day and the month label, the light background
        assertEquals(app.getColor(R.color.holo_blue), view.findViewById<TextView>(R.id.hijriDate).currentTextColor)
        assertEquals(app.getColor(R.color.holo_blue), (view.findViewById<View>(R.id.hijriMonth).background as ColorDrawable).color)
        assertEquals(0xFFF5F5F5.toInt(), Widgets.backgroundColor(view))

        view.findViewById<View>(R.id.widget_layout).performClick()
        assertEquals(Hijri::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The far-off placeholder work stays pending
        val placeholder = WorkManager.getInstance(app).getWorkInfosForUniqueWork(AppWidgetDelayedWidgetWorker.TAG).get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), placeholder.map { it.state })
    }
}
