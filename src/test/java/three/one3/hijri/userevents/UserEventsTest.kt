/*
 * Exercises the personal-events feature end to end under Robolectric. Rows are put into the
 * content provider, the events activity is opened from the main menu for a result, and the list,
 * insert form, action mode, backup and restore are driven as a user would. Helpers build provider
 * rows, read every stored row back in id order, poll with until while saves and loads finish, and
 * wrap the opened activity with its navigation controller and views. Further checks return to the
 * calendar to find the event's mark on today, check the provider's uri and selection rules
 * directly, and decrypt a written backup before restoring it.
 */
package three.one3.hijri.userevents

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.AppOpsManager
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.shawnlin.numberpicker.NumberPicker
import java.io.File
import java.security.MessageDigest
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import three.one3.hijri.Hijri
import three.one3.hijri.R
import three.one3.hijri.TestSupport
import three.one3.hijri.TestSupport.app
import three.one3.hijri.TestSupport.calendarPage
import three.one3.hijri.TestSupport.idle
import three.one3.hijri.TestSupport.launchApp
import three.one3.hijri.TestSupport.navController
import three.one3.hijri.TestSupport.view
import three.one3.hijri.userevents.contentprovider.UserEventsContentProvider.Companion.CONTENT_URI
import three.one3.hijri.userevents.ui.LoadUserEventsFragment
import three.one3.hijri.userevents.ui.UserEventsActivity

@RunWith(RobolectricTestRunner::class)
class UserEventsTest {
    private val resolver get() = app.contentResolver
    private val today = Calendar.getInstance()
    /**
     * Index 0 is the day, 1 the 1-based month and 2 the year.
     */
    private val todayHijri = TestSupport.hijriToday()

    /**
     * Every column but repetition is put as text, and del as "1". stored() returns each column as
     * a string, so colours are compared as Color.X.toString().
     */
    private fun event(name: String, description: String, repetition: Int, d: Int, m: Int, y: Int, color: Int) =
        ContentValues().apply {
            put("del", "1"); put("name", name); put("description", description); put("repetition", repetition)
            put("day", d.toString()); put("month", m.toString()); put("year", y.toString()); put("color", color.toString())
        }

    /**
     * Rows come in _id order, so index 0 is the first inserted, with columns in the projection's
     * order. The sequence ends at the first null, which moveToNext returning false produces, so
     * the cursor is read once to its end; use closes it.
     */
    private fun stored(): List<List<String>> =
        resolver.query(CONTENT_URI, arrayOf("name", "description", "repetition", "day", "month", "year", "color"), null, null, "_id")!!.use { c ->
            generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
        }

    /**
     * Polls up to 150 times, letting queued work run a step between checks, and returns as soon as
     * the condition holds. Otherwise the error names what was awaited.
     */
    private fun until(what: String, condition: () -> Boolean) {
        repeat(150) { if (condition()) return; idle(1) }
        throw AssertionError("not reached: $what")
    }

    /** The app as a user opens the list: launch, main menu, the activity Hijri starts for a result. */
    private class Opened(val hijri: ActivityController<Hijri>, val intent: Intent, val controller: ActivityController<UserEventsActivity>) {
        /**
         * Getters rather than stored values, so after recreate() they refer to the new activity
         * and its views.
         */
        val activity get() = controller.get()
        val nav get() = Navigation.findNavController(activity, R.id.userevents_nav_host_fragment)
        val list get() = activity.findViewById<ListView>(R.id.events_listview)
        fun <T : View> find(id: Int): T = activity.findViewById(id)
    }

    private fun open(): Opened {
        val hijri = launchApp()
        shadowOf(hijri.get()).clickMenuItem(R.id.menu_user_events)
        idle()
        // Started-for-result requests are drained until the events activity's request appears.
        // first throws if the queue runs out, which ends the sequence with null.
        val started = generateSequence { shadowOf(hijri.get()).nextStartedActivityForResult }
            .first { it.intent.component?.className == UserEventsActivity::class.java.name }
        // The request intent is kept in Opened, so a result can later be delivered against it.
        return Opened(hijri, started.intent, Robolectric.buildActivity(UserEventsActivity::class.java, started.intent).setup()).also { idle() }
    }

    /**
     * Each row becomes its name line, description and repeat text, plus the ColorDrawable colour
     * of its swatch.
     */
    private fun rows(list: ListView): List<List<Any>> = (0 until list.childCount).map { i ->
        val row = list.getChildAt(i)
        listOf(R.id.userevents_detail_name, R.id.userevents_detail_desc, R.id.userevents_detail_repeat)
            .map { row.findViewById<TextView>(it).text.toString() } +
            (row.findViewById<View>(R.id.userevents_detail_color).background as ColorDrawable).color
    }

    @Test
    fun listShowsEachEventsColourNameDateDescriptionAndRepetition() {
        // Repetition values 1, 0 and 2 show as Yearly, Monthly and Never in the rows below.
        resolver.insert(CONTENT_URI, event("Ashura", "Day of mourning", 1, 10, 1, 1447, Color.RED))
        resolver.insert(CONTENT_URI, event("Fast", "Every month", 0, 13, 2, 1447, Color.GREEN))
        resolver.insert(CONTENT_URI, event("Trip", "Once", 2, 5, 12, 1446, Color.BLUE))
        val opened = open()
        // The list fills after an asynchronous load, so the rows are awaited before being read.
        until("three rows") { opened.list.childCount == 3 }
        assertEquals(listOf(
            listOf("EVENT NAME: Ashura - 10/1/1447", "Day of mourning", "Repeat: Yearly", Color.RED),
            listOf("EVENT NAME: Fast - 13/2/1447", "Every month", "Repeat: Monthly", Color.GREEN),
            listOf("EVENT NAME: Trip - 5/12/1446", "Once", "Repeat: Never", Color.BLUE)
        ), rows(opened.list))
    }

    @Test
    fun addOpensTheFormOnTodayAndDoneStoresTheEventButNotOneWithoutAName() {
        val opened = open()
        shadowOf(opened.activity).clickMenuItem(R.id.menu_event_add)
        idle()
        assertEquals(R.id.navigation_insertevents, opened.nav.currentDestination!!.id)
        val day = opened.find<NumberPicker>(R.id.pickerDay)
        val month = opened.find<NumberPicker>(R.id.pickerMonth)
        val year = opened.find<NumberPicker>(R.id.pickerYear)
        // The month picker is 0-based: Hijri month m shows as m - 1, so month 1 is picker value 0.
        assertEquals(listOf(todayHijri[0], todayHijri[1] - 1, todayHijri[2]), listOf(day.value, month.value, year.value))

        // Done with an empty name is refused with a toast, and the list destination is current
        // again.
        shadowOf(opened.activity).clickMenuItem(R.id.action_done)
        idle()
        assertEquals(app.getString(R.string.insert_error_name), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.navigation_userevents, opened.nav.currentDestination!!.id)

        shadowOf(opened.activity).clickMenuItem(R.id.menu_event_add)
        idle()
        opened.find<TextView>(R.id.addEventName).text = "Ashura"
        opened.find<TextView>(R.id.addEventDesc).text = "Day of mourning"
        val repetition = opened.find<Spinner>(R.id.addEventRepetition)
        // Given this order, spinner position 1 is Yearly and is stored as repetition 1.
        assertEquals(listOf("Monthly", "Yearly", "Never"), (0 until 3).map { repetition.adapter.getItem(it).toString() })
        repetition.setSelection(1)
        opened.find<NumberPicker>(R.id.pickerDay).value = 10
        // Picker month 0 is stored as month 1, as the stored row below shows.
        opened.find<NumberPicker>(R.id.pickerMonth).value = 0
        opened.find<NumberPicker>(R.id.pickerYear).value = 1447
        // The colour dialog: a touch half way down the hue bar, then OK
        val button = opened.find<View>(R.id.colorPicker)
        button.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        val hue = dialog.findViewById<View>(R.id.ambilwarna_viewHue)
        // A single ACTION_DOWN at mid-height of the hue bar moves the hue. The check only requires
        // the result to differ from Color.YELLOW.
        hue.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, hue.height / 2f, 0))
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The button's background holds the picked colour, which the stored row must then carry.
        val color = (button.background as ColorDrawable).color
        assertNotEquals(Color.YELLOW, color)

        shadowOf(opened.activity).clickMenuItem(R.id.action_done)
        until("the stored event") { stored().isNotEmpty() }
        // Spinner position 1 and picker month 0 appear here as repetition "1" and month "1".
        assertEquals(listOf(listOf("Ashura", "Day of mourning", "1", "10", "1", "1447", color.toString())), stored())
        assertEquals(R.id.navigation_userevents, opened.nav.currentDestination!!.id)
        // Looked up as nullable, since the list belongs to another destination and may not exist
        // yet.
        until("its row") { opened.activity.findViewById<ListView?>(R.id.events_listview)?.childCount == 1 }
    }

    /** A new event that the form saves as the user leaves it in some way, then Done: one row with the last edits. */
    private fun aNewEventSavedOnLeavingAndThenDone(leave: (Opened) -> Unit) {
        val opened = open()
        shadowOf(opened.activity).clickMenuItem(R.id.menu_event_add)
        idle()
        opened.find<TextView>(R.id.addEventName).text = "Ashura"
        leave(opened)
        until("the first save") { stored().size == 1 }
        idle()
        opened.find<TextView>(R.id.addEventDesc).text = "Day of mourning"
        shadowOf(opened.activity).clickMenuItem(R.id.action_done)
        until("the second save") { stored().any { it[1] == "Day of mourning" } }
        assertEquals(listOf("Ashura"), stored().map { it[0] })
        // No toast means Done did not report a missing name.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    // The user leaves the app: the form saves itself as it keeps its state
    @Test
    fun aNewEventSavedOnLeavingTheAppAndThenDoneIsOneRowWithTheLastEdits() =
        aNewEventSavedOnLeavingAndThenDone { it.controller.pause().stop().saveInstanceState(Bundle()).restart().resume() }

    @Test
    fun aNewEventSavedOnRotationAndThenDoneIsOneRow() = aNewEventSavedOnLeavingAndThenDone { it.controller.recreate() }

    @Test
    fun tappingARowOpensItInTheFormAndDoneUpdatesIt() {
        resolver.insert(CONTENT_URI, event("Other", "Not this", 0, 1, 1, 1447, Color.BLUE))
        resolver.insert(CONTENT_URI, event("Ashura", "Day of mourning", 1, 10, 1, 1447, Color.RED))
        val opened = open()
        until("two rows") { opened.list.childCount == 2 }
        // Row 1 is the second inserted event.
        opened.list.performItemClick(opened.list.getChildAt(1), 1, opened.list.adapter.getItemId(1))
        idle()
        assertEquals(R.id.navigation_insertevents, opened.nav.currentDestination!!.id)
        // Stored repetition 1 selects spinner position 1, and stored month 1 shows as picker value
        // 0.
        assertEquals(listOf("Ashura", "Day of mourning", 1, 10, 0, 1447, Color.RED), listOf(
            opened.find<TextView>(R.id.addEventName).text.toString(), opened.find<TextView>(R.id.addEventDesc).text.toString(),
            opened.find<Spinner>(R.id.addEventRepetition).selectedItemPosition,
            opened.find<NumberPicker>(R.id.pickerDay).value, opened.find<NumberPicker>(R.id.pickerMonth).value,
            opened.find<NumberPicker>(R.id.pickerYear).value, (opened.find<View>(R.id.colorPicker).background as ColorDrawable).color
        ))
        opened.find<TextView>(R.id.addEventName).text = "Ashura day"
        opened.find<Spinner>(R.id.addEventRepetition).setSelection(2)
        shadowOf(opened.activity).clickMenuItem(R.id.action_done)
        // stored()[1] is the second row by id; the update must change that row in place.
        until("the update") { stored()[1][0] == "Ashura day" }
        // setSelection(2) is stored as repetition "2", and the other row stays as inserted.
        assertEquals(listOf(listOf("Other", "Not this", "0", "1", "1", "1447", Color.BLUE.toString()),
            listOf("Ashura day", "Day of mourning", "2", "10", "1", "1447", Color.RED.toString())), stored())
    }

    /**
     * Depth-first search by id through a view tree. It reaches action-mode and dialog views that
     * are found from a window's decor view rather than from the activity.
     */
    private fun findById(v: View, id: Int): View? = when {
        v.id == id -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findById(v.getChildAt(it), id) }
        else -> null
    }

    @Test
    fun longPressedRowsAreDeletedFromTheActionMode() {
        listOf("One", "Two", "Three").forEach { resolver.insert(CONTENT_URI, event(it, it, 2, 1, 1, 1447, Color.RED)) }
        val opened = open()
        until("three rows") { opened.list.childCount == 3 }
        // a row tapped open and left again is not chosen for deletion
        opened.list.performItemClick(opened.list.getChildAt(1), 1, opened.list.adapter.getItemId(1))
        idle()
        // Discard leaves the form, and the list then shows all three rows again.
        shadowOf(opened.activity).clickMenuItem(R.id.action_discard)
        idle()
        until("three rows again") { opened.list.childCount == 3 }
        // a row long-pressed twice is chosen and let go, and shows as the others again
        repeat(2) { opened.list.onItemLongClickListener.onItemLongClick(opened.list, opened.list.getChildAt(1), 1, opened.list.adapter.getItemId(1)); idle() }
        // The released row's name background is white again.
        assertEquals(Color.WHITE, (opened.list.getChildAt(1).findViewById<View>(R.id.userevents_detail_name).background as ColorDrawable).color)
        // Rows 0 and 2 are long-pressed once each, so two rows are selected.
        listOf(0, 2).forEach { opened.list.onItemLongClickListener.onItemLongClick(opened.list, opened.list.getChildAt(it), it, opened.list.adapter.getItemId(it)) }
        idle()
        // The action-mode title is searched for from the window's decor view.
        val title = findById(opened.activity.window.decorView, R.id.action_bar_title) as TextView
        assertEquals("2 Selected", title.text.toString())
        // The action mode's delete item is clicked as a view.
        findById(opened.activity.window.decorView, R.id.menu_event_delete)!!.performClick()
        idle()
        // Only the unselected middle row remains stored.
        assertEquals(listOf("Two"), stored().map { it[0] })
        until("one row") { opened.list.childCount == 1 }
        assertEquals("EVENT NAME: Two - 1/1/1447", rows(opened.list)[0][0])
    }

    @Test
    fun upReturnsOkAndTheRecreatedCalendarShowsTheEventOnItsDay() {
        // The event sits on today's Hijri day with repetition 2, shown as Never, so today's cell
        // must have one mark and its neighbour none.
        resolver.insert(CONTENT_URI, event("Mine", "Kept", 2, todayHijri[0], todayHijri[1], todayHijri[2], Color.RED))
        val opened = open()
        // The up item finishes the events screen with RESULT_OK.
        shadowOf(opened.activity).clickMenuItem(android.R.id.home)
        assertTrue(opened.activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(opened.activity).resultCode)
        val before = opened.hijri.get()
        // The result is delivered against the original request. The main activity answers by
        // recreating itself, so the controller now holds a new instance.
        shadowOf(before).receiveResult(opened.intent, Activity.RESULT_OK, null)
        idle()
        val hijri = opened.hijri.get()
        assertNotEquals(before, hijri)

        val grid = calendarPage(hijri).view(R.id.calendar) as RecyclerView
        // The grid starts on the Monday on or before the 1st of the month. If the 1st is a Monday,
        // the grid starts on it and the 15th is cell 14.
        val first = (today.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            while (get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) add(Calendar.DAY_OF_MONTH, -1)
        }
        val cell = ((today.timeInMillis - first.timeInMillis) / 86_400_000L).toInt()
        // Counts the children of the day cell's event_border layout, one per event mark.
        fun dots(i: Int) = grid.getChildAt(i).findViewById<LinearLayout>(R.id.event_border).childCount
        assertEquals(1, dots(cell))
        // A neighbouring cell, the previous one where there is one, must have no mark.
        assertEquals(0, dots(if (cell > 0) cell - 1 else cell + 1))

        grid.getChildAt(cell).performClick()
        idle()
        assertEquals(R.id.event_view_fragment, navController(hijri).currentDestination!!.id)
        assertEquals(3, navController(hijri).currentBackStackEntry!!.arguments!!.getInt("key"))
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's contents load asynchronously, so the name is polled through the dialog's
        // decor view.
        until("the personal event") { findById(dialog.window!!.decorView, R.id.event_user_name)?.let { (it as TextView).text == "Mine" } == true }
        // The first tab must be the personal one, compared upper-cased.
        assertEquals("PERSONAL", (findById(dialog.window!!.decorView, R.id.tab_layout) as com.google.android.material.tabs.TabLayout).getTabAt(0)!!.text.toString().uppercase())
    }

    @Test
    fun providerIdsAndSelections() {
        val first = resolver.insert(CONTENT_URI, event("A", "a", 0, 1, 1, 1447, 1))!!
        val second = resolver.insert(CONTENT_URI, event("B", "b", 1, 2, 2, 1447, 2))!!
        // insert answers the row's own uri, which every other call takes
        assertEquals(Uri.withAppendedPath(CONTENT_URI, "2"), second)
        // Querying an item uri returns only that row.
        resolver.query(second, arrayOf("_id", "name"), null, null, null)!!.use { assertEquals(1, it.count); it.moveToFirst(); assertEquals("B", it.getString(1)) }
        // events/# ANDs its id with the selection
        assertEquals(0, resolver.update(second, ContentValues().apply { put("name", "X") }, "name=?", arrayOf("A")))
        // The id and the selection must both match. Row 2 is named B, so one row changes here,
        // while the previous call, which named A, changed none.
        assertEquals(1, resolver.update(second, ContentValues().apply { put("name", "C") }, "name=?", arrayOf("B")))
        // Row 1 is named A, not C, so nothing is deleted.
        assertEquals(0, resolver.delete(first, "name=?", arrayOf("C")))
        // ... with the whole selection, so an OR in it reaches no other row
        assertEquals(1, resolver.update(second, ContentValues().apply { put("color", "7") }, "name=? or name=?", arrayOf("C", "A")))
        // Likewise row 1 stays, although row 2 is now named C.
        assertEquals(0, resolver.delete(first, "name=? or name=?", arrayOf("X", "C")))
        resolver.query(CONTENT_URI, null, "name=?", arrayOf("C"), null)!!.use { assertEquals(1, it.count) }
        // An item uri with no selection deletes just that row.
        assertEquals(1, resolver.delete(first, null, null))
        assertEquals(listOf("C"), stored().map { it[0] })
        // events with a selection, then without one, takes every row it matches
        resolver.insert(CONTENT_URI, event("D", "d", 2, 3, 3, 1447, 3))
        // With no selection, the collection uri updates both remaining rows.
        assertEquals(2, resolver.update(CONTENT_URI, ContentValues().apply { put("color", "9") }, null, null))
        assertEquals(1, resolver.delete(CONTENT_URI, "name=?", arrayOf("D")))
        assertEquals(1, resolver.delete(CONTENT_URI, null, null))
        // del is no column a caller can ask for; an unknown uri is refused
        listOf<() -> Unit>(
            { resolver.query(CONTENT_URI, arrayOf("name", "del"), null, null, null) },
            { resolver.insert(second, event("E", "e", 0, 1, 1, 1, 1)) },
            { resolver.query(Uri.withAppendedPath(CONTENT_URI, "x"), null, null, null, null) }
        ).forEach { call -> assertTrue(runCatching(call).exceptionOrNull() is IllegalArgumentException) }
    }

    /**
     * Backups are looked for in a fixed directory under the external storage root.
     */
    private val backups get() = File(Environment.getExternalStorageDirectory(), "ShiaCalendar/backup")

    /** The device's external storage, in that state. */
    private fun storage(state: String) {
        // A directory is registered as external storage and given the state, so the app sees the
        // medium as mounted or removed.
        ShadowEnvironment.addExternalDir("sdcard")
        ShadowEnvironment.setExternalStorageState(state)
    }

    /** The restore dialog from the menu: a tap on the file, then the confirmation. */
    private fun restore(opened: Opened, fileName: String) {
        shadowOf(opened.activity).clickMenuItem(R.id.menu_restore)
        idle()
        assertEquals(R.id.navigation_restore_files, opened.nav.currentDestination!!.id)
        val files = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listbackupFiles)
        // single() requires exactly one list entry equal to the file name.
        val position = (0 until files.adapter.count).single { files.adapter.getItem(it) == fileName }
        files.performItemClick(files.getChildAt(position), position, files.adapter.getItemId(position))
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun backedUpEventsAreRestoredFromTheListedFile() {
        storage(Environment.MEDIA_MOUNTED)
        // The description holds &, < and > so the backup's XML escaping is checked; the second row
        // has an empty description.
        resolver.insert(CONTENT_URI, event("Ashura", "Day of mourning & <grief>", 1, 10, 1, 1447, Color.RED))
        resolver.insert(CONTENT_URI, event("Fast", "", 0, 13, 2, 1447, Color.GREEN))
        val saved = stored()
        val opened = open()
        shadowOf(opened.activity).clickMenuItem(R.id.menu_backup)
        // One backup must write exactly one file.
        val file = backups.listFiles()!!.single()
        // The name is the prefix, a four-digit field and five two-digit fields joined by hyphens,
        // then the .shia extension.
        assertTrue(file.name, file.name.matches(Regex("sc_backup-\\d{4}(-\\d\\d){5}\\.shia")))
        // AES/ECB/PKCS5 with the passphrase's MD5 as key, as the provider that ignores an IV writes it
        val key = SecretKeySpec(MessageDigest.getInstance("MD5").digest("shiaCalendar313".toByteArray()), "AES")
        val xml = String(Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.DECRYPT_MODE, key) }.doFinal(file.readBytes()))
        // The file numbers events from 1. &, < and > are escaped as entities, and an empty
        // description stays an empty element.
        assertEquals("<?xml version=\"1.0\" encoding=\"utf-8\"?><data>" +
            "<event id='1'><name>Ashura</name><description>Day of mourning &amp; &lt;grief&gt;</description><repetition>1</repetition><day>10</day><month>1</month><year>1447</year><color>${Color.RED}</color></event>" +
            "<event id='2'><name>Fast</name><description></description><repetition>0</repetition><day>13</day><month>2</month><year>1447</year><color>${Color.GREEN}</color></event>" +
            "</data>", xml)

        // The table is replaced by an unrelated row before the restore. The awaited set equality
        // below requires that row to be gone.
        resolver.delete(CONTENT_URI, null, null)
        resolver.insert(CONTENT_URI, event("Later", "", 2, 1, 1, 1448, Color.BLUE))
        restore(opened, file.name)
        // each restored event is inserted by its own coroutine, so their order is not fixed
        until("the restored events") { stored().toSet() == saved.toSet() }
        // After the restore, the insert destination is current.
        assertEquals(R.id.navigation_insertevents, opened.nav.currentDestination!!.id)
        // the screen, recreated on rotation, does not import the file again
        opened.controller.recreate()
        idle()
        assertEquals(saved.toSet(), stored().toSet())
        // A size of two rules out duplicates that the set comparison would hide.
        assertEquals(2, stored().size)
        // Discard returns to the list so the restored rows can be checked there.
        shadowOf(opened.activity).clickMenuItem(R.id.action_discard)
        idle()
        until("both rows") { opened.list.childCount == 2 }
        // Sorted, since the order in which rows are inserted is not fixed.
        assertEquals(listOf("EVENT NAME: Ashura - 10/1/1447", "EVENT NAME: Fast - 13/2/1447"), rows(opened.list).map { it[0].toString() }.sorted())
    }

    @Test
    fun backupFailsWithoutStorageOrAccessAndAFileThatIsNoBackupIsRefused() {
        val opened = open()
        // With the storage removed, the backup fails before any file is written.
        storage(Environment.MEDIA_REMOVED)
        shadowOf(opened.activity).clickMenuItem(R.id.menu_backup)
        assertEquals("Backup Failed.", ShadowToast.getTextOfLatestToast())
        // listFiles returns null because the backup directory does not exist.
        assertEquals(null, backups.listFiles())

        // Without all-files access the app sends the user to the system setting for it
        storage(Environment.MEDIA_MOUNTED)
        // Setting the all-files operation to MODE_IGNORED reports that access is not granted.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_IGNORED)
        shadowOf(opened.activity).clickMenuItem(R.id.menu_backup)
        assertEquals("Backup failed. Permission not granted.", ShadowToast.getTextOfLatestToast())
        val asked = shadowOf(opened.activity).nextStartedActivity
        // The started intent must carry the all-files-access settings action and a package: uri
        // naming this app.
        assertEquals(listOf(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, "package:${app.packageName}"), listOf(asked.action, asked.dataString))
        assertEquals(null, backups.listFiles())
        // The list's own backup asks for the storage permissions and fails until they are given
        val list = opened.activity.supportFragmentManager.findFragmentById(R.id.userevents_nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as LoadUserEventsFragment
        // backUp returns false when it cannot write.
        assertEquals(false, list.backUp("sc_backup"))
        assertEquals("Backup failed. Permission not granted.", ShadowToast.getTextOfLatestToast())
        assertEquals(null, backups.listFiles())
        // Before Android 11 the activity asks for the storage permissions, and backs up once they are given
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try {
            shadowOf(opened.activity).clickMenuItem(R.id.menu_backup)
            assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                shadowOf(opened.activity).lastRequestedPermission.requestedPermissions.toList())
            assertEquals(null, backups.listFiles())
            // Once both permissions are granted, the same menu item writes one file.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            shadowOf(opened.activity).clickMenuItem(R.id.menu_backup)
            assertEquals(1, backups.listFiles()!!.size)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)
        }

        // The file carries the backup extension, so the restore list shows it, but its content is
        // plain text rather than an encrypted backup.
        File(backups.apply { mkdirs() }, "notes.shia").writeText("not a backup")
        restore(opened, "notes.shia")
        // Restoring it is refused with a toast, which is polled for until it appears.
        until("the error toast") { ShadowToast.getTextOfLatestToast() == "An unexpected error occured" }
    }
}
