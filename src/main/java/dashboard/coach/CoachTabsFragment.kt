/*
 * Hosts five coach pages in a ViewPager with a matching strip of numbered tabs. setupViews
 * receives the fragment's view, binds PagerBinding to it and sets the title in the host dashboard
 * activity. It then runs setupTabs, which builds the page adapter and the tabs and links them in
 * both directions. onAttach requires the host to implement BundleCallback, and onDestroyView
 * empties viewCache.
 */
package dashboard.coach

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.binding.PagerBinding
import app.core.DrawableIds
import app.core.LayoutIds
import app.core.StringRes
import app.core.ViewResourceIds
import app.rentanix.BundleCallback
import app.rentanix.AlmeTorBaseFragment
import com.google.android.material.tabs.TabLayout
import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity
import di.Injector
import app.adapters.BaseListAdapter
import pager.CoachTabAdapter
import app.splash.SplashViewModel

/**
 * Shows the coach pages as tabs.
 * Activities containing this fragment MUST implement the [BundleCallback]
 * interface.
 */
class CoachTabsFragment : AlmeTorBaseFragment<SplashViewModel>(), BaseListAdapter.OnItemClickListener {


    /**
     * Insertion-ordered map that clearCache empties when the view is destroyed.
     */
    val viewCache: MutableMap<Any, Any> = LinkedHashMap()

    /**
     * These values are the numbers shown on the tabs, not indices. The five entries must stay in
     * step with the five pages in tabIcons so that each tab position matches its page.
     */
    private var tabCount = intArrayOf(1, 2, 3, 4, 5)

    /**
     * Layout ids for the five coach pages, passed to CoachTabAdapter in page order.
     */
    private  var tabIcons = intArrayOf(
        LayoutIds.coachPage1, LayoutIds.coachPage2, LayoutIds.coachPage3, LayoutIds.coachPage4, LayoutIds.coachPage5
    )




    lateinit var coachbinding: PagerBinding
    private var menuListener: BundleCallback? = null
    lateinit var parentActivity: DomNewDashboardActivity


    override fun getLayoutId(): Int = LayoutIds.fragmentCoachTabs


    /**
     * Hands this fragment to the injector through injectSearchHandler.
     */
    override fun injectComponent(fragmentComponent: Injector) {
        fragmentComponent.injectSearchHandler(this)
    }



    private fun setupTabs(){
        val adapter = CoachTabAdapter(
            requireActivity(), tabIcons
        )

        // Tabs are added in order, so the value i becomes the tab at position i - 1; for example,
        // value 1 becomes tab 0.
        for(i  in tabCount){

            // Inflated with no parent, so the root's layout params from the XML are not applied;
            // the TabLayout takes the view as the tab's custom view.
            val tabAdapterCoach: View =
                LayoutInflater.from(activity).inflate(LayoutIds.tabAdapterCoach, null)
            val mfi1 = tabAdapterCoach.findViewById<CardView>(ViewResourceIds.coachTabCard)

            mfi1.background = ContextCompat.getDrawable(requireActivity(), DrawableIds.coachTabBackground)
            val mfieText1 = tabAdapterCoach.findViewById<AppCompatTextView>(ViewResourceIds.coachTabNumber)


            // Formats the number as the tab label; for example, 3 gives "3".
            mfieText1.setText(String.format("%d",i))
            coachbinding.tabLayout.addTab(coachbinding.tabLayout.newTab().setCustomView(tabAdapterCoach))
        }


        coachbinding.viewPager.adapter = adapter
        // Swiping to a page selects the matching tab, and tapping a tab moves the pager, which
        // keeps both on the same index.
        coachbinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{


            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                val tab = coachbinding.tabLayout.getTabAt(position)
                tab?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        coachbinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                coachbinding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

    }

    override fun onItemClick(view: View?, position: Int) {
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that is not a BundleCallback makes attachment fail with a RuntimeException.
        if (context is BundleCallback)
            menuListener = context
        else
            throw RuntimeException("$context must implement MenuFragmentListener")
    }

    override fun initViews(view: View) {

    }

    override fun observeViewModel() {
        super.observeViewModel()
    }

    override fun setupViews(view: View) {
        coachbinding = PagerBinding.bind(view)
        // The cast fails if the listener is not a DomNewDashboardActivity, so this fragment works
        // only inside that dashboard.
        parentActivity = getListener() as DomNewDashboardActivity
        parentActivity.binding.titleText.text = resources.getString(StringRes.coachScreenTitle)
        // setupTabs needs coachbinding, so it must run after the bind above.
        setupTabs()


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties viewCache after the base class has torn down the view.
        clearCache()
    }

    override fun onNetworkStateChanged(isConnected: Boolean) {

    }

    override fun onResume() {
        super.onResume()

    }

    override fun clearCache() {
        viewCache.clear()
    }

}
