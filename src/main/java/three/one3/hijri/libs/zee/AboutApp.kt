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

/**
 * Shows the FAQ as an expandable list, with one answer under each question heading.
 */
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
        // This callback is enabled from the start, so Back always just finishes the activity.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            }
        )

        expandList = binding.ExpList
        // The same list instance is kept in a field and handed to the adapter.
        expListItems = setStandardGroups()
        expAdapter = ExpandListAdapter(this, expListItems)
        expandList.setAdapter(expAdapter)
    }

    /**
     * The Up arrow closes the screen like Back. Returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Display order follows insertion order: faq4, faq1, faq2, then faq3. Each group holds exactly
     * one child, which is the answer string with a null tag.
     */
    private fun setStandardGroups(): MutableList<ExpandListGroup> {
        val standardGroups = ExpandListGroup().apply {
            name = getString(R.string.faq4)
            val list2 = mutableListOf<ExpandListChild>()
            ExpandListChild().apply {
                name = getString(R.string.faq4a);
                tag = null
                list2.add(this)
            }

            items = list2
        }

        val standardGroups2 = ExpandListGroup().apply {
            name = getString(R.string.faq1)
            val list = mutableListOf<ExpandListChild>()
            ExpandListChild().apply {
                name = getString(R.string.faq1a);
                tag = null
                list.add(this)
            }

            items = list
        }
        val standardGroups3 = ExpandListGroup().apply {
            name = getString(R.string.faq2)
            val list = mutableListOf<ExpandListChild>()
            ExpandListChild().apply {
                name = getString(R.string.faq2a);
                tag = null
                list.add(this)
            }

            items = list
        }
        val list: MutableList<ExpandListGroup> = ArrayList()
        list.add(standardGroups)
        list.add(standardGroups2)
        list.add(standardGroups3)
        val standardGroups4 = ExpandListGroup().apply {
            name = getString(R.string.faq3)
            val list = mutableListOf<ExpandListChild>()
            ExpandListChild().apply {
                name = getString(R.string.faq3a);
                tag = null
                list.add(this)
            }

            items = list

        }
        list.add(standardGroups4)

        return list
    }
}
