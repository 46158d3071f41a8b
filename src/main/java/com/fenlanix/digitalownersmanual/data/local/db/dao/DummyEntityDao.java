/*
 * Declares the operations on DummyEntity rows: clearing them, reading those with a given active
 * status, and inserting one or many.
 */
package com.fenlanix.digitalownersmanual.data.local.db.dao;

import com.fenlanix.digitalownersmanual.data.local.db.entity.DummyEntity;

import java.util.List;

public interface DummyEntityDao {
    void delete();

    List<DummyEntity> getAll(String activestatus);

    void insert(DummyEntity vehicleDetails);

    List<Long> insertAll(List<DummyEntity> vehicleDetails);
}
