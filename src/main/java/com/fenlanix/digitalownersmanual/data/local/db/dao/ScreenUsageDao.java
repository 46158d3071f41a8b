/*
 * Declares screen usage storage: inserting one ScreenUsageCount, reading UsageCountReqItem entries
 * filtered by a Boolean, and deleteSendData.
 */
package com.fenlanix.digitalownersmanual.data.local.db.dao;

import com.fenlanix.digitalownersmanual.data.local.db.entity.ScreenUsageCount;
import com.fenlanix.digitalownersmanual.data.remote.model.UsageCountReqItem;

import java.util.List;

public interface ScreenUsageDao {
    void deleteSendData();

    List<UsageCountReqItem> getScreenUsage(Boolean activestatus);

    void insertScreenUsage(ScreenUsageCount vehicleDetails);
}
