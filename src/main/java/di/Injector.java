package di;

import app.almetor.AlmeTorFragment2;
import app.almetor.AlmeTorFragment3;
import app.almetor.AlmeTorSearchFragment;
import app.almetor.AlmeTorSearchFragment2;
import app.almetor.AlmeTorSearchFragment3;
import app.almetor.AlmeTorSubCategoryFragment;
import app.almetor.AlmeTorSubcategoryFragment;

import app.talneto.InteriorExteriorFragment2;

import dashboard.coach.CoachTabsFragment;


import ui.quickhelp.QuickHelpFragment2;

import ui.rentanix.RentaNixFragment;

import warning.WarningIndicatorFragment;
import warning.WiDetailFragment;

/**
 * One method per fragment type that needs a view model bound. Method names do not describe the
 * fragment, and the three AlmeTorFragment2 classes from different packages each get their own
 * method.
 */
public interface Injector {

    /**
     * Written in full because app.almetor.AlmeTorFragment2 is imported under the same
     * simple name.
     */
    void injectFormHandler(guide.AlmeTorFragment2 guideFragment);

    void injectEventHandler(AlmeTorSubCategoryFragment fragment);

    void injectDataHandler(AlmeTorSubcategoryFragment fragment);

    void injectTaskHandler(almetor.ui.AlmeTorFragment2 fragment);

    void injectChatHandler(InteriorExteriorFragment2 fragment);

    void injectListHandler(AlmeTorSearchFragment almeTorSearchFragment);

    void injectDetailHandler(AlmeTorFragment3 fragment);

    void injectSearchHandler(CoachTabsFragment fragment);

    void injectSyncHandler(AlmeTorSearchFragment2 fragment);

    void injectMediaHandler(WiDetailFragment fragment);

    void injectNavHandler(AlmeTorFragment2 fragment);

    void injectDialogHandler(QuickHelpFragment2 fragment);

    void injectServiceHandler(ui.almetor.AlmeTorFragment2 fragment);

    void injectStateHandler(AlmeTorSearchFragment3 fragment);

    void injectViewHandler(WarningIndicatorFragment fragment);

    void injectPanelHandler(RentaNixFragment fragment);
}
