/*
 * Shows a FAQ screen as an expandable list. onCreate inflates the layout and sets up the toolbar
 * with an up arrow, then builds the question groups and hands them to ExpandListAdapter for
 * display. Each group holds exactly one answer child. Both the back press and the up arrow only
 * finish the activity.
 */
package three.one3.hijri.libs.zee

import android.os.Bundle
import android.widget.ExpandableListView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import three.one3.hijri.R
import three.one3.hijri.databinding.ActivityAboutBinding
import three.one3.hijri.libs.zee.classes.ExpandListAdapter
import three.one3.hijri.libs.zee.classes.ExpandListChild
import three.one3.hijri.libs.zee.classes.ExpandListGroup

class AboutApp : AppCompatActivity() {
    private lateinit var expandList: ExpandableListView
    private lateinit var expAdapter: ExpandListAdapter
    private lateinit var expListItems: List<ExpandListGroup>
    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        val binding: ActivityAboutBinding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = getString(R.string.menu_faq)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Back is handled through a dispatcher callback that is enabled from creation (true) and
        // just closes the screen.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )

        expandList = binding.ExpList
        // The groups must be built before the adapter, because the adapter takes them in its
        // constructor.
        expListItems = setStandardGroups()
        expAdapter = ExpandListAdapter(this, expListItems)
        expandList.setAdapter(expAdapter)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * For each group, this creates a child for the answer string, adds it to a fresh list and
     * assigns that list as the group's items; every child's tag is null.
     */
    private fun setStandardGroups(): MutableList<ExpandListGroup> {
        val faq4Group = ExpandListGroup().apply {
            name = getString(R.string.faq4)
            val answers = mutableListOf<ExpandListChild>()
            ExpandListChild().apply {
                name = getString(R.string.faq4a)
                tag = null
                // Inside apply, add(this) appends the configured child itself to the answers list.
                answers.add(this)
            }

            items = answers
        }

        val faq1Group = ExpandListGroup().apply {
            name = getString(R.string.faq1)
            val answers = mutableListOf<ExpandListChild>()
            ExpandListChild().apply {
                name = getString(R.string.faq1a)
                tag = null
                answers.add(this)
            }

            items = answers
        }
        val faq2Group = ExpandListGroup().apply {
            name = getString(R.string.faq2)
            val answers = mutableListOf<ExpandListChild>()
            ExpandListChild().apply {
                name = getString(R.string.faq2a)
                tag = null
                answers.add(this)
            }

            items = answers
        }
        // Groups show in the order they are added: faq4, faq1, faq2, then faq3, which is built
        // after the first three and added last.
        val groups: MutableList<ExpandListGroup> = ArrayList()
        groups.add(faq4Group)
        groups.add(faq1Group)
        groups.add(faq2Group)
        val faq3Group = ExpandListGroup().apply {
            name = getString(R.string.faq3)
            val answers = mutableListOf<ExpandListChild>()
            ExpandListChild().apply {
                name = getString(R.string.faq3a)
                tag = null
                answers.add(this)
            }

            items = answers

        }
        groups.add(faq3Group)

        return groups
    }
}
