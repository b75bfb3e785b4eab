package three.one3.hijri

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.shawnlin.numberpicker.NumberPicker
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The app's start: Robolectric creates the manifest's Application and launches its MAIN/LAUNCHER
 * activity, as Android does. Then it plays the steps of -Dsteps ("click currentMonth; screen"),
 * prints the visible text of each screen and saves it as a PNG (-Dshots, default target/screens).
 * Activities the app starts are opened in turn and finished ones hand their result back; intents
 * to other apps are printed. Not a test: the build's test run leaves it out.
 *
 * Steps: screen | menu ID | click ID | longclick ID | item ID N | longitem ID N | type ID TEXT |
 * pick ID VALUE | select ID N | tab ID N | page ID N | dialogbutton N (-1 yes, -2 no) | dialogitem N | back | up |
 * scroll ID N | time ID H:M | widget | widgetclick | exactalarms | eventday | alarm | notification N | wait |
 * home | storage STATE | putfile PATH TEXT
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp-xhdpi", shadows = [three.one3.hijri.widget.ShadowWidgetUpdates::class])
class Start {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Pair<ActivityController<out Activity>, Intent?>>()
    private val shots = File(System.getProperty("shots") ?: "target/screens")
    private var shot = 0

    private val top: Activity get() = stack.last().first.get()

    @Test
    fun start() {
        // A device has its external storage, mounted; all-files access is the user's to grant (step storage)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launch, null)
        val steps = (System.getProperty("steps") ?: "screen").split(";").map { it.trim() }.filter { it.isNotEmpty() }
        for (step in steps) {
            println("> $step")
            run(step.split(" ", limit = 3))
            settle()
        }
    }

    private fun open(intent: Intent, forResult: Intent?) {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        stack.add(Robolectric.buildActivity(cls, intent).setup() to forResult)
        settle()
    }

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName).also {
        require(it != 0) { "no id $name" }
    }

    /** The view with that id that is on screen (the pager keeps pages beside the shown one). */
    private fun view(name: String): View {
        val found = ArrayList<View>()
        fun find(v: View) {
            if (v.id == id(name) && v.isShown && v.getGlobalVisibleRect(android.graphics.Rect())) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        dialog()?.window?.decorView?.let { find(it) }
        find(top.window.decorView)
        return found.firstOrNull() ?: error("no view $name on screen")
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun run(s: List<String>) {
        when (s[0]) {
            "screen" -> screen()
            "menu" -> shadowOf(top).clickMenuItem(id(s[1]))
            "click" -> view(s[1]).performClick()
            "longclick" -> view(s[1]).performLongClick()
            "item", "longitem" -> when (val v = view(s[1])) {
                is RecyclerView -> {
                    val child = v.findViewHolderForAdapterPosition(s[2].toInt())!!.itemView
                    if (s[0] == "item") child.performClick() else child.performLongClick()
                }
                is AdapterView<*> -> {
                    val position = s[2].toInt()
                    val child = v.getChildAt(position - v.firstVisiblePosition)
                    val rowId = v.adapter.getItemId(position)
                    if (s[0] == "item") v.performItemClick(child, position, rowId)
                    else v.onItemLongClickListener.onItemLongClick(v, child, position, rowId)
                }
                else -> error("${s[1]} is no list")
            }
            "type" -> (view(s[1]) as EditText).setText(s.getOrElse(2) { "" })
            "pick" -> {
                // As a turn of the wheel: the new value reaches the picker's change listener
                TestSupport.turn(view(s[1]) as NumberPicker, s[2].toInt())
            }
            "select" -> (view(s[1]) as android.widget.Spinner).setSelection(s[2].toInt())
            "tab" -> (view(s[1]) as com.google.android.material.tabs.TabLayout).getTabAt(s[2].toInt())!!.select()
            "scroll" -> (view(s[1]) as RecyclerView).scrollToPosition(s[2].toInt())
            "page" -> (view(s[1]) as ViewPager2).currentItem = (view(s[1]) as ViewPager2).currentItem + s[2].toInt()
            "dialogbutton" -> (dialog() as? android.app.AlertDialog)?.getButton(s[1].toInt())?.performClick()
                ?: (dialog() as androidx.appcompat.app.AlertDialog).getButton(s[1].toInt()).performClick()
            "dialogitem" -> {
                val list = (dialog() as? android.app.AlertDialog)?.listView ?: (dialog() as androidx.appcompat.app.AlertDialog).listView
                list.performItemClick(list.getChildAt(s[1].toInt()), s[1].toInt(), list.adapter.getItemId(s[1].toInt()))
            }
            "back" -> dialog()?.cancel() ?: (top as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            "up" -> toolbarButton(top.window.decorView)?.performClick() ?: shadowOf(top).clickMenuItem(android.R.id.home)
            "widget" -> widget()
            "widgetclick" -> widgets.getViewFor(widget()).findViewById<View>(R.id.widget_layout).performClick()
            "exactalarms" -> ShadowAlarmManager.setCanScheduleExactAlarms(true)
            "wait" -> Thread.sleep(1000)
            "home" -> stack.last().first.pause().stop().saveInstanceState(android.os.Bundle()).restart().resume()
            "storage" -> { // the device's external storage in state s[1]; all-files access granted in system settings
                org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
                org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(s[1])
                shadowOf(app.getSystemService(android.app.AppOpsManager::class.java)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                    app.applicationInfo.uid, app.packageName, android.app.AppOpsManager.MODE_ALLOWED)
            }
            "putfile" -> File(android.os.Environment.getExternalStorageDirectory(), s[1]).apply { parentFile!!.mkdirs() }.writeText(s.getOrElse(2) { "" })
            "time" -> (view(s[1]) as android.widget.TimePicker).run { hour = s[2].substringBefore(":").toInt(); minute = s[2].substringAfter(":").toInt() }
            "eventday" -> TestSupport.adjustOnto().let {
                // Today's Hijri date moved onto the next event day by the app's own adjustment
                TestSupport.prefs.edit().putString("adjust_date", "$it").commit()
                println("  adjust_date $it")
            }
            "alarm" -> {
                // As AlarmManager rings: the system sends the first of the app's alarms to the app
                // (its context, not that of the activity that set the alarm)
                val alarms = shadowOf(app.getSystemService(android.app.AlarmManager::class.java)).scheduledAlarms
                if (alarms.isEmpty()) println("  no alarm")
                alarms.forEach { println("  alarm at ${java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(it.triggerAtTime)}") }
                val shown = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
                val before = shown.allNotifications.toSet() // a repost under the same id is a new one
                alarms.firstOrNull()?.operation?.send(app, 0, null)
                shadowOf(Looper.getMainLooper()).idle()
                shown.allNotifications.filter { it !in before }.ifEmpty { println("  posts no notification"); emptyList() }.forEach {
                    println("  posts [${it.channelId}] ${it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)} / ${it.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)}")
                }
            }
            "notification" -> {
                // A tap on the posted notification N: its PendingIntent starts the app's activity
                shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications[s[1].toInt()].contentIntent.send()
                shadowOf(top).nextStartedActivityForResult.intent.let { println("  opens ${it.component!!.shortClassName}"); open(it, null) }
            }
            else -> error("unknown step ${s[0]}")
        }
    }

    private var frameBitmap: Bitmap? = null

    /** One bitmap that the frames are drawn into, remade only when the window's size changes. */
    private fun frame(width: Int, height: Int): Bitmap = frameBitmap?.takeIf { it.width == width && it.height == height }
        ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { frameBitmap = it }

    /** Runs the main looper and lets background work finish; opens and closes activities. */
    private fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // A frame drawn, so scroll animations (the drawer) move on as on a device
            top.window.decorView.takeIf { it.width > 0 }?.let { it.draw(Canvas(frame(it.width, it.height))) }
            Thread.sleep(30)
        }
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.getLatestToast()?.let {
            println("  toast: ${ShadowToast.getTextOfLatestToast()}")
            ShadowToast.reset()
        }
        val started = shadowOf(top).nextStartedActivityForResult
        if (started != null) {
            val intent = started.intent
            if (intent.component?.packageName == app.packageName && intent.component?.className != top.javaClass.name) {
                println("  opens ${intent.component!!.shortClassName}")
                open(intent, intent.takeIf { started.requestCode >= 0 })
            } else if (intent.component?.className != top.javaClass.name) {
                println("  sends $intent ${intent.extras?.let { b -> b.keySet().associateWith { (b.get(it) as? Array<*>)?.toList() ?: b.get(it) } } ?: ""}")
            } else {
                println("  opens ${intent.component!!.shortClassName}, on screen already")
            }
        }
        if (top.isFinishing && stack.size > 1) {
            val (controller, forResult) = stack.removeAt(stack.size - 1)
            val done = shadowOf(controller.get())
            controller.pause().stop().destroy()
            forResult?.let { shadowOf(top).receiveResult(it, done.resultCode, done.resultIntent) }
            stack.last().first.resume()
            println("  back to ${top.javaClass.simpleName}")
            settle()
        }
    }

    private fun screen() {
        val decor = top.window.decorView
        val texts = ArrayList<String>()
        texts.add("[${top.javaClass.simpleName}] ${top.title}")
        collect(decor, texts)
        dialog()?.let { texts.add("[dialog]"); collect(it.window!!.decorView, texts) }
        println(texts.joinToString("\n") { "  $it" })
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        dialog()?.window?.decorView?.let { d ->
            canvas.drawColor(Color.argb(120, 0, 0, 0))
            canvas.translate((decor.width - d.width) / 2f, (decor.height - d.height) / 2f)
            d.draw(canvas)
        }
        shots.mkdirs()
        val file = File(shots, "screen-${++shot}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${file.absolutePath}")
    }

    private val widgets get() = shadowOf(android.appwidget.AppWidgetManager.getInstance(app))
    private var widgetId = 0

    /** Places the home-screen widget once, as a launcher does, then prints it and saves its PNG. */
    private fun widget(): Int {
        if (widgetId == 0) widgetId = widgets.createWidget(three.one3.hijri.widget.HijriWidget::class.java, R.layout.widget_layout)
        // Its worker draws it on a background thread; the home screen applies it on the main thread
        val work = androidx.work.WorkManager.getInstance(app)
        for (i in 0 until 100) {
            if (work.getWorkInfosByTag(three.one3.hijri.widget.UpdateWorker::class.java.name).get().all { it.state.isFinished }) break
            settle()
        }
        settle()
        val view = widgets.getViewFor(widgetId)
        println("  widget: " + listOf(R.id.hijriDate, R.id.hijriMonth, R.id.hijriYear).joinToString(" ") { view.findViewById<TextView>(it).text })
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        shots.mkdirs()
        val file = File(shots, "widget-${++shot}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  saved ${file.absolutePath}")
        return widgetId
    }

    /** The toolbar's navigation button (Up, or the drawer's), as a user taps it. */
    private fun toolbarButton(v: View): View? = when {
        v is androidx.appcompat.widget.Toolbar -> (0 until v.childCount).map { v.getChildAt(it) }.firstOrNull { it is android.widget.ImageButton }
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { toolbarButton(v.getChildAt(it)) }
        else -> null
    }

    private fun collect(v: View, out: MutableList<String>) {
        if (!v.isShown || !v.getGlobalVisibleRect(android.graphics.Rect())) return
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().replace("\n", " / "))
        if (v is TextView && v.error != null) out.add("(error: ${v.error})")
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }
}
