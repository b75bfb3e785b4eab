/*
 * Shows the events for one Hijri day and month. newInstance stores the day and month in the
 * arguments, onViewCreated reads them back and hands them to EventsViewModel, and the observer set
 * up in subscribeToModel rebuilds the screen each time the model's events change. For every event,
 * its name is appended to eventName and its info to eventInfo, and each entry of its
 * infallibleList becomes a block of labelled rows in eventPersonalityTable, built by
 * createTableRows. The binding exists only between onCreateView and onDestroyView, and the
 * observer is tied to viewLifecycleOwner to match.
 */
package three.one3.hijri.events.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionInflater

import javax.inject.Inject

import three.one3.hijri.R
import three.one3.hijri.databinding.FragmentEventsBinding
import three.one3.hijri.libs.zee.classes.typeface.HijriTextView
import three.one3.hijri.utils.di.Injectable

class EventsFragment : Fragment(), Injectable, DefaultLifecycleObserver {

    /**
     * Filled by field injection, so it must be set before onViewCreated asks ViewModelProvider for
     * EventsViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var eventsViewModel: EventsViewModel

    /**
     * Day and month start at 0 and are changed only by readBundle, so they stay 0 when the
     * fragment has no arguments.
     */
    private var hdate: Int = 0

    private var hmonth: Int = 0

    private lateinit var context: Context

    /**
     * Loaded from R.array.eventHeading, and indexes 0 to 6 are read, so the array needs at least
     * seven entries in the order name, title, agnomen, fname, mname, birth, death.
     */
    private lateinit var eventHeadings: Array<String>

    private var _binding: FragmentEventsBinding? = null

    /**
     * Throws if read before onCreateView has run or after _binding has been cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentEventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * getInt returns 0 for a missing key, so a value is skipped only when the whole bundle is
     * null. For example, arguments holding only hijri_day=10 give hdate 10 and hmonth 0.
     */
    private fun readBundle(bundle: Bundle?) {
        bundle?.getInt("hijri_day")?.let {
            hdate = it
        }
        bundle?.getInt("hijri_month")?.let {
            hmonth = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context = requireContext()
        readBundle(arguments)
        // Scoped to this fragment rather than its view, so a rebuilt view gets the same view model
        // instance from the injected factory.
        eventsViewModel = ViewModelProvider(this, viewModelFactory).get(EventsViewModel::class.java)
        // Runs on every onViewCreated, so the model receives the day and month again each time the
        // view is rebuilt.
        eventsViewModel.setEventArgs(hdate, hmonth)
        subscribeToModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<Fragment>.onCreate(savedInstanceState)
        // inflate transitions to apply
        val slide =
            TransitionInflater.from(requireContext())
                .inflateTransition(android.R.transition.slide_bottom)
        // Set in onCreate, before the view is shown, so the slide from the bottom plays when the
        // fragment enters.
        enterTransition = slide
    }

    /**
     * Needs eventsViewModel to be set and the view to exist, since it reads viewLifecycleOwner and
     * writes through binding.
     */
    private fun subscribeToModel() = with(eventsViewModel) {

        events.observe(
            viewLifecycleOwner
        ) { list ->
            // A recreated view can get the last list again before the new one, so each list is
            // shown from the start.
            binding.eventName.text = ""
            binding.eventInfo.text = ""
            // Removes the rows and dividers left by the previous list. The visibility of eventInfo
            // and of the table is not reset here.
            binding.eventPersonalityTable.removeAllViews()

            list.forEach { eventObject ->

                eventObject.eventDetails?.let { eventDetails ->
                    println("Event Name : ${eventDetails.eventName}")
                    // Each event's name and info go below those of the events before it.
                    val infoBefore = binding.eventInfo.text
                    // ifEmpty { null } drops the empty starting text, so no newline comes first.
                    // For events A and then B, eventName goes from "" to "A" to "A\nB".
                    binding.eventName.text = listOfNotNull(binding.eventName.text.ifEmpty { null }, eventDetails.eventName).joinToString("\n")

                    // Info is used only when it is non-null, non-empty and not the literal text
                    // "null". The table rows for an event are built only inside this branch, so an
                    // event without usable info adds no rows even if its infallibleList has
                    // entries.
                    eventDetails.eventInfo?.let { eventInfo ->
                        if (eventInfo.isNotEmpty() && eventDetails.eventInfo != "null") {
                            // Entries are separated by a blank line. For infos "x" and then "y",
                            // the text becomes "x\n\ny", unless the second event also fills the
                            // table.
                            binding.eventInfo.text = listOfNotNull(infoBefore.ifEmpty { null }, eventInfo).joinToString("\n\n")
                            binding.eventInfo.visibility = View.VISIBLE

                            // Reloaded for each event that reaches this point. All seven headings
                            // are read from this array below.
                            eventHeadings = context.resources.getStringArray(R.array.eventHeading)
                            eventObject.infallibleList?.let { infallibleEvents ->
                                if (!infallibleEvents.isNullOrEmpty()) {
                                    infallibleEvents.let { tempList ->
                                        val eventPersonalityTable = binding.eventPersonalityTable
                                        // Each entry adds one row for every non-null field, up to
                                        // seven. Null fields are skipped without leaving an empty
                                        // row.
                                        tempList.forEach { infallible ->

                                            infallible.name?.let { name ->
                                                createTableRows(
                                                    context,
                                                    eventPersonalityTable,
                                                    eventHeadings[0],
                                                    name
                                                )
                                            }
                                            infallible.title?.let { title ->
                                                createTableRows(
                                                    context,
                                                    eventPersonalityTable,
                                                    eventHeadings[1],
                                                    title
                                                )
                                            }

                                            infallible.agnomen?.let { agnomen ->
                                                createTableRows(
                                                    context,
                                                    eventPersonalityTable,
                                                    eventHeadings[2],
                                                    agnomen
                                                )
                                            }

                                            infallible.fname?.let { fname ->
                                                createTableRows(
                                                    context,
                                                    eventPersonalityTable,
                                                    eventHeadings[3],
                                                    fname
                                                )
                                            }

                                            infallible.mname?.let { mname ->
                                                createTableRows(
                                                    context,
                                                    eventPersonalityTable,
                                                    eventHeadings[4],
                                                    mname
                                                )
                                            }

                                            infallible.birth?.let { birth ->
                                                createTableRows(
                                                    context,
                                                    eventPersonalityTable,
                                                    eventHeadings[5],
                                                    birth
                                                )
                                            }

                                            infallible.death?.let { death ->
                                                createTableRows(
                                                    context,
                                                    eventPersonalityTable,
                                                    eventHeadings[6],
                                                    death
                                                )
                                            }

                                            // The divider is added after every entry, even one
                                            // whose fields are all null, so such an entry still
                                            // leaves a divider in the table.
                                            val imageView = ImageView(context)
                                            imageView.setImageResource(R.drawable.divider);
                                            eventPersonalityTable.addView(imageView);
                                        }
                                        // Once the table holds the personalities, this event's info
                                        // text is dropped so the table takes its place.
                                        binding.eventInfo.text = infoBefore
                                        // For events A (info "x", no entries) and B (info "y", one
                                        // entry), eventInfo ends as "x" rather than "x\n\ny", and
                                        // the table shows B's rows.
                                        binding.eventPersonalityTable.visibility = View.VISIBLE

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one row to tableLayout, with a bold heading cell on the left and the value cell beside
     * it. Both text views take their look from style overlays through ContextThemeWrapper.
     */
    private fun createTableRows(
        context: Context,
        tableLayout: TableLayout,
        textTitle: String,
        text: String
    ) {
        val tableParams = TableRow.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val tableRow = TableRow(context)
        tableRow.layoutParams = tableParams
        val textParam = TableRow.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Wrapping the context applies R.style.EventTextView as the theme this view is built with,
        // so the style's attributes become its defaults.
        val tv = HijriTextView(ContextThemeWrapper(context, R.style.EventTextView))
        tv.layoutParams = textParam
        tv.text = textTitle
        // Keeps whatever typeface the theme gave the view and only adds bold.
        tv.setTypeface(tv.typeface, Typeface.BOLD)
        tableRow.addView(tv)

        // Weight 1.0 gives the value cell the row's spare width, while the heading cell stays at
        // its content width.
        val textParamData = TableRow.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1.0f
        )
        val tvData = HijriTextView(ContextThemeWrapper(context, R.style.EventTextViewData))
        tvData.layoutParams = textParamData
        // A trailing space is appended to every value.
        tvData.text = "$text "
        tableRow.addView(tvData)

        tableLayout.addView(
            tableRow, TableLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    companion object {

        /**
         * Keys must match the ones readBundle reads. Arguments are kept when the fragment is
         * recreated, so the same day and month come back after a restore.
         */
        fun newInstance(hdate: Int, hmonth: Int): EventsFragment {
            return EventsFragment().apply {
                arguments = Bundle().apply {
                    putInt("hijri_day", hdate)
                    putInt("hijri_month", hmonth)
                }
            }
        }
    }

    override fun onDestroyView() {
        super<Fragment>.onDestroyView()
        // Cleared so the fragment, which outlives its view, does not hold the old views. Reading
        // binding throws from here until onCreateView runs again.
        _binding = null
    }

}
