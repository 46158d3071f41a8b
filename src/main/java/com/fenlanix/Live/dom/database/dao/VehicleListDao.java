package com.fenlanix.Live.dom.database.dao;

import app.model2.ReportData;

import java.util.List;

/**
 * Stores, reads, updates and deletes ReportData records keyed by id.
 */
public interface VehicleListDao {
    public void insertVehicleList(ReportData vehicleList);

    public List<ReportData> getVehicleList(String id);

    void deleteVehicleRecord();


    public void UpdateVehicle(ReportData vehicleList);


    void deleteVehicle(String id);


}
