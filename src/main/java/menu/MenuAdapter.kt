/*
 * Binds a list of menu titles. BaseListAdapter calls createItemView to inflate a row from
 * LayoutIds.menuItem, and bindItem to fill it. bindItem casts each item to a String title before
 * bindMenuItem sets the text and an icon. The icon depends on the row's adapter position, not on
 * the title, so reordering the titles leaves the icons where they are.
 */
package menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapters.BaseListAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.core.DrawableIds
import app.core.LayoutIds
import app.core.ViewResourceIds

class MenuAdapter(private val mContext: Context) : BaseListAdapter(mContext) {

    override
    fun bindItem(items: Any?, holder: BaseViewHolder?) {
        // Items are expected to be strings; any other type fails this cast.
        bindMenuItem(items as String?,holder)
    }

    override
    fun createItemView(context: Context?, viewGroup: ViewGroup?, viewType: Int): View {
        val layoutCompat = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false, so the parent supplies layout params but does not add the view;
        // the list attaches it itself.
        return layoutCompat.inflate(LayoutIds.menuItem, viewGroup, false)
    }

    // Sets the title and picks the icon by the item's position
    protected fun bindMenuItem(title: String?, holder: BaseListAdapter.BaseViewHolder?) {
        val titleTV = holder!!.findChildView<View>(ViewResourceIds.menuTitle) as AppCompatTextView?
        val imgIV = holder.findChildView<View>(ViewResourceIds.menuIcon) as AppCompatImageView?

        titleTV!!.text = title
        // Positions 0 to 7 map in order to the first through eighth icons; for example, position 2
        // gets thirdMenuIcon. Any other position leaves the icon's background unchanged.
        when (holder.adapterPosition) {
            0 -> {
                imgIV!!.background = mContext.resources.getDrawable(DrawableIds.firstMenuIcon, mContext.theme)
            }
            1 -> {
                imgIV!!.background = mContext.resources.getDrawable(DrawableIds.secondMenuIcon, mContext.theme)
            }
            2 -> {
                imgIV!!.background = mContext.resources.getDrawable(DrawableIds.thirdMenuIcon, mContext.theme)
            }
            3 -> {
                imgIV!!.background = mContext.resources.getDrawable(DrawableIds.fourthMenuIcon, mContext.theme)
            }
            4 -> {
                imgIV!!.background = mContext.resources.getDrawable(DrawableIds.fifthMenuIcon, mContext.theme)
            }
            5 -> {
                imgIV!!.background = mContext.resources.getDrawable(DrawableIds.sixthMenuIcon, mContext.theme)
            }
            6 -> {
                imgIV!!.background = mContext.resources.getDrawable(DrawableIds.seventhMenuIcon, mContext.theme)
            }
            7 -> {
                imgIV!!.background = mContext.resources.getDrawable(DrawableIds.eighthMenuIcon, mContext.theme)
            }
        }
    }
}
