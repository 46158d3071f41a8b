package model;

/**
 * One stage of the repair timeline in track-service: its icon and name, the status dot, and the
 * flags for the "new" tag, the completed look, the coloured connecting line, the vehicle-out stage
 * and a stopped (busy) stage. The date is set later, for a stage finished before the next began.
 */
public class RepairStageItem {
    private final int stageIcon;
    private final String stageName;
    private final int statusDot;
    private final boolean showNew;
    private String statusDate;
    private boolean statusDateVisible;
    private final boolean completed;
    private final boolean showLineColor;
    private final boolean vehicleOut;
    private final boolean busy;

    public RepairStageItem(int stageIcon, String stageName, int statusDot, boolean showNew, String statusDate,
                           boolean completed, boolean showLineColor, boolean vehicleOut, boolean busy) {
        this.stageIcon = stageIcon;
        this.stageName = stageName;
        this.statusDot = statusDot;
        this.showNew = showNew;
        this.statusDate = statusDate;
        this.completed = completed;
        this.showLineColor = showLineColor;
        this.vehicleOut = vehicleOut;
        this.busy = busy;
    }

    public int getStageIcon() {
        return stageIcon;
    }

    public String getStageName() {
        return stageName;
    }

    public int getStatusDot() {
        return statusDot;
    }

    public boolean isShowNew() {
        return showNew;
    }

    public String getStatusDate() {
        return statusDate;
    }

    public void setStatusDate(String statusDate) {
        this.statusDate = statusDate;
    }

    public boolean isStatusDateVisible() {
        return statusDateVisible;
    }

    public void setStatusDateVisible(boolean statusDateVisible) {
        this.statusDateVisible = statusDateVisible;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isShowLineColor() {
        return showLineColor;
    }

    public boolean isVehicleOut() {
        return vehicleOut;
    }

    public boolean isBusy() {
        return busy;
    }
}
