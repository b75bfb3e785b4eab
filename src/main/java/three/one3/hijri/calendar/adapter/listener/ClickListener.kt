/*
 * Callback for a clicked view, its data, its paired data item and the item's position.
 */
package three.one3.hijri.calendar.adapter.listener

import android.view.View

interface ClickListener<T, I> {
    fun onClick(view: View, data: T, hdata: I, position: Int)
}
