/*
 * Drives the about and feedback screens under Robolectric, reaching each one the way a user does.
 * The main activity is launched, a main-menu item is clicked, and the intent that click starts is
 * used to build the target activity. The FAQ check reads each expandable group's question, expands
 * the group and reads its answer, then checks that the up item finishes the screen. The feedback
 * check presses send with one more field filled each time and checks each refusal in turn. Finally
 * it inspects the single send intent that the completed form starts.
 */
package three.one3.hijri.libs.zee

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.Spinner
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import three.one3.hijri.R
import three.one3.hijri.TestSupport.app
import three.one3.hijri.TestSupport.idle
import three.one3.hijri.TestSupport.launchApp

@RunWith(RobolectricTestRunner::class)
class AboutAndFeedbackTest {

    /** Opens a screen from the main menu, as the app starts it. */
    private fun <T : Activity> open(item: Int, screen: Class<T>): T {
        val hijri = launchApp().get()
        // Discards the activity start already queued by the launch, so the read after the click
        // returns the intent from the menu item.
        shadowOf(hijri).nextStartedActivity
        shadowOf(hijri).clickMenuItem(item)
        val intent = shadowOf(hijri).nextStartedActivity
        // The menu must start exactly the requested class; a different component fails here before
        // any screen is built.
        assertEquals(screen.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume, so its views can be found
        // at once.
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun eachQuestionOpensToItsAnswer() {
        val about = open(R.id.menu_faq, AboutApp::class.java)
        val list = about.findViewById<ExpandableListView>(R.id.ExpList)
        // The expected order puts faq4 first: group 0 must show that pair, then groups 1 to 3 show
        // faq1 to faq3.
        val faq = listOf(R.string.faq4 to R.string.faq4a, R.string.faq1 to R.string.faq1a,
            R.string.faq2 to R.string.faq2a, R.string.faq3 to R.string.faq3a)
        faq.forEachIndexed { group, (question, answer) ->
            val adapter = list.expandableListAdapter
            // A null convertView makes the adapter build a fresh group row each time, so the text
            // read belongs to this group.
            assertEquals(app.getString(question), adapter.getGroupView(group, false, null, list).findViewById<TextView>(R.id.tvGroup).text.toString())
            // expandGroup returns true only when it changes the state, so each group must start
            // collapsed.
            assertTrue(list.expandGroup(group))
            assertEquals(app.getString(answer), adapter.getChildView(group, 0, true, null, list).findViewById<TextView>(R.id.tvChild).text.toString())
        }
        shadowOf(about).clickMenuItem(android.R.id.home)
        assertTrue(about.isFinishing)
    }

    @Test
    fun feedbackIsRefusedUntilTheFormIsFilledThenSent() {
        val feedback = open(R.id.menu_em, FeedbackApp::class.java)
        fun field(id: Int) = feedback.findViewById<EditText>(id)
        val send = feedback.findViewById<android.view.View>(R.id.ButtonSendFeedback)
        // Each press with one more field filled reveals the next check, so the form validates in
        // the order name, e-mail, type, then message.
        send.performClick()
        assertEquals("Please Enter Name", field(R.id.EditTextName).error.toString())
        field(R.id.EditTextName).setText("Amina")
        send.performClick()
        assertEquals("Please Enter E-Mail", field(R.id.EditTextEmail).error.toString())
        field(R.id.EditTextEmail).setText("amina@example.com")
        send.performClick()
        // Lets queued work run before the toast is read.
        idle(1)
        assertEquals("Please Select Feedback Type", ShadowToast.getTextOfLatestToast())
        val type = feedback.findViewById<Spinner>(R.id.SpinnerFeedbackType)
        // Moving off the spinner's initial selection is enough to pass the type check.
        type.setSelection(1)
        send.performClick()
        assertEquals("Please Enter Message", field(R.id.EditTextFeedbackBody).error.toString())
        // No activity has been started while any check failed.
        assertNull(shadowOf(feedback).nextStartedActivity)

        field(R.id.EditTextFeedbackBody).setText("The widget is great")
        send.performClick()
        val mail = shadowOf(feedback).nextStartedActivity
        // The subject and body are built from the selected entry's text, so that text is read back
        // rather than written out here.
        val chosen = type.selectedItem.toString()
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(app.getString(R.string.feedbackmessagesubject_format, chosen), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(app.getString(R.string.feedbackmessagebody_format, chosen, "The widget is great", "Amina", "amina@example.com"),
            mail.getStringExtra(Intent.EXTRA_TEXT))
        // One valid send starts exactly one intent.
        assertNull(shadowOf(feedback).nextStartedActivity)
    }
}
