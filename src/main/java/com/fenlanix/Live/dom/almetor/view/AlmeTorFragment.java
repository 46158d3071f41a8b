/*
 * Builds the visual guide screen: menu taps become named events for the host activity, and a
 * swiping ViewPager carousel shows banners read from a Banner.json file stored under the current
 * vehicle's folder in app storage. onCreateView fixes the call order: it binds views, takes the
 * host activity as context, reads the vehicle and variant codes, starts the presenter load and
 * then builds the banners. Each banner page takes its image from a file next to the JSON, and a
 * tap on it acts by banner type; type 4 goes to the presenter and comes back through
 * showDorravexSymbol. A Handler made in loadBanners drives auto-scrolling between onResume and
 * onPause, and a row of dots follows the selected page.
 */
package com.fenlanix.Live.dom.almetor.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenlanix.Live.R;
import com.fenlanix.Live.dom.home.model.BannerListItem;
import com.fenlanix.Live.dom.home.model.BannerResponse;
import com.fenlanix.Live.dom.home.view.ShowImageActivity;
import com.fenlanix.Live.dom.home.view.VideoPlayerActivity;
import com.fenlanix.Live.dom.threesixty.view.ThreeSixtyActivity;
import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;

import app.base.BaseFragment;
import com.fenlanix.Live.dom.home.model.BannerAlmeTorList;
import app.belredor.AlmeTorPresenter;
import app.belredor.AlmeTorView;

import com.google.gson.Gson;
import dom.AnalyticsLabels;
import dom.BundleEventListener;
import dom.DomConstants;
import dom.FileUtils;
import banner.BannerAdapter;
import com.google.gson.reflect.TypeToken;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import pager.BannerViewCreator;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

public class AlmeTorFragment extends BaseFragment implements AlmeTorView {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.ll_vp_count_dots)
    LinearLayout llVpCountDots;

    private AlmeTorPresenter presenter;
    /**
     * Set in onAttach from the host activity; menu taps and banner types 3 and 4 all send their
     * events through it without a null check.
     */
    private BundleEventListener menuListener;

    /**
     * Stays null when Banner.json is missing, empty or unparsable, and autoScrollTask checks for
     * that.
     */
    List<BannerListItem> bannerList;
    private BannerAdapter bannerAdapter;
    /**
     * The first post and every repost of autoScrollTask use slideDelay, so pages move on every
     * 1500 ms.
     */
    final long slideDelay = 1500;
    final long slideInterval = 3000;
    private Handler handler;
    /**
     * Index of the next page the auto-scroll will show, not the page on screen; swiping by hand
     * does not change it.
     */
    int currentPage = 0;
    private int selectedDot = 0;
    private View rootView;
    /**
     * Empty until loadVehicleIds runs in onCreateView; both codes then go into file paths and
     * event bundles.
     */
    private String vehicleId ="",variantId = "";
    /**
     * Compared against the request code in onActivityResult.
     */
    private int requestCode = 10;
    /**
     * The host activity, captured in onCreateView before loadBanners uses it for file paths,
     * inflation and Glide.
     */
    private Context context;

    @OnClick(R.id.ll_index)
    void OnClickIndex() {
        AnalyticsLabels.sourceSection=getResources().getString(R.string.index);
        menuListener.onEvent("VGIndexFragment", null);
    }

    @OnClick(R.id.lExterior)
    void OnclickExterior() {

        // Resets shared static DomConstants values (offline flag, page title, empty text) so the
        // InteriorExterior screen does not start with values an earlier screen left behind; the
        // bundle carries exteriorKey under extIntKey.
        DomConstants.isOfflineMode = false;
        AnalyticsLabels.sourceSection=getResources().getString(R.string.visual_guide);
        Bundle b = new Bundle();
        b.putString(DomConstants.extIntKey,DomConstants.exteriorKey);
        sendEvent("Visual_Guide_Exterior_Android", "Exterior");
        DomConstants.pageTitle = null;
        DomConstants.emptyText = "";
        menuListener.onEvent("InteriorExterior", b);
    }

    @OnClick(R.id.lInterior)
    void OnclickInterior() {

        // Mirrors OnclickExterior, but the bundle carries interiorKey.
        DomConstants.isOfflineMode = false;
        AnalyticsLabels.sourceSection=getResources().getString(R.string.visual_guide);
        sendEvent("Visual_Guide_Interior_Android", "Interior");
        Bundle b = new Bundle();
        b.putString(DomConstants.extIntKey,DomConstants.interiorKey);
        DomConstants.pageTitle = null;
        DomConstants.emptyText = "";
        menuListener.onEvent("InteriorExterior", b);
    }

    @OnClick(R.id.lList)
    void OnclickList() {
        AnalyticsLabels.sourceSection=getResources().getString(R.string.visual_guide);
        menuListener.onEvent("AlmeTorCategoryListFragment", null);
    }

    public AlmeTorFragment() {
    }

    /**
     * Returns without setting an adapter when the file text is null or empty, or when the
     * response, its data or its banner list is null or empty. The Handler is still created first,
     * because onResume and onPause use it even when there are no banners.
     */
    private void loadBanners() {
        handler = new Handler();
        // Resolves to the app files path, then domKey, Digital_Owners_Manual, the vehicle code and
        // Banner, ending in Banner.json; banner assets are looked up under digitalRentaNixKey and
        // bannerKey instead.
        final String bannerFile = FileUtils.getFilesDirPath(context)+DomConstants.domKey+ File.separator+"Digital_Owners_Manual"+File.separator+vehicleId+File.separator+"Banner"+File.separator+ "Banner.json";
        String data = FileUtils.readFileText(bannerFile);

        if(data != null && !data.isEmpty()){
            Type type = new TypeToken<BannerResponse>() {
            }.getType();
            BannerResponse bannerResponse = (BannerResponse) FileUtils.fromJson(data,type);
            if(bannerResponse != null && bannerResponse.getData() != null){
                bannerList = bannerResponse.getData().getBannerList();
                if(bannerList != null && bannerList.size() > 0){
                    // The creator below builds each page view for the adapter.
                    bannerAdapter = new BannerAdapter(context,  bannerList, new BannerViewCreator<BannerListItem>() {
                        @Override
                        public View createView(ViewGroup parent, int position, final BannerListItem bannerItem, int R_layoutId) {
                            // Inflated without a parent; the page is added to the pager by hand
                            // before it is returned.
                            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_item_cover, null);
                            AppCompatImageView imageView = rootView.findViewById(R.id.image_cover);
                            ImageView iv_video_icon = rootView.findViewById(R.id.iv_video_icon);

                            // For an asset named a.jpg this ends in the vehicle code, then
                            // bannerKey, then a.jpg; it is final so the click listener can use it.
                            final String filePath = FileUtils.getFilesDirPath(context)
                                    + DomConstants.domKey + File.separator + DomConstants.digitalRentaNixKey + File.separator +
                                    vehicleId + File.separator + DomConstants.bannerKey + File.separator + bannerItem.getAssetName();

                            File file = new File(filePath);
                            if (file.exists()) {

                                // A video banner shows its file as a still image through Glide
                                // with the same file as thumbnail, and skips the disk and memory
                                // caches so each bind reads the file on disk.
                                if (bannerItem.getBannerTypeID() == 2) {
                                    Glide.with(context).load(Uri.fromFile(file)).diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .thumbnail(Glide.with(getContext()).load(Uri.fromFile(file)))
                                            .skipMemoryCache(true)
                                            .into(imageView);
                                    iv_video_icon.setVisibility(View.VISIBLE);

                                } else {
                                    // Other types decode the whole file with default options;
                                    // decodeFile returns null for data it cannot read, which falls
                                    // back to the placeholder.
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                                    if (bitmap != null)
                                        imageView.setImageBitmap(bitmap);
                                    else
                                        imageView.setImageResource(R.drawable.ic_no_image_available);

                                    iv_video_icon.setVisibility(View.GONE);

                                }

                            } else {

                                // A missing file gets the placeholder, but the click listener
                                // below is still attached, so a tap on it still acts by banner
                                // type.
                                imageView.setImageResource(R.drawable.ic_no_image_available);
                                iv_video_icon.setVisibility(View.GONE);

                            }

                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // A click dispatches on banner type. 1 opens the image viewer
                                    // with the file bytes. 2 plays the video from filePath. 3
                                    // opens a visual guide entry. 4 asks the presenter for a
                                    // dorravex symbol. 5 opens the 360 view. Any other type does
                                    // nothing.
                                    if (bannerItem.getBannerTypeID() == 1) {

                                        // The image viewer gets the image bytes in the intent
                                        // extras, not the path.
                                        Bundle bundle = new Bundle();
                                        bundle.putByteArray("path", FileUtils.loadImageBytes(filePath,bannerItem.getAssetName()));
                                        Intent intent = new Intent(requireActivity(), ShowImageActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else if (bannerItem.getBannerTypeID() == 2) {

                                        Bundle bundle = new Bundle();
                                        bundle.putString("Video", bannerItem.getAssetName());
                                        bundle.putString("path", filePath);
                                        Intent intent = new Intent(requireActivity(), VideoPlayerActivity.class);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    } else if (bannerItem.getBannerTypeID() == 3) {
                                        // Types 3 and 4 do nothing when their nested entry is
                                        // null.
                                        if (bannerItem.getAlmeTorList() != null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("vehicleID", vehicleId);
                                            bundle.putString("variantID", variantId);
                                            bundle.putInt("categoryID", bannerItem.getAlmeTorList().getCategoryID());
                                            bundle.putInt("subcategoryID", bannerItem.getAlmeTorList().getSubCategoryID());
                                            bundle.putInt("subcategorySubID", bannerItem.getAlmeTorList().getSubCategorySubID());
                                            menuListener.onEvent("BannerAlmeTor", bundle);
                                        }

                                    } else if (bannerItem.getBannerTypeID() == 4) {
                                        if (bannerItem.getIndicatorAndWarningList() != null) {
                                            // The result arrives later through showDorravexSymbol.
                                            presenter.loadDorravexSymbol(vehicleId,variantId,bannerItem.getIndicatorAndWarningList().getFeatureID());
                                        }
                                    } else if (bannerItem.getBannerTypeID() == 5) {
                                        Intent intent = new Intent(requireActivity(), ThreeSixtyActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            });

                            // The page attaches itself to the pager here and is also returned.
                            parent.addView(rootView);
                            return rootView;
                        }
                    }, R.layout.banner_item_cover);
                    viewPager.setAdapter(bannerAdapter);
                    // Leaves 20 pixels between pages.
                    viewPager.setPageMargin(20);
                    // The dots are drawn once for page 0 and then drawn again on every page
                    // change.
                    showPageDots(getHostActivity(), 0);
                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int position) {

                        }

                        @Override
                        public void onPageSelected(int position) {

                            showPageDots(getHostActivity(), position);
                        }
                    });
                }
            }
        }

    }

    /**
     * Must run before presenter.loadAlmeTor and loadBanners, since both read these codes.
     */
    public void loadVehicleIds(){
        vehicleId = getVehicleCode();
        variantId = getVariantCode();
    }

    /**
     * llVpCountDots may be null when the binding has been cleared.
     */
    public void clearDots() {
        if (llVpCountDots != null) {
            llVpCountDots.removeAllViews();
        }
    }

    /**
     * Builds the dot row from scratch: it clears the row, adds one unselected dot per page and
     * then marks selectedPos. With 3 banners and selectedPos 1, three dots are added and the
     * middle one is marked. With a single banner the dots are made but not added, so no row shows.
     * selectedPos must lie between 0 and the page count minus 1, which pager positions do.
     */
    public void showPageDots(Context context, int selectedPos) {
        selectedDot = selectedPos;
        int itemCount = bannerAdapter.getCount();
        if (context == null || itemCount <= 0)
            return;
        final ImageView[] dots = new ImageView[itemCount];
        clearDots();
        for (int i = 0; i < itemCount; i++) {
            dots[i] = new ImageView(context);
            dots[i].setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_dots_unselected));
            final LinearLayout.LayoutParams paparms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paparms.setMargins(3, 0, 3, 0);
            if (itemCount > 1 && llVpCountDots != null)
                llVpCountDots.addView(dots[i], paparms);
        }
        dots[selectedPos].setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_dots_selected));
    }

    /**
     * Presenter callback for the request made by a type 4 banner tap; it passes the item to the
     * host as a Serializable under TELL_TALE_ITEM with the BannerWI event.
     */
    @Override
    public void showDorravexSymbol(DorravexSymbolListItem listItem) {

        Bundle b = new Bundle();
        b.putString("vehicleID", vehicleId);
        b.putString("variantID", variantId);
        b.putSerializable("TELL_TALE_ITEM", listItem);
        menuListener.onEvent("BannerWI", b);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on a successful result for request code 10; data must be non-null in that
        // case.
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {

                String result = data.getStringExtra("AlmeTor");
                if (result != null && !result.isEmpty()) {
                    // The AlmeTor extra holds text that is read into a VisualGuideItem.
                    BannerAlmeTorList item = new Gson().fromJson(result, BannerAlmeTorList.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("vehicleID", vehicleId);
                    bundle.putString("variantID", variantId);
                    bundle.putInt("categoryID", item.getCategoryID());
                    bundle.putInt("subcategoryID", item.getSubCategoryID());
                    bundle.putInt("subcategorySubID", item.getSubCategorySubID());
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails at attach time if the host is not a BundleEventListener, because every tap handler
        // calls menuListener directly.
        if (context instanceof BundleEventListener) {
            menuListener = (BundleEventListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement MenuFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without the container, so the layout's root layout params are not taken from
        // it.
        rootView = inflater.inflate(R.layout.fragment_visual_guide, null);
        ButterKnife.bind(this, rootView);
        context = getHostActivity();
        loadVehicleIds();
        presenter = new AlmeTorPresenter(this);
        // The load starts before the banners are built; its results come back through the
        // AlmeTorView callbacks.
        presenter.loadAlmeTor(context,vehicleId,variantId);
        loadBanners();
        return rootView;
    }

    /**
     * Shows currentPage and then advances it, going back to 0 once it equals the banner count:
     * with 3 banners the pages go 0, 1, 2, 0 and so on. The task posts itself again until onPause
     * removes it.
     */
    Runnable autoScrollTask = new Runnable() {
        public void run() {
            // no banners were loaded, so there is nothing to scroll
            if (bannerList == null) {
                return;
            }
            if (currentPage == bannerList.size()) {
                currentPage = 0;
            }
            viewPager.setCurrentItem(currentPage++, true);
            handler.postDelayed(this, slideDelay);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending task so the carousel stops moving while the fragment is paused.
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler comes from loadBanners in onCreateView, which runs first; each resume posts
        // one task, and onPause removes it, so tasks do not pile up.
        handler.postDelayed(autoScrollTask, slideDelay);
    }
}
