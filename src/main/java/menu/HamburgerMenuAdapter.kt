package menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.fenlanix.Live.R
import com.fenlanix.Live.companion.screens.home.model.HamburgerMenuChildItem
import com.fenlanix.Live.companion.screens.home.model.HamburgerMenuGroupItem

/**
 * Rows of the companion side menu: each group with its icon and title, and the children listed
 * under it. A group that is not visible takes no space; the screen handles the clicks by position.
 */
class HamburgerMenuAdapter(
    private val context: Context?,
    private val groups: List<HamburgerMenuGroupItem>,
    private val children: Map<HamburgerMenuGroupItem, List<HamburgerMenuChildItem>>
) : BaseExpandableListAdapter() {

    /** The screen that hosts the menu. */
    interface MenuListener

    private var menuListener: MenuListener? = null

    fun setMenuListener(listener: MenuListener) {
        menuListener = listener
    }

    override fun getGroupCount() = groups.size

    override fun getChildrenCount(groupPosition: Int) = children[groups[groupPosition]]?.size ?: 0

    override fun getGroup(groupPosition: Int): Any = groups[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        children[groups[groupPosition]]!![childPosition]

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_companion_hamburger_menu_group, parent, false)
        val item = groups[groupPosition]
        // A hidden row keeps its position, so the click positions of the rows below stay the same.
        view.visibility = if (item.isVisible) View.VISIBLE else View.GONE
        view.layoutParams?.height = if (item.isVisible) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        view.findViewById<TextView>(R.id.tv_menu_title).text = item.mTitle
        item.mIcon?.let { view.findViewById<ImageView>(R.id.iv_menu_icon).setImageResource(it) }
        val arrow = view.findViewById<ImageView>(R.id.iv_menu_arrow)
        arrow.visibility = if (getChildrenCount(groupPosition) > 0) View.VISIBLE else View.GONE
        arrow.rotation = if (isExpanded) 180f else 0f
        return view
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val view = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_companion_hamburger_menu_child, parent, false)
        view.findViewById<TextView>(R.id.tv_menu_child_title).text =
            (getChild(groupPosition, childPosition) as HamburgerMenuChildItem).mTitle
        return view
    }
}
