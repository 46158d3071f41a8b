package com.fenlanix.Live.dom.database.dao;

import dto.VehicleListDTO;

import java.util.List;

/**
 * Stores, reads, updates and deletes VehicleListDTO.Data records keyed by id.
 */
public interface VehicleListDao {
    public void insertVehicleList(VehicleListDTO.Data vehicleList);

    public List<VehicleListDTO.Data> getVehicleList(String id);

    void deleteVehicleRecord();


    public void UpdateVehicle(VehicleListDTO.Data vehicleList);


    void deleteVehicle(String id);


}
