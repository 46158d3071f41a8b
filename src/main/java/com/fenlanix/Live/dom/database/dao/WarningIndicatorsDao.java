/*
 * Declares storage operations for warning-indicator data: records fetched by a list of filter ids
 * or searched by keyword, plus colour, symbol, feature-category, feature-asset and description
 * lists. Each of these groups has an insert that takes a whole list and a delete that takes no
 * arguments. Most list reads are keyed by vehicle and language id strings, and some are narrowed
 * further by an integer view mode.
 */
package com.fenlanix.Live.dom.database.dao;

import com.fenlanix.Live.dom.warningindicators.model.ColorListItem;
import com.fenlanix.Live.dom.warningindicators.model.DescriptionListItem;
import com.fenlanix.Live.dom.warningindicators.model.FeatureCategoryAssetListItem;
import com.fenlanix.Live.dom.warningindicators.model.FeatureCategoryListItem;
import com.fenlanix.Live.dom.warningindicators.model.DorravexSymbolListItem;

import dto.WarningIndicatorsDTO;

import java.util.List;

public interface WarningIndicatorsDao {

    List<WarningIndicatorsDTO> getWIRecord(List<Integer> filterIds);

    void deleteWIRecord();

    List<DorravexSymbolListItem> getWISearchRecord(String keyword);

    void insertWarningIndicators(List<WarningIndicatorsDTO> module);

    List<ColorListItem> getColorListItem(String vehicleid,String languageId);

    void insertColorListItem(List<ColorListItem> colorListItemList);

    void deleteColorList();

    List<DorravexSymbolListItem> getDorravexSymbolListItem(String vehicleid, String languageId, int appViewMode);

    /**
     * The only symbol read that accepts a list of strings alongside the vehicle and language ids.
     */
    List<DorravexSymbolListItem> getDorravexScannedSymbolListItem(String vehicleid, String languageId,List<String> array);

    List<DorravexSymbolListItem> getDorravexSymbolListItemAll(String vehicleid, String languageId);

    void insertDorravexSymbolListItem(List<DorravexSymbolListItem> dorravexSymbolListItems);

    void deleteDorravexSymbolListItem();

    List<FeatureCategoryListItem> getFeatureCategory(String vehicleid, String languageId, int appviewMode);

    List<FeatureCategoryAssetListItem> getFeatureAssets(String vehicleid, String languuageId, int appviewMode, int identifier);

    /**
     * Keyed by symbol id and identifier strings plus an API version, and here the language id is
     * an int rather than a string as in the other reads.
     */
    List<DescriptionListItem> getDescription(String symbolId, String identifier, int descriptionApiVersion,int languuageId);

    DorravexSymbolListItem getBreadCrumbs(String vehicleId, String languageId,  int symbolID);

    void insertFeatureCategoryListItem(List<FeatureCategoryListItem> featureCategoryListItems);

    void deleteFeatureCategoryListItem();

    void insertFeatureCategoryAssetListItem(List<FeatureCategoryAssetListItem> featureCategoryAssetListItems);

    void deleteFeatureCategoryAssetListItem();

    void insertDescriptionListItem(List<DescriptionListItem> descriptionListItems);

    void deleteDescriptionRecord();

    DorravexSymbolListItem getWIRecordSingle(int fileID);

}
