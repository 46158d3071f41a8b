/*
 * Screen contract: an activity host that can display loaded report records with their rows.
 */
package app.threesixty;

import java.util.List;

import app.base.ActivityHost;
import app.model2.ReportData;

public interface ThreeSixtyView extends ActivityHost {
    void showRecords(List<ReportData> threeSixtyVehicles, List rows);
}
