package com.fenlanix.Live.dom.database.dao;

import model.Banner;

import java.util.List;

/**
 * Writes and clears Banner rows. AppDatabase has no accessor that returns this DAO.
 */
public interface BannerDao {

    void insertBanner(List<Banner> banners);

    void deletetBanner();

}
