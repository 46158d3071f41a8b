package com.fenlanix.Live.dom.home.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import app.adapters.BaseListAdapter;
import app.base.BaseFragment;
import butterknife.ButterKnife;
import dom.BundleEventListener;

import com.fenlanix.Live.R;

/**
 * Home of the owner's manual: one tile a section. Each tile opens its section through the host's
 * menu (the same entries as the drawer), the update bar sends the user to the variant download.
 * The views are bound by HomeFragment_ViewBinding.
 */
public class HomeFragment extends BaseFragment {

    /** Positions of the host's menu entries (see DomDashboardActivity.populateDrawerItems). */
    private static final int MENU_VISUAL_GUIDE = 0, MENU_INDICATORS = 1, MENU_THREE_SIXTY = 2,
            MENU_SCANNER = 3, MENU_QUICK_HELP = 4, MENU_MANUAL = 5, MENU_BOOKMARKS = 6;
    private static final int REQUEST_VOICE = 11;

    ViewPager viewPager;
    LinearLayout llVpCountDots;
    AppCompatEditText editSearch;
    RecyclerView recyelerFilterList;
    LinearLayout linearMenu;
    ConstraintLayout clSearch;
    AppCompatTextView tvIndicatorWarning;
    AppCompatTextView tvNoData;
    AppCompatTextView tvAlmetor;
    AppCompatImageView ivBackSlashVG;
    AppCompatImageView ivBackSlash;
    AppCompatImageView ivClose;
    RecyclerView recycler_visual_guide;
    AppCompatTextView tvManual;
    ConstraintLayout clUpdateAvailable;

    private BundleEventListener listener;
    private BaseListAdapter.OnItemClickListener menu;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host opens the sections, so attaching to any other context fails at once.
        if (context instanceof BundleEventListener && context instanceof BaseListAdapter.OnItemClickListener) {
            listener = (BundleEventListener) context;
            menu = (BaseListAdapter.OnItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement BundleEventListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dom_home, container, false);
        ButterKnife.bind(this, rootView);
        clSearch.setVisibility(View.GONE);
        clUpdateAvailable.setVisibility(View.GONE);
        return rootView;
    }

    private void openMenu(int position) {
        menu.onItemClick(getView(), position);
    }

    void onClickOfClose() {
        editSearch.setText("");
        clSearch.setVisibility(View.GONE);
        linearMenu.setVisibility(View.VISIBLE);
    }

    void onClickThreeSixty() {
        openMenu(MENU_THREE_SIXTY);
    }

    void OnclickCommon() {
        openMenu(MENU_SCANNER);
    }

    void onClickSkip() {
        clUpdateAvailable.setVisibility(View.GONE);
    }

    void onClickUpdate() {
        clUpdateAvailable.setVisibility(View.GONE);
        listener.onEvent("VariantDownloadFragment", null);
    }

    void OnBookMarkClick() {
        openMenu(MENU_BOOKMARKS);
    }

    void OnclickQuickHelp() {
        openMenu(MENU_QUICK_HELP);
    }

    void onClickWI() {
        openMenu(MENU_INDICATORS);
    }

    void OnclickAlmeTor() {
        openMenu(MENU_VISUAL_GUIDE);
    }

    void OnclickPDF() {
        openMenu(MENU_MANUAL);
    }

    /** Spoken words go into the search box. */
    void onClickVoice() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            startActivityForResult(intent, REQUEST_VOICE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireActivity(), R.string.voice_not_supported, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VOICE && data != null) {
            List<String> words = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (words != null && !words.isEmpty()) {
                editSearch.setText(words.get(0));
            }
        }
    }
}
