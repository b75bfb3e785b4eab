package three.one3.hijri.calendar.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.Calendar
import three.one3.hijri.calendar.ui.CalendarFragment

class CalendarFragmentPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    companion object {
        // Start position of the ViewPager: the middle of a very large page count,
        // which allows scrolling to the left or right.
        const val STARTING_POSITION = Int.MAX_VALUE / 2
    }

    override fun createFragment(position: Int): Fragment {
        // Month offset from the current month, e.g. STARTING_POSITION + 2 shows the month two
        // ahead.
        val dateIncrement: Int = position - STARTING_POSITION
        val cal = Calendar.getInstance()
        cal.add(Calendar.MONTH, dateIncrement)
        return CalendarFragment.newInstance(cal.timeInMillis)
    }

    override fun getItemCount(): Int {
        // Int.MAX_VALUE pages give about a billion months on each side of STARTING_POSITION.
        return Integer.MAX_VALUE
    }

}
