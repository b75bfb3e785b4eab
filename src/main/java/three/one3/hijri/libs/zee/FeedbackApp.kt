/*
 * Collects feedback from a form and passes it to an e-mail app through an ACTION_SEND intent.
 * sendFeedback reads the four inputs and formats a subject and body from string-resource
 * templates. It sends only if validateForm passes, and validation flags the first empty or unset
 * field and stops there. Both the back press and the toolbar's up arrow finish the activity.
 */
package three.one3.hijri.libs.zee

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import three.one3.hijri.R
import three.one3.hijri.databinding.ActivityFeedbackBinding

class FeedbackApp : AppCompatActivity() {
    /**
     * Set in onCreate, so sendFeedback works only after the layout has been inflated.
     */
    private lateinit var binding: ActivityFeedbackBinding
    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = getString(R.string.feedbacktitle)
        // The toolbar is found by id rather than through the binding, which works once
        // setContentView has run.
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    fun sendFeedback(button: View) {
        val name = binding.EditTextName.text.toString()
        val email = binding.EditTextEmail.text.toString()
        val messageBody = binding.EditTextFeedbackBody.text.toString()
        // The spinner's displayed text is used both as the subject text and in the validation
        // check.
        val feedbackType = binding.SpinnerFeedbackType.selectedItem.toString()
        // Subject and body are formatted before validation, so they are built even when the form
        // is rejected; only the sending depends on the check.
        val subject = formatFeedbackSubject(feedbackType)
        val message = formatFeedbackMessage(feedbackType, name, email, messageBody)
        if (validateForm(
                binding.EditTextName,
                binding.EditTextEmail,
                binding.EditTextFeedbackBody,
                binding.SpinnerFeedbackType
            )
        ) sendFeedbackMessage(subject, message)
    }

    private fun formatFeedbackSubject(feedbackType: String): String {
        val subjectTemplate = getString(R.string.feedbackmessagesubject_format)
        // The type fills the template's first placeholder; for example, a template "Feedback: %s"
        // with the type "Bug" gives "Feedback: Bug".
        return String.format(subjectTemplate, feedbackType)
    }

    private fun formatFeedbackMessage(
        feedbackType: String,
        name: String,
        email: String,
        message: String
    ): String {
        val messageBodyTemplate = getString(R.string.feedbackmessagebody_format)
        // Arguments are positional in the order type, message, name, email, so the template's
        // placeholders must expect that order unless they use indexed specifiers such as %2$s.
        return String.format(messageBodyTemplate, feedbackType, message, name, email)
    }

    private fun sendFeedbackMessage(subject: String, message: String) {
        val intent = Intent(Intent.ACTION_SEND)
        // putExtra and setType return the same Intent, so the chain configures it in place;
        // EXTRA_EMAIL takes an array of recipients.
        intent
            .putExtra(Intent.EXTRA_EMAIL, arrayOf("support@feedback.example"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, message)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No app can send the feedback", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Checks run in a fixed order: name, e-mail, type, then message. They stop at the first
     * failure, so one problem is flagged per tap. EditTexts get an inline error, and the spinner
     * gets a toast instead.
     */
    private fun validateForm(
        editTextName: EditText,
        editTextEmail: EditText,
        editTextFeedbackBody: EditText,
        spinnerFeedbackType: Spinner
    ): Boolean {
        //checks that name, e-mail, feedback type and message are entered
        if (editTextName.text.toString().isEmpty()) {
            editTextName.error = "Please Enter Name"
            return false
        } else if (editTextEmail.text.toString().isEmpty()) {
            editTextEmail.error = "Please Enter E-Mail"
            return false
        } else if (spinnerFeedbackType.selectedItem.toString() == "Feedback Type") {
            Toast.makeText(this, "Please Select Feedback Type", Toast.LENGTH_LONG).show()
            return false
        } else if (editTextFeedbackBody.text.toString().isEmpty()) {
            editTextFeedbackBody.error = "Please Enter Message"
            return false
        }
        return true
    }
}
