/*
 * Declares ClientConfig variant storage: a bulk insert, a single update, lookups by vehicle and by
 * vehicle and variant, and deletes.
 */
package com.fenlanix.Live.dom.database.dao;

import app.model2.ClientConfig;

import java.util.List;

public interface VariantListDao {
    void insertVariantList(List<ClientConfig> infoList);

    void updateVariant(ClientConfig info);

    List<ClientConfig> getVariantList(String vehicleID);

    List<ClientConfig> getVariantDetails(String vehicleID, String variantID);

    void deleteVariant(String vehicleID);

    void deleteVariantData();
}
