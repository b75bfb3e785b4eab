/*
 * Adapts a fixed list of ExpandListGroup objects for an ExpandableListView. Counts and items are
 * read straight from groups and each group's items, so positions map directly onto list indexes.
 * The view methods bind a recycled view or inflate a new row, and set its text to the group's or
 * child's name.
 */
package three.one3.hijri.libs.zee.classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import three.one3.hijri.databinding.ExpandlistChildItemBinding
import three.one3.hijri.databinding.ExpandlistGroupItemBinding

/**
 * Shows each group's name as a heading and its children's names under it.
 */
class ExpandListAdapter(private val context: Context, private val groups: List<ExpandListGroup>) :
    BaseExpandableListAdapter() {

    override fun getGroupCount(): Int = groups.size

    override fun getChildrenCount(groupPosition: Int): Int = groups[groupPosition].items.size

    override fun getGroup(groupPosition: Int): ExpandListGroup = groups[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): ExpandListChild =
        groups[groupPosition].items[childPosition]

    /**
     * Ids are the positions themselves: group 2 has id 2, and the first child of every group has
     * id 0.
     */
    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // Binding a recycled view avoids inflating again; a new row is inflated with parent for
        // its layout params but not attached, since the list view adds the returned view.
        val binding = convertView?.let { ExpandlistGroupItemBinding.bind(it) }
            ?: ExpandlistGroupItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.tvGroup.text = getGroup(groupPosition).name
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { ExpandlistChildItemBinding.bind(it) }
            ?: ExpandlistChildItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.tvChild.text = getChild(groupPosition, childPosition).name
        return binding.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
