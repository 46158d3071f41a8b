/*
 * Orders banners by ascending displayOrder; null items or orders sort first.
 */
package ui.almetor

import com.fenlanix.digitalownersmanual.data.remote.model.BannerDataItem

class BannerOrderComparator : java.util.Comparator<BannerDataItem?> {
    override fun compare(o1: BannerDataItem?, o2: BannerDataItem?): Int {
        return compareValues(o1?.displayOrder, o2?.displayOrder)
    }

}
