/*
 * Shows a dialog with a date heading above a ViewPager2 of event pages for one Hijri day, and an
 * integer key from the arguments picks the pages. onViewCreated reads the arguments into fields,
 * builds EventsFragmentAdapter on childFragmentManager and the fragment lifecycle, and links the
 * pager to a TabLayout through a TabLayoutMediator. Key 1 gives two pages, EventsFragment then
 * ReadUserEventsFragment. Key 2 gives only EventsFragment and hides the tab strip, and key 3 gives
 * only ReadUserEventsFragment. The view binding is valid only between onCreateView and
 * onDestroyView.
 */
package three.one3.hijri.events

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.util.Locale

import three.one3.hijri.R
import three.one3.hijri.databinding.FragmentAlleventsBinding
import three.one3.hijri.events.ui.EventsFragment
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView
import three.one3.hijri.userevents.ui.ReadUserEventsFragment
import three.one3.hijri.utils.di.Injectable

class AllEvents : DialogFragment(),
    Injectable {

    private var _binding: FragmentAlleventsBinding? = null
    /**
     * The non-null assertion throws if this is read outside the onCreateView to onDestroyView
     * window, when _binding is null.
     */
    private val binding get() = _binding!!
    private var hdate = 0
    private var hmonth = 0
    private var hyear = 0
    /**
     * Valid keys are 1, 2 and 3, and any other value makes the adapter's createFragment throw.
     */
    private var key = 0
    private lateinit var date: String
    private lateinit var mAdapter: EventsFragmentAdapter
    private lateinit var mIndicator: TabLayout
    private lateinit var mPager: ViewPager2
    private lateinit var mMediator: TabLayoutMediator
    private lateinit var dateView: HijriTextView
    private val titles: MutableList<String> = arrayListOf()
    private lateinit var appContext: Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAlleventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * getInt gives 0 for any missing entry, and a missing "date" becomes an empty string; with a
     * null bundle the numbers keep their 0 defaults and date is not assigned.
     */
    private fun readBundle(bundle: Bundle?) {
        if (bundle != null) {
            key = bundle.getInt("key")
            date = bundle.getString("date") ?: ""
            hdate = bundle.getInt("hijri_day")
            hmonth = bundle.getInt("hijri_month")
            hyear = bundle.getInt("hijri_year")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appContext = requireContext()
        readBundle(arguments)
        dateView = binding.date
        dateView.text = date
        // Instantiate the adapter
        mAdapter = EventsFragmentAdapter(
            childFragmentManager, lifecycle, key,
            hdate, hmonth, hyear
        )

        // Instantiate ViewPager2
        mPager = binding.pager
        // The adapter must be set before attach runs, because TabLayoutMediator.attach throws
        // IllegalStateException when the pager has no adapter.
        mPager.adapter = mAdapter

        // Instantiate TabLayout
        mIndicator = binding.tabLayout

        // This callback runs once for each page the adapter reports, so key 1 runs it twice and
        // keys 2 and 3 run it once.
        mMediator = TabLayoutMediator(
            mIndicator, mPager
        ) { tab, position ->
            when (key) {
                // Each call appends both titles, so for key 1 position 0 sees [Islamic, Personal]
                // and picks index 0, then position 1 sees four entries and picks index 1,
                // Personal.
                1 -> {
                    titles.add(getString(R.string.eventIslamic))
                    titles.add(getString(R.string.eventPersonal))
                }
                2 -> {
                    // Key 2 has a single page, so the tab strip is hidden rather than labelled.
                    mIndicator.visibility = View.GONE
                }
                3 -> {
                    titles.add(getString(R.string.eventPersonal))
                }
            }

            if (key == 1 || key == 3) {
                // Titles are upper-cased with the device's default locale.
                tab.text = titles[position].uppercase(Locale.getDefault())
            }
        }
        // attach creates one tab per page and keeps tab selection and pager position in step from
        // then on.
        mMediator.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops it from holding
        // the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Builds a new page fragment for each position, and FragmentStateAdapter saves and restores
     * the pages through the given manager and lifecycle.
     */
    class EventsFragmentAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val key: Int,
        private val hdate: Int,
        private val hmonth: Int,
        private val hyear: Int
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            // Key 1 gives 2 pages, and every other value gives 1, including an unknown key, which
            // then fails in createFragment(0).
            return if (key != 1) {
                1
            } else {
                2 // 2 tabs
            }
        }

        /**
         * EventsFragment gets only the day and month, while ReadUserEventsFragment also gets the
         * year; any position outside the key's page count throws IllegalArgumentException.
         */
        override fun createFragment(position: Int): Fragment {
            return when (key) {
                1 -> {
                    when (position) {
                        0 -> EventsFragment.newInstance(hdate, hmonth)
                        1 -> ReadUserEventsFragment.newInstance(hdate, hmonth, hyear)
                        else -> throw IllegalArgumentException("Invalid position: $position")
                    }
                }
                2 -> {
                    when (position) {
                        0 -> EventsFragment.newInstance(hdate, hmonth)
                        else -> throw IllegalArgumentException("Invalid position: $position")
                    }
                }
                3 -> {
                    when (position) {
                        0 -> ReadUserEventsFragment.newInstance(hdate, hmonth, hyear)
                        else -> throw IllegalArgumentException("Invalid position: $position")
                    }
                }
                else -> throw IllegalArgumentException("Invalid key: $key")
            }
        }
    }
}
