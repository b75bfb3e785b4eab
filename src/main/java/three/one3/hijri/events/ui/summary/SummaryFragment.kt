/*
 * Shows the events of the current Gregorian month in a list. onCreateView returns a bare
 * RecyclerView, and onViewCreated obtains a SummaryViewModel through the injected factory and
 * sends it the current month, year and Hijri adjustment preference. Each result from the view
 * model replaces the list's adapter.
 */
package three.one3.hijri.events.ui.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import javax.inject.Inject
import three.one3.hijri.events.ui.summary.adapter.SummaryAdapter
import three.one3.hijri.settings.helper.SharedPreferencesHelper
import three.one3.hijri.utils.di.Injectable

/**
 * Lists this month's Islamic events, the same list the main screen's drawer shows.
 */
class SummaryFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is this RecyclerView alone, which the cast in onViewCreated relies on.
        return RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory)[SummaryViewModel::class.java]
        val c = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so the + 1 gives 1 to 12: March reads 2 and is sent as 3.
        viewModel.setEventArgs(c[Calendar.MONTH] + 1, c[Calendar.YEAR],
            SharedPreferencesHelper.getHijriAdjustPreference(requireContext()).toInt())
        viewModel.events.observe(viewLifecycleOwner) { events ->
            (view as RecyclerView).adapter = SummaryAdapter(events)
        }
    }
}
