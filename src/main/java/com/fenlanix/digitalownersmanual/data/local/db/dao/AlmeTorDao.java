/*
 * Declares the data access contract for the AlmeTor hierarchy: categories, subcategories, then
 * three deeper sublist levels, each queried by vinno and language plus the ids picked at the
 * levels above. Parallel search methods narrow the same levels with a subQueryItem, and the
 * breadcrumb and getVGDetails overloads take one more String per depth. Delete methods clear the
 * tables, and list insert methods fill them one level at a time.
 */
package com.fenlanix.digitalownersmanual.data.local.db.dao;

import com.fenlanix.digitalownersmanual.data.local.db.entity.SubCatogeryItem;
import com.fenlanix.digitalownersmanual.data.local.db.entity.SubCatogerySubItem;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorCategoryDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSearch;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategoryDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySub4ListDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySub5ListDTO;
import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorSubcategorySubListDTO;

import java.util.List;

public interface AlmeTorDao {
    /**
     * Top of the id chain. Each getter below repeats vinno and language and adds one more ancestor
     * id per level, so a deeper list needs every id chosen above it.
     */
    List<AlmeTorCategoryDTO> getAlmeTorCategory(String vinno,String language);

    List<AlmeTorSubcategoryDTO> getAlmeTorSubcategory(String vinno, String language, String category_id);

    List<AlmeTorSubcategorySubListDTO> getAlmeTorSubcategorySubList(String vinno, String language, String category_id, String sub_catg_id);

    List<AlmeTorSubcategorySub4ListDTO> getSubCategorySub4List(String vinno, String language, String category_id, String sub_catg_id, String sub_catg_sublist_id);

    List<AlmeTorSubcategorySub5ListDTO> getSubCategorySub5List(String vinno, String language, String category_id, String sub_catg_id, String sub_catg_sublist_id, String sub_catg_sublist_id4);

    List<AlmeTorDTO> getIndexRecord(String vinno, String language);

    /**
     * Returns one AlmeTorDTO keyed by almeTorId rather than a list, unlike getIndexRecord above,
     * which takes no id.
     */
    AlmeTorDTO getVGIdsDB(String vinno, String language, String almeTorId);

    /**
     * The search methods mirror the list getters level by level: the same ancestor ids narrow the
     * scope, and subQueryItem is always the last argument.
     */
    List<AlmeTorSearch> getGlobalAlmeTorSearch(String vinno, String language, String subQueryItem);

    List<AlmeTorSearch> getGlobalAlmeTorSubListSearch(String vinno, String language, String category_id, String subQueryItem);

    List<AlmeTorSearch> getGlobalAlmeTorSubListSubSearch(String vinno, String language, String category_id, String sub_catg_id, String subQueryItem);

    List<AlmeTorSearch> getGlobalAlmeTorSubListSub4Search(String vinno, String language, String category_id, String sub_catg_id, String sub_catg_sublist_id, String subQueryItem);

    List<AlmeTorSearch> getGlobalAlmeTorSubListSub5Search(String vinno, String language, String category_id, String sub_catg_id, String sub_catg_sublist_id, String sub_catg_sublist_id4, String subQueryItem);

    /**
     * This overload takes integer ids, unlike the String-keyed getVGDetails overloads further
     * down, which take two to five path levels.
     */
    List<AlmeTorDTO> getVGDetails(String vinno, String language, int catId, int sub_catId, int sub_catg_sublist_id);

    AlmeTorCategoryDTO getCategoryItem(String vinno, String language, String category);

    /**
     * This method and the following overload share the same four-String shape and both return
     * SubCatogeryItem. The five-, six- and seven-String overloads return SubCatogerySubItem
     * instead.
     */
    SubCatogeryItem getSubCatogeryBreadCrumbs(String vinno, String language, String category, String subCat);

    SubCatogeryItem getSubCatogerySubItemBreadCrumbs(String vinno, String language, String category, String subCat);

    SubCatogerySubItem getSubCatogerySubItemBreadCrumbs(String vinno, String language, String category, String subCat, String sub4);

    SubCatogerySubItem getSubCatogerySubItemBreadCrumbs(String vinno, String language, String category, String subCat, String sub4, String sub5);

    SubCatogerySubItem getSubCatogerySubItemBreadCrumbs(String vinno, String language, String category, String subCat, String sub4, String sub5, String sub6);

    List<AlmeTorDTO> getVGDetails(String vinno, String language, String category, String subCat);

    List<AlmeTorDTO> getVGDetails(String vinno, String language, String category, String subCat, String sub4);

    List<AlmeTorDTO> getVGDetails(String vinno, String language, String category, String subCat, String sub4, String sub5);

    List<AlmeTorDTO> getVGDetails(String vinno, String language, String category, String subCat, String sub4, String sub5, String sub6);

    /**
     * None of the delete methods takes a vinno or language argument.
     */
    void deleteRecord();

    void deleteCategoryRecord();

    void deleteSubCategoryRecord();

    void deleteSubCategorySublistRecord();

    /**
     * Each insert takes a whole list for one level, of the same entity type that the matching
     * getter above returns.
     */
    void  insertAlmeTor(List<AlmeTorDTO> itemList);

    void  insertAlmeTorCategoryList(List<AlmeTorCategoryDTO> almeTorCategoryDTOList);

    void  insertAlmeTorSubCategoryList(List<AlmeTorSubcategoryDTO> almeTorSubcategoryDTOList);

    void  insertAlmeTorSubCategorySubList(List<AlmeTorSubcategorySubListDTO> almeTorSubcategoryDTOList);

    void  insertAlmeTorSubCategorySub4List(List<AlmeTorSubcategorySub4ListDTO> almeTorSubcategoryDTOList);

    void  insertAlmeTorSubCategorySub5List(List<AlmeTorSubcategorySub5ListDTO> almeTorSubcategoryDTOList);

}
