/*
 * Declares inserting a list of banners and deleting every stored banner.
 */
package com.fenlanix.Live.dom.database.dao;

import com.fenlanix.Live.dom.home.model.BannerListItem;

import java.util.List;

public interface BannerDao {

    void insertBanner(List<BannerListItem> banners);

    void deletetBanner();

}
