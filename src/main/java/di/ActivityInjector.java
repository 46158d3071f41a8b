/*
 * Lists the five activity types that can have a view model bound; ActivityComponent implements
 * each method by passing the activity and a factory-built view model to
 * ResponseBinder.bindListener.
 */
package di;

import com.fenlanix.digitalownersmanual.ui.dashboard.view.DomNewDashboardActivity;
import com.fenlanix.digitalownersmanual.ui.domhome.view.VideoPlayerActivity;
import com.fenlanix.digitalownersmanual.ui.domlogin.view.DomLoginActivity;
import com.fenlanix.digitalownersmanual.ui.threesixty.view.ThreeSixtyViewActivity;
import com.fenlanix.digitalownersmanual.ui.warningindicator.view.WarningIndicatorDetailsActivity;

public interface ActivityInjector {
    void injectDomDashboard(DomNewDashboardActivity activity);
    void injectDomLogin(DomLoginActivity activity);
    void injectThreeSixtyView(ThreeSixtyViewActivity threeSixtyViewActivity);
    void injectVideoPlayer(VideoPlayerActivity activity);
    void injectWarningIndicatorDetails(WarningIndicatorDetailsActivity details);
}
