/*
 * Callbacks the presenter uses to hand results to the screen: item and config lists, digital items
 * with asset versions, the DOM-enabled flag, and stored rows with their AR list. ActivityHost
 * supplies the activity for the progress helper.
 */
package dashboard;

import com.fenlanix.Live.dom.dashboard.bean.variantlist.ArList;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.VehicleAssetVersion;
import com.fenlanix.Live.dom.dashboard.bean.vehiclelist.ResonseObjectItem;

import java.util.List;

import app.base.ActivityHost;
import app.model2.ClientConfig;
import app.model2.ReportData;

public interface DomDashboardView extends ActivityHost {

    void showVehicles(List<ResonseObjectItem> digitals, List<ClientConfig> html);

    void showDigitalItems(List<ReportData> items, List<VehicleAssetVersion> summaries);

    void setDomEnabled(boolean isEnabled);

    void showDomHtml(String model, List<ReportData> items, List<ArList> arList);
}
