// The WarningIndicators row of the owner's manual database (com.fenlanix.Live.dom.database): the
// entity that WarningIndicatorsDao_Impl reads and writes, one field a column.
package dto;

import java.util.List;

/**
 * A plain mutable bean. Java supplies the public no-argument constructor, and without equals or
 * hashCode, two objects holding the same values are still unequal and compare by identity.
 */
public class WarningIndicatorsDTO {
    /**
     * Every int field starts at 0 and every String and List field at null until set, so a 0 or
     * null here may mean the value was never filled.
     */
    private int id;
    private int featureID;
    private String hexaColor;
    private String featureName;
    private String featureDisplayTitleName;
    private String featureDescription;
    private String featureDisclaimer;
    /**
     * Status values are kept as ints, not booleans; nothing here limits them to 0 and 1.
     */
    private int featureActiveStatus;
    /**
     * Order values are only stored; this class does no sorting.
     */
    private int orderID;
    private String featureImageListItem;
    private String featureVideoName;
    /**
     * Starts false; the getter is named isBookmarked, so bean-style tools see the property as
     * bookmarked.
     */
    private boolean bookmarked;
    private String colorName;
    private String colorDescription;
    private String featureIcon;
    /**
     * colorPK and clrPk are two separate fields with their own accessors; setting one leaves the
     * other unchanged.
     */
    private int colorPK;
    private int colorDisplayOrder;
    private int colorStatus;
    private String ver;
    /**
     * caution, notice, danger, warning and important are five independent text fields; none is
     * computed from another, and each may be null.
     */
    private String caution;
    private String notice;
    private String danger;
    private String warning;
    private String important;
    private String maintenanceTips;
    /**
     * A raw List with no element type: callers must cast what they take out, and nothing here
     * checks what goes in.
     */
    private List featureAssetList;
    private int clrPk;

    /**
     * Every accessor reads or writes its field directly, with no checks or conversion, so any int
     * and any null string are kept as given.
     */
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getFeatureID() { return featureID; }
    public void setFeatureID(int featureID) { this.featureID = featureID; }
    public String getHexaColor() { return hexaColor; }
    public void setHexaColor(String hexaColor) { this.hexaColor = hexaColor; }
    public String getFeatureName() { return featureName; }
    public void setFeatureName(String featureName) { this.featureName = featureName; }
    public String getFeatureDisplayTitleName() { return featureDisplayTitleName; }
    public void setFeatureDisplayTitleName(String featureDisplayTitleName) { this.featureDisplayTitleName = featureDisplayTitleName; }
    public String getFeatureDescription() { return featureDescription; }
    public void setFeatureDescription(String featureDescription) { this.featureDescription = featureDescription; }
    public String getFeatureDisclaimer() { return featureDisclaimer; }
    public void setFeatureDisclaimer(String featureDisclaimer) { this.featureDisclaimer = featureDisclaimer; }
    public int getFeatureActiveStatus() { return featureActiveStatus; }
    public void setFeatureActiveStatus(int featureActiveStatus) { this.featureActiveStatus = featureActiveStatus; }
    public int getOrderID() { return orderID; }
    public void setOrderID(int orderID) { this.orderID = orderID; }
    public String getFeatureImageListItem() { return featureImageListItem; }
    public void setFeatureImageListItem(String featureImageListItem) { this.featureImageListItem = featureImageListItem; }
    public String getFeatureVideoName() { return featureVideoName; }
    public void setFeatureVideoName(String featureVideoName) { this.featureVideoName = featureVideoName; }
    public boolean isBookmarked() { return bookmarked; }
    public void setBookmarked(boolean bookmarked) { this.bookmarked = bookmarked; }
    public String getColorName() { return colorName; }
    public void setColorName(String colorName) { this.colorName = colorName; }
    public String getColorDescription() { return colorDescription; }
    public void setColorDescription(String colorDescription) { this.colorDescription = colorDescription; }
    public String getFeatureIcon() { return featureIcon; }
    public void setFeatureIcon(String featureIcon) { this.featureIcon = featureIcon; }
    public int getColorPK() { return colorPK; }
    public void setColorPK(int colorPK) { this.colorPK = colorPK; }
    public int getColorDisplayOrder() { return colorDisplayOrder; }
    public void setColorDisplayOrder(int colorDisplayOrder) { this.colorDisplayOrder = colorDisplayOrder; }
    public int getColorStatus() { return colorStatus; }
    public void setColorStatus(int colorStatus) { this.colorStatus = colorStatus; }
    public String getVer() { return ver; }
    public void setVer(String ver) { this.ver = ver; }
    public String getCaution() { return caution; }
    public void setCaution(String caution) { this.caution = caution; }
    public String getNotice() { return notice; }
    public void setNotice(String notice) { this.notice = notice; }
    public String getDanger() { return danger; }
    public void setDanger(String danger) { this.danger = danger; }
    public String getWarning() { return warning; }
    public void setWarning(String warning) { this.warning = warning; }
    public String getImportant() { return important; }
    public void setImportant(String important) { this.important = important; }
    public String getMaintenanceTips() { return maintenanceTips; }
    public void setMaintenanceTips(String maintenanceTips) { this.maintenanceTips = maintenanceTips; }
    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show in this object.
     */
    public List getFeatureAssetList() { return featureAssetList; }
    /**
     * Keeps the caller's list by reference, so later changes to that list show here too.
     */
    public void setFeatureAssetList(List featureAssetList) { this.featureAssetList = featureAssetList; }
    public int getClrPk() { return clrPk; }
    public void setClrPk(int clrPk) { this.clrPk = clrPk; }
}
