/*
 * Loads the visual guide index for the current vehicle and installation through the view model,
 * then turns the returned entries into a sorted list with a one-letter header entry for each group
 * and an index strip of those letters. setupViews resets the collections and starts the load. The
 * LiveData observer registered in observeViewModel routes the result either to showSubCategories
 * or to the dashboard's error message. showSubCategories fills subCategories and indexPositions,
 * which onItemClick later reads to scroll the main list. Tapping a guide entry packs its ids into
 * a Bundle and hands it to the BundleCallback host captured in onAttach.
 */
package almetor.ui

import adapter.StringListAdapter
import adapter.AlmeTorAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AlmeTorSubCategoryBinding
import app.core.LayoutIds
import app.core.StringRes
import app.guide.InteriorAndExteriorViewModel
import app.media.Constants2
import app.rentanix.BundleCallback
import app.rentanix.AlmeTorBaseFragment
import app.rentanix.ViewModelResponse
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorDTO
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity
import di.Injector
import java.util.Locale

/**
 * Lists the visual guide subcategories of the selected vehicle and variant,
 * with an alphabetical index for jumping to the first entry of each letter.
 */
class AlmeTorFragment2 : AlmeTorBaseFragment<InteriorAndExteriorViewModel>(),
    StringListAdapter.OnItemSelectListener {
  private lateinit var binding: AlmeTorSubCategoryBinding
  /**
   * Set in setupViews from getListener(); its binding holds the title, the close icon and the
   * shared error area that this fragment toggles.
   */
  private var dashboardActivity: DomNewDashboardActivity? = null

  /**
   * Rebuilt by showSubCategories; afterwards it holds both the fetched entries and the generated
   * letter headers, in display order, and is the list given to AlmeTorAdapter.
   */
  private var subCategories: ArrayList<AlmeTorDTO>? = null


  /**
   * Map with the category index/alphabet as key and the position of the first SubCategory under that specific Category as value, for the index/alphabet view
   */
  private var indexPositions: HashMap<String?, Int?>? = null

  /**
   * Assigned in onAttach, which rejects any host that is not a BundleCallback, so the !! in the
   * click handler relies on the fragment having been attached.
   */
  private var menuListener: BundleCallback? = null
  private var layoutManager: LinearLayoutManager? = null
  /**
   * Keyed by string in insertion order; this class only empties it, through clearCache when the
   * view is destroyed.
   */
  var positionsCache: MutableMap<String, Int> = LinkedHashMap()

  override fun injectComponent(fragmentComponent: Injector) {
   fragmentComponent.injectTaskHandler(this)
  }

  override fun onNetworkStateChanged(isConnected: Boolean) {

  }

  override fun getLayoutId(): Int {
    return LayoutIds.almeTorSubCategory;

  }

  override fun initViews(view: View) {

  }

  override fun observeViewModel() {
    super.observeViewModel()
    // Null responses are ignored; the observer is bound to the fragment's own lifecycle, not the
    // view's.
    viewModel.getResponseLiveData().observe(this) { p: ViewModelResponse? -> p?.let { this.handleGuideResult(this@AlmeTorFragment2, it) } }
  }

  /**
   * Always hides the loader first, then branches on the response type string; any other type only
   * hides the loader. On success, subData is cast to ArrayList, so a payload of another type fails
   * at the cast.
   */
  private fun handleGuideResult(fragment: AlmeTorFragment2, p: ViewModelResponse) {
    fragment.hideLoader();
    when (p.type) {
      "VG_INDEX_LIST" -> {
       fragment.showSubCategories( p.subData as ArrayList<AlmeTorDTO>)
      }
      "VG_INDEX_LIST_FAILED" -> {
       fragment.showToast(p.data as String)
        dashboardActivity?.binding?.middleLayout?.visibility=View.VISIBLE
        dashboardActivity?.binding?.timeText?.setText(resources.getString(StringRes.errorMessage))
      }
    }
  }





  override fun setupViews(view: View) {
    binding = AlmeTorSubCategoryBinding.bind(view)

    // The cast throws if the listener is not a DomNewDashboardActivity, so this fragment only
    // works inside that activity.
    dashboardActivity = getListener() as DomNewDashboardActivity;
    dashboardActivity?.binding?.titleText?.text = resources.getString(StringRes.almeTorTitle)
    dashboardActivity?.binding?.closeIcon?.visibility = View.VISIBLE;
    // The collections must exist before the load starts, because showSubCategories and
    // buildIndexPositions dereference them with !!.
    initCollections()
    viewModel.loadAlmeTorIndex(viewModel.getVehicleId(), viewModel.getInstallationId())
  }

  fun initCollections() {
    subCategories = ArrayList()
    indexPositions = LinkedHashMap<String?, Int?>()
  }



  /**
   * Records the first position at which each distinct index value appears; later entries with the
   * same index are skipped and entries without an index are ignored. Because the map is a
   * LinkedHashMap, its keys come out in list order, which is the order shown in the index strip.
   * Example: headers A at 0 and B at 3 give {A=0, B=3}.
   */
  private fun buildIndexPositions(list: MutableList<AlmeTorDTO>) {
    val size = list.size
    for (i in 0..<size) {
      if (list[i].index != null) {
        val firstChar = list[i].index.toString()
        if (indexPositions!![firstChar] == null) {
          indexPositions!!.put(firstChar, i)
        }
      }
    }
  }

  private fun showSubCategories(list: ArrayList<AlmeTorDTO>) {

    // An empty result is handled like a failure and shows the dashboard error message.
    if (list.size > 0) {
      subCategories!!.clear()
      dashboardActivity?.binding?.middleLayout?.visibility=View.GONE

      // Case-sensitive natural order by name. This sorted copy replaces the cleared list, and the
      // next loop walks it to find where each first letter's run ends.
      subCategories = list.sortedWith(SubCategoryNameComparator()).toCollection(ArrayList())
      // creating category list  and removing  whitespaces
      val indexCategories: MutableSet<String?> = HashSet<String?>()
      try {
        for (i in subCategories!!.indices) {
          subCategories!![i].subCategoryFeatureName =
            subCategories!![i].subCategoryFeatureName.trim()
          if (subCategories!![i].subCategoryFeatureName.length > 0) {
            val firstChar: String =
              subCategories!![i].subCategoryFeatureName.first()
                .toString().uppercase(Locale.getDefault())
            // The last entry has no successor, so the out-of-bounds read falls back to "#" and the
            // last letter is compared against that.
            var nextFirstChar: String?
            try {
              nextFirstChar = subCategories!![i + 1].subCategoryFeatureName.first()
                .toString().uppercase(Locale.getDefault())
            } catch (e: IndexOutOfBoundsException) {
              nextFirstChar = "#"
            }
            // A letter is added only where the next name starts with a different letter, that is,
            // at the end of each run. Example: for Airbag, Alarm, Brake, nothing is added at
            // Airbag, A is added at Alarm, and B is added at Brake because it is compared with
            // "#".
            if (!firstChar.equals(nextFirstChar, true)) {
              indexCategories.add(firstChar)
            }
          }
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
      // Each collected letter becomes a synthetic header entry whose index is that letter. The
      // HashSet's iteration order does not matter because the list is sorted afterwards.
      for (category: String? in indexCategories) {
        val subcategory = AlmeTorDTO()
        subcategory.index = category
        if ( category?.isNotEmpty() == true) {
          var st = 0
          var et = category.length - 1
          var startFound = false
          // Scans inward from both ends, skipping characters whose code is at or below the space
          // code, to find whether the letter has any visible content. st and et end up as the
          // trimmed bounds.
          while (st <= et) {
            val start = (if (!startFound) category[st] else category[et]).code <= ' '.code
            if (!startFound) {
              if (!start) {
                startFound = true
              } else {
                st++
              }
            } else {
              if (!start) {
                break
              }
              et--
            }
          }
          val endTrim = category.subSequence(st, et+1).toString()
          if (endTrim.length > 0) {
            // Only a header with visible content gets a name and a capitalized copy in
            // subCategoryFeatureNameUp, which is the key used by the final sort.
            subcategory.subCategoryFeatureName = category
            var capitalized: String = category
            if (category.isNotEmpty()) {
              val cap: String = category[0].toString().uppercase(Locale.ROOT)
              capitalized = cap + category.substring(1)
            }
            subcategory.subCategoryFeatureNameUp = capitalized
          }
        }

        subCategories?.add(subcategory)
      }
      // Sorts by name ignoring case, then does a stable sort on subCategoryFeatureNameUp, so
      // entries with equal capitalized names keep their case-insensitive order from the first
      // pass.
      subCategories!!.sortWith(IgnoreCaseNameComparator())
      subCategories = subCategories?.sortedWith(SubCategoryUpperNameComparator())
        ?.toCollection(ArrayList())
      // Positions are taken after the final sort so that they match the adapter's rows.
      subCategories?.let { buildIndexPositions(it) }

      layoutManager = LinearLayoutManager(context)
      val guideAdapter = AlmeTorAdapter(subCategories!!, object : AlmeTorAdapter.OnGuideClickListener {
        override fun onGuideClick(dto: AlmeTorDTO?) {
          val bundle = Bundle()
          bundle.putString("vehicleID", viewModel.getVehicleId())
          bundle.putString("variantID", viewModel.getInstallationId())
          bundle.putString("categoryID", dto?.getCategoryID())
          bundle.putString("subcategoryID", dto?.getSubCategoryID())
          bundle.putString("subcategorySubID", dto?.getSubCategorySubID())
          bundle.putString("subcategorySub4ID", dto?.getSubCategory4SubId())
          bundle.putString("subcategorySub5ID", dto?.getSubCategory5SubId())
          bundle.putString("SUB_CATEGORY_IMAGE_KEY", dto?.getImageId())
          bundle.putString("SUB_CATEGORY_NAME_KEY", dto?.getSubCategoryFeatureName())
          bundle.putBoolean("TOP_SEARCH", true)
          // The shared Constants2 instance sets its current category and subcategory from its own
          // composite id and index, not from the tapped entry.
          val currentState = Constants2.instance
          currentState.setCurrentCategory(currentState.getCompositeId())
          currentState.setCurrentSubCategory(currentState.getIndex())

          // The host decides what to show for the "VGDetailsFragment" key; this throws if onAttach
          // never assigned the callback.
          menuListener!!.onResult("VGDetailsFragment", bundle)
        }
      })
      binding.subCategoryList.layoutManager = layoutManager

      binding.subCategoryList.adapter = guideAdapter
      // The index strip lists the map's keys in insertion order, and taps on it reach onItemClick
      // through the listener passed as this.
      if (indexPositions != null) {
        // getting a set of index values from the map
        val indexList = ArrayList<String?>(indexPositions!!.keys)
        // creating adapter object and setting it to recyclerview
        val indexAdapter = StringListAdapter(indexList, this)
        binding.indexList.layoutManager = LinearLayoutManager(context)
        binding.indexList.adapter = indexAdapter
      }
    }
    else{
      dashboardActivity?.binding?.middleLayout?.visibility=View.VISIBLE
      dashboardActivity?.binding?.timeText?.setText(resources.getString(StringRes.errorMessage))
    }
  }

  /**
   * Orders by subCategoryFeatureNameUp using compareValues, so a null value sorts before any
   * string; a null element throws.
   */
  class SubCategoryUpperNameComparator : Comparator<AlmeTorDTO?> {
    override fun compare(o1: AlmeTorDTO?, o2: AlmeTorDTO?): Int {
      return compareValues(o1!!.subCategoryFeatureNameUp, o2!!.subCategoryFeatureNameUp)
    }
  }

  /**
   * Same null handling as above, but uses the raw, case-sensitive name.
   */
  class SubCategoryNameComparator : Comparator<AlmeTorDTO?> {
    override fun compare(o1: AlmeTorDTO?, o2: AlmeTorDTO?): Int {
      return compareValues(o1!!.subCategoryFeatureName, o2!!.subCategoryFeatureName)
    }
  }

  /**
   * Compares names ignoring case. A null first element makes compareIgnoreCase return null, which
   * the !! in compare turns into an exception; a null second element throws inside the let.
   */
  class IgnoreCaseNameComparator : Comparator<AlmeTorDTO> {
    private fun compareIgnoreCase(o1: AlmeTorDTO?, o2: AlmeTorDTO?): Int? {
      return o1?.let {
        it.subCategoryFeatureName.compareTo(o2!!.subCategoryFeatureName, true)
      }
    }

    override fun compare(o1: AlmeTorDTO?, o2: AlmeTorDTO?): Int {
      return compareIgnoreCase(o1, o2)!!
    }
  }

  /**
   * Looks up the first row for the tapped letter and scrolls so that row sits at the top (offset
   * 0). Nothing happens until a list has been shown, because layoutManager is only created by
   * showSubCategories. A letter that is missing from the map throws at the !!.
   */
  override fun onItemClick(view: View?) {
    val selectedText = view as TextView
    if (layoutManager == null) {
      return
    }
    val position = indexPositions!![selectedText.getText()]!!
    layoutManager!!.scrollToPositionWithOffset(position, 0)
  }

  /**
   * Fails fast when the host cannot receive the bundles sent when an entry is tapped.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is BundleCallback) {
      menuListener = context
    } else {
      throw RuntimeException(context.toString() + " must implement MenuFragmentListener")
    }
  }

  override fun clearCache() {
    positionsCache.clear()
  }

  override fun onResume() {
    super.onResume()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearCache()
  }
}
