/*
 * Converts between Gregorian/Julian and Hijri dates using only integer arithmetic, and maps the
 * results to month names from string resources and to fixed day labels. chrToIsl and islToChr both
 * go through a continuous day number and take a diff in days that shifts the Hijri side. The
 * naming and lookup methods call chrToIsl and then index resource arrays with the 1-based month it
 * returns. getHijriMonth, isIslamicHoliday and hijriDayName store their conversion in the shared
 * hdate field, so its contents reflect only the latest of those calls.
 */
package three.one3.hijri.utils

import android.content.Context
import three.one3.hijri.R
import kotlin.math.ceil
import kotlin.math.floor

class HijriAdapter(context: Context) {
    /**
     * Assigned in init from the event_day array; getDay returns its entries by index 0 to 4.
     */
    var dayKinds: Array<String>
    /**
     * Gregorian month names: chrToString reads them with index month - 1, but getMonthForInt uses
     * the raw index.
     */
    var gmonths: Array<String> = context.resources.getStringArray(R.array.months)
    var hmonths: Array<String> = context.resources.getStringArray(R.array.hijriMonths)
    var hmonthsShort: Array<String> = context.resources.getStringArray(R.array.hijriMonthsShort)
    /**
     * Holds the last chrToIsl result stored by getHijriMonth, isIslamicHoliday or hijriDayName,
     * laid out as day, month, year.
     */
    private var hdate: IntArray = intArrayOf(0, 0, 0, 0)

    init {
        dayKinds = context.resources.getStringArray(R.array.event_day)
    }

    /**
     * For Int input this returns its argument unchanged: 5 gives floor(5.0000001) = 5, and -3
     * gives ceil(-3.0000001) = -3. All rounding in the formulas comes from Kotlin Int division,
     * which truncates toward zero, so -13 / 12 is already -1 before intPart sees it.
     */
    private fun intPart(floatNum: Int): Int {
        return if (floatNum < -0.0000001) {
            ceil(floatNum - 0.0000001).toInt()
        } else {
            floor(floatNum + 0.0000001).toInt()
        }
    }

    /**
     * Takes a calendar year, month and day and returns a Hijri [day, month, year]. diff is added
     * to the day position within the cycle, so a diff of 1 moves the result one day later.
     */
    fun chrToIsl(y: Int, m: Int, d: Int, diff: Int): IntArray {
        var mNum: Int
        var dNum: Int
        var mjd: Int
        var hy: Int
        val hd: IntArray = intArrayOf(0, 0, 0)

        // Dates after 14 October 1582 use the Gregorian day-number formula and earlier ones the
        // Julian formula. (m - 14) / 12 is -1 for January and February and 0 otherwise, which
        // counts those two months as the end of the previous year.
        if (y > 1582 || (y == 1582 && m > 10) || (y == 1582 && m == 10 && d > 14)) {
            mjd = (intPart(1461 * (y + 4800 + intPart((m - 14) / 12)) / 4) + intPart(367 * (m - 2 - 12 * (intPart((m - 14) / 12))) / 12 - intPart(
                (3 * (intPart((y + 4900 + intPart((m - 14) / 12)) / 100))) / 4
            )) + d - 32075)
        } else {
            mjd = 367 * y - intPart((7 * (y + 5001 + intPart((m - 9) / 7))) / 4) + intPart(275 * m / 9) + d + 1729777
        }
        // Hijri years come in 30-year cycles of 10631 days
        val cycle: Int = intPart((mjd - 1937809) / 10631)
        // This is the remainder past the cycle start, plus 355, plus diff. With diff 0 and mjd at
        // or above 1937809 it lies between 355 and 10985.
        val dayInCycle: Int = mjd - 1937808 - 10631 * cycle + 354 + diff
        // For dayInCycle from 355 to 10985 the two leading quotients act as complementary
        // switches. Below 5670, (10985 - dayInCycle) / 5316 is 1 and dayInCycle / 5670 is 0; from
        // 5670 up it is the reverse, so exactly one linear estimate of the year applies.
        val yearInCycle: Int = intPart((10985 - dayInCycle) / 5316) * intPart((50 * dayInCycle) / 17719) +
                intPart(dayInCycle / 5670) * intPart((43 * dayInCycle) / 15238)
        // Subtracts the days of the years already passed in the cycle. It uses about 354.38 days a
        // year (17719 / 50) when yearInCycle is 1 to 15, and about 354.37 (15238 / 43) when it is
        // 16 to 30, because the switch quotients select one term or the other.
        val dayOfYear: Int = dayInCycle - intPart((30 - yearInCycle) / 15) * intPart((17719 * yearInCycle) / 50) -
                intPart(yearInCycle / 16) * intPart((15238 * yearInCycle) / 43) + 29
        // 709 / 24 is about 29.54 days per month. For example, dayOfYear 59 gives month 1416 / 709
        // = 1 and day 59 - 29 = 30, while dayOfYear 60 gives month 2 and day 60 - 59 = 1.
        mNum = intPart((24 * dayOfYear) / 709)
        dNum = dayOfYear - intPart((709 * mNum) / 24)
        hy = 30 * cycle + yearInCycle - 30

        // The result is ordered day, month, year, the reverse of the argument order.
        hd[0] = dNum
        hd[1] = mNum
        hd[2] = hy

        return hd
    }

    /**
     * Takes a Hijri year, month and day and returns [day, month, year] in the Gregorian calendar,
     * or in the Julian calendar for day numbers up to 2299160. diff is subtracted here, mirroring
     * the addition in chrToIsl.
     */
    fun islToChr(y: Int, m: Int, d: Int, diff: Int): IntArray {
        var dd: Int
        var mm: Int
        var yy: Int
        var l: Int
        var n: Int
        // Builds the day number from 354 days a year, plus (11 * y + 3) / 30 leap days (11 per 30
        // years). The term 30 * m - (m - 1) / 2 gives 30, 60 and 89 for months 1, 2 and 3, so
        // months alternate 30 and 29 days.
        var mjd: Int = (intPart((11 * y + 3) / 30) + 354 * y + 30 * m - intPart((m - 1) / 2) + d + 1948055)

        mjd = mjd - diff
        if (mjd > 2299160) {
            l = (mjd + 68569)
            // 146097 / 4 is the average number of days in a Gregorian century, so n counts
            // centuries; i then counts years at 1461001 / 4000, about 365.25 days each.
            n = intPart(4 * l / 146097)
            l += -intPart((146097 * n + 3) / 4)
            val i: Int = intPart(4000 * (l + 1) / 1461001)
            l += -intPart(1461 * i / 4) + 31
            val j: Int = intPart(80 * l / 2447)
            dd = l - intPart(2447 * j / 80)
            l = intPart(j / 11)
            // j runs in a March-based count: j of 1 gives March, and j of 11 or 12 makes l equal
            // 1, which turns mm into January or February and adds one to yy.
            mm = j + 2 - 12 * l
            yy = (100 * (n - 49) + i + l)

        } else {
            // Julian branch: 1461 days per 4-year block. The same month step maps k of 11 and 12
            // to January and February of the following year.
            var j: Int = (mjd + 1402)
            l = intPart((mjd + 1401) / 1461)
            n = (j - 1461 * l)
            val i: Int = intPart((n - 1) / 365) - intPart(n / 1461)
            j = (n - 365 * i + 30)
            val k: Int = (intPart(80 * j / 2447))
            dd = j - intPart(2447 * k / 80)
            j = intPart(k / 11)
            mm = k + 2 - 12 * j
            yy = (4 * l + i + j - 4716)
        }

        return intArrayOf(dd, mm, yy)
    }

    fun isToString(y: Int, m: Int, d: Int, diff: Int): Array<String> {
        // This local hdate shadows the field, so the shared field is left untouched. A month
        // outside 1 to 12, or a short hmonths array, makes the index below throw.
        val hdate: IntArray = chrToIsl(y, m, d, diff)
        var parts: Array<String> = Array(3) { "" }
        parts[0] = hdate[0].toString()
        parts[1] = hmonths[hdate[1] - 1]
        parts[2] = hdate[2].toString()
        return parts
    }

    fun chrToString(y: Int, m: Int, d: Int, diff: Int): Array<String> {
        // Hijri date in, Gregorian parts out as [day, month name, year]. Like isToString, it uses
        // a local array and leaves the hdate field unchanged.
        val hdate: IntArray = islToChr(y, m, d, diff)

        var parts: Array<String> = Array(3) { "" }
        parts[0] = hdate[0].toString()
        parts[1] = gmonths[hdate[1] - 1]
        parts[2] = hdate[2].toString()

        return parts
    }

    fun getHijriMonthName(i: Int): String {
        // Month numbers are 1-based here, so 0 or 13 throws ArrayIndexOutOfBoundsException.
        return hmonths[i - 1]
    }

    fun getHijriMonth(y: Int, m: Int, d: Int, dv: Int): String {
        // Takes a Gregorian date, overwrites the shared hdate field and returns the Hijri month
        // name.
        hdate = chrToIsl(y, m, d, dv)
        return hmonths[hdate[1] - 1]
    }

    fun getHijriMonthNameShort(hijriMonth: Int): String {
        return hmonthsShort[hijriMonth - 1]
    }

    /**
     * Takes the month before the day and returns "1", "2" or "" from fixed tables. Months outside
     * 1 to 12 and unlisted days give "".
     */
    fun checkIfHolyDay(hijriMonth: Int, hijriDay: Int): String {
        return when (hijriMonth) {
            1 -> when (hijriDay) {
                1, 7, 10, 11, 25 -> "2"
                else -> ""
            }

            2 -> when (hijriDay) {
                13, 17, 20, 28 -> "2"
                7 -> "1"
                else -> ""
            }

            3 -> when (hijriDay) {
                8, 10, 26 -> "2"
                9 -> "1"
                14, 17 -> "1"
                else -> ""
            }

            4 -> when (hijriDay) {
                10 -> "1"
                else -> ""
            }

            5 -> when (hijriDay) {
                5 -> "1"
                13 -> "2"
                15 -> "1"
                else -> ""
            }

            6 -> when (hijriDay) {
                3 -> "2"
                20 -> "1"
                else -> ""
            }

            7 -> when (hijriDay) {
                1 -> "1"
                3 -> "2"
                5, 10, 13 -> "1"
                15 -> "2"
                22 -> "1"
                25, 28 -> "2"
                27 -> "1"
                else -> ""
            }

            8 -> when (hijriDay) {
                1, 3, 4, 5, 7, 11, 15 -> "1"
                else -> ""
            }

            9 -> when (hijriDay) {
                10 -> "2"
                1, 15 -> "1"
                19, 21 -> "2"
                23 -> "1"
                else -> ""
            }

            10 -> when (hijriDay) {
                1 -> "1"
                8, 10, 25 -> "2"
                else -> ""
            }

            11 -> when (hijriDay) {
                11, 25 -> "1"
                29 -> "2"
                else -> ""
            }

            12 -> when (hijriDay) {
                1 -> "1"
                7, 16 -> "2"
                18, 24 -> "1"
                // Cases within a month are matched by value, so listing 9 after 18 and 24 does not
                // change the result.
                9 -> "2"
                10 -> "1"
                else -> ""
            }

            else -> ""
        }
    }

    /* Returns the day label for the given month and day, or an empty string */
    fun getDay(m: Int, d: Int): String {
        // Branches are tested in order and the first list containing d wins, e.g. month 5 day 5
        // yields dayKinds[0], not dayKinds[3]; dayKinds needs at least five entries.
        when (m) {
            1 -> if (listOf(1, 7, 10, 11, 25).contains(d)) {
                return dayKinds[3]
            } else if (listOf(14, 22).contains(d)) {
                return dayKinds[4]
            } else {
                return ""
            }

            2 -> if (listOf(23, 26, 27, 29, 30, 22).contains(d)) {
                return dayKinds[0]
            } else if (d == 7) {
                return dayKinds[1]
            } else if (listOf(13, 17, 20, 28).contains(d)) {
                return dayKinds[3]
            } else if (listOf(1, 6, 10).contains(d)) {
                return dayKinds[4]
            } else {
                return ""
            }

            3 -> if (listOf(9, 14, 17).contains(d)) {
                return dayKinds[0]
            } else if (listOf(1, 2, 4, 15, 18, 19).contains(d)) {
                return dayKinds[1]
            } else if (d == 20) {
                return dayKinds[2]
            } else if (listOf(3, 5, 13, 16, 21, 24, 25).contains(d)) {
                return dayKinds[3]
            } else if (listOf(8, 10, 26).contains(d)) {
                return dayKinds[4]
            } else {
                return ""
            }

            4 -> if (listOf(8).contains(d)) {
                return dayKinds[0]
            } else if (listOf(1, 2, 4, 9, 14, 15, 18, 19).contains(d)) {
                return dayKinds[1]
            } else if (listOf(17, 20).contains(d)) {
                return dayKinds[2]
            } else if (listOf(3, 5, 13, 16, 21, 24, 25).contains(d)) {
                return dayKinds[3]
            } else {
                return ""
            }

            5 -> if (listOf(5, 13, 15).contains(d)) {
                return dayKinds[0]
            } else if (listOf(1, 2, 9, 14, 18, 19).contains(d)) {
                return dayKinds[1]
            } else if (listOf(17, 20).contains(d)) {
                return dayKinds[2]
            } else if (listOf(3, 5, 16, 21, 24, 25).contains(d)) {
                return dayKinds[3]
            } else if (d == 10) {
                return dayKinds[4]
            } else {
                return ""
            }

            6 -> if (listOf(3, 20).contains(d)) {
                return dayKinds[0]
            } else if (listOf(1, 2, 4, 9, 10, 14, 15, 18, 19).contains(d)) {
                return dayKinds[1]
            } else if (d == 17) {
                return dayKinds[2]
            } else if (listOf(5, 13, 16, 21, 24, 25).contains(d)) {
                return dayKinds[3]
            } else {
                return ""
            }

            7 -> if (listOf(1, 3, 5, 10, 13, 15, 22, 25, 27, 28).contains(d)) {
                return dayKinds[0]
            } else if (listOf(2, 4, 9, 18, 19).contains(d)) {
                return dayKinds[1]
            } else if (listOf(17, 20).contains(d)) {
                return dayKinds[2]
            } else if (listOf(16, 21, 23, 28).contains(d)) {
                return dayKinds[3]
            } else {
                return ""
            }

            8 -> if (listOf(1, 3, 4, 5, 7, 11, 15).contains(d)) {
                return dayKinds[0]
            } else if (listOf(2, 6).contains(d)) {
                return dayKinds[1]
            } else if (listOf(17, 20).contains(d)) {
                return dayKinds[2]
            } else if (listOf(13, 14, 16, 21, 24, 25).contains(d)) {
                return dayKinds[3]
            } else {
                return ""
            }

            9 -> if (listOf(10, 15, 19, 21, 23).contains(d)) {
                return dayKinds[0]
            } else if (listOf(1, 2, 4, 9, 17, 18, 22).contains(d)) {
                return dayKinds[1]
            } else if (listOf(3, 5, 13, 16, 24, 25).contains(d)) {
                return dayKinds[3]
            } else if (d == 20) {
                return dayKinds[4]
            } else {
                return ""
            }

            10 -> if (listOf(1, 8, 10, 25).contains(d)) {
                return dayKinds[0]
            } else if (listOf(1, 2, 4, 9, 10, 18, 19).contains(d)) {
                return dayKinds[1]
            } else if (listOf(17, 20).contains(d)) {
                return dayKinds[2]
            } else if (listOf(3, 5, 13, 16, 21, 24).contains(d)) {
                return dayKinds[3]
            } else {
                return ""
            }

            11 -> if (listOf(11, 25, 29).contains(d)) {
                return dayKinds[0]
            } else if (listOf(1, 2, 4, 9, 10, 14, 15, 18, 19).contains(d)) {
                return dayKinds[1]
            } else if (listOf(17, 20).contains(d)) {
                return dayKinds[2]
            } else if (listOf(3, 5, 13, 16, 21, 24).contains(d)) {
                return dayKinds[3]
            } else {
                return ""
            }

            12 -> if (listOf(1, 7, 9, 10, 16, 18, 24).contains(d)) {
                return dayKinds[0]
            } else if (listOf(2, 4, 14, 19).contains(d)) {
                return dayKinds[1]
            } else if (listOf(17, 20).contains(d)) {
                return dayKinds[2]
            } else if (listOf(3, 5, 13, 21, 25).contains(d)) {
                return dayKinds[3]
            } else {
                return ""
            }

            else -> return ""
        }
    }

    /**
     * Arguments are ordered day, month, year. The result is true when checkIfHolyDay returns
     * either "1" or "2".
     */
    fun isIslamicHoliday(d: Int, m: Int, y: Int, dv: Int): Boolean {
        hdate = chrToIsl(y, m, d, dv)
        return checkIfHolyDay(hdate[1], hdate[0]).isNotEmpty()
    }

    fun hijriDayName(d: Int, m: Int, y: Int, dv: Int): String {
        hdate = chrToIsl(y, m, d, dv)
        // Passes the converted Hijri month and day to getDay, so the label follows the Hijri date,
        // not the date passed in.
        return getDay(hdate[1], hdate[0])
    }

    fun getMonthForInt(m: Int): String? {
        // Indexes gmonths with m itself, so 0 gives the first name; an out-of-range m returns null
        // instead of throwing.
        return gmonths.getOrNull(m)
    }
}
