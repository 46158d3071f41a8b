/*
 * A pager adapter that inflates one page per layout id in the given order, so position k shows
 * pages[k].
 */
package pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** The coach pages: one layout a page, from the given layout ids. */
class CoachTabAdapter(private val context: Context, private val pages: IntArray) : PagerAdapter() {

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The inflated view is added by hand and returned as the page key, which isViewFromObject
        // matches by identity and destroyItem removes.
        val page = LayoutInflater.from(context).inflate(pages[position], container, false)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
