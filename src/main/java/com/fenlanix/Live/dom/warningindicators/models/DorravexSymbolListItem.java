/*
 * Gson data holder for one dorravex entry, with no logic beyond field access. Six of its fields
 * share the Description element type, so code that renders one message group can walk any of them.
 * The three media lists each use their own element type. Every list and string stays null and
 * every int stays 0 until Gson or a setter fills it.
 */
package com.fenlanix.Live.dom.warningindicators.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One dorravex entry: ids (featureID, orderID, colorPK), display text, media lists and six message
 * groups.
 */
public class DorravexSymbolListItem{

	/**
	 * caution, danger, important, maintenanceTips, notice and warning all hold List<Description>.
	 * Adding another group needs a new field, key and accessor pair here, and each group is null,
	 * not empty, when its key is absent.
	 */
	@SerializedName("caution")
	private List<Description> caution;

	/**
	 * "ColorPK" is capitalised while the other keys here are camelCase; the string must stay as
	 * written to match the incoming key.
	 */
	@SerializedName("ColorPK")
	private int colorPK;

	@SerializedName("danger")
	private List<Description> danger;

	/**
	 * The value is stored as a plain int with no range enforced here; a missing key reads as 0.
	 */
	@SerializedName("featureActiveStatus")
	private int featureActiveStatus;

	/**
	 * The three media lists use FeatureAssetList, which is Serializable, plus FeatureImageListItem
	 * and FeatureVideoNameItem.
	 */
	@SerializedName("featureAssetList")
	private List<FeatureAssetList> featureAssetList;

	@SerializedName("featureDescription")
	private String featureDescription;

	@SerializedName("featureDisclaimer")
	private String featureDisclaimer;

	@SerializedName("featureDisplayTitleName")
	private String featureDisplayTitleName;

	@SerializedName("featureID")
	private int featureID;

	@SerializedName("featureIcon")
	private String featureIcon;

	@SerializedName("featureImageList")
	private List<FeatureImageListItem> featureImageList;

	@SerializedName("featureName")
	private String featureName;

	/**
	 * This field is a list, so the JSON key must hold an array of video objects. Gson fails with a
	 * syntax error if a single object appears under this key.
	 */
	@SerializedName("featureVideoName")
	private List<FeatureVideoNameItem> featureVideoName;

	@SerializedName("important")
	private List<Description> important;

	@SerializedName("maintenanceTips")
	private List<Description> maintenanceTips;

	@SerializedName("notice")
	private List<Description> notice;

	/**
	 * orderID is stored exactly as received; nothing in this class sorts entries by it, so any
	 * ordering is up to the caller.
	 */
	@SerializedName("orderID")
	private int orderID;

	@SerializedName("warning")
	private List<Description> warning;

	/**
	 * List getters return the stored reference itself, so a caller that mutates the returned list
	 * also changes this object's state.
	 */
	public List<Description> getCaution(){
		return caution;
	}

	public int getColorPK(){
		return colorPK;
	}

	public List<Description> getDanger(){
		return danger;
	}

	public int getFeatureActiveStatus(){
		return featureActiveStatus;
	}

	public List<FeatureAssetList> getFeatureAssetList(){
		return featureAssetList;
	}

	public String getFeatureDescription(){
		return featureDescription;
	}

	public String getFeatureDisclaimer(){
		return featureDisclaimer;
	}

	public String getFeatureDisplayTitleName(){
		return featureDisplayTitleName;
	}

	public int getFeatureID(){
		return featureID;
	}

	public String getFeatureIcon(){
		return featureIcon;
	}

	public List<FeatureImageListItem> getFeatureImageList(){
		return featureImageList;
	}

	public String getFeatureName(){
		return featureName;
	}

	public List<FeatureVideoNameItem> getFeatureVideoName(){
		return featureVideoName;
	}

	public List<Description> getImportant(){
		return important;
	}

	public List<Description> getMaintenanceTips(){
		return maintenanceTips;
	}

	public List<Description> getNotice(){
		return notice;
	}

	public int getOrderID(){
		return orderID;
	}

	public List<Description> getWarning(){
		return warning;
	}

	public void setCaution(List<Description> caution) {
		this.caution = caution;
	}

	public void setColorPK(int colorPK) {
		this.colorPK = colorPK;
	}

	public void setDanger(List<Description> danger) {
		this.danger = danger;
	}

	public void setFeatureActiveStatus(int featureActiveStatus) {
		this.featureActiveStatus = featureActiveStatus;
	}

	public void setFeatureAssetList(List<FeatureAssetList> featureAssetList) {
		this.featureAssetList = featureAssetList;
	}

	public void setFeatureDescription(String featureDescription) {
		this.featureDescription = featureDescription;
	}

	public void setFeatureDisclaimer(String featureDisclaimer) {
		this.featureDisclaimer = featureDisclaimer;
	}

	public void setFeatureDisplayTitleName(String featureDisplayTitleName) {
		this.featureDisplayTitleName = featureDisplayTitleName;
	}

	public void setFeatureID(int featureID) {
		this.featureID = featureID;
	}

	public void setFeatureIcon(String featureIcon) {
		this.featureIcon = featureIcon;
	}

	public void setFeatureImageList(List<FeatureImageListItem> featureImageList) {
		this.featureImageList = featureImageList;
	}

	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}

	public void setFeatureVideoName(List<FeatureVideoNameItem> featureVideoName) {
		this.featureVideoName = featureVideoName;
	}

	public void setImportant(List<Description> important) {
		this.important = important;
	}

	public void setMaintenanceTips(List<Description> maintenanceTips) {
		this.maintenanceTips = maintenanceTips;
	}

	public void setNotice(List<Description> notice) {
		this.notice = notice;
	}

	public void setOrderID(int orderID) {
		this.orderID = orderID;
	}

	public void setWarning(List<Description> warning) {
		this.warning = warning;
	}
}
