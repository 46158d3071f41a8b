/*
 * Declares storage for threesixty records: whole-record insert, lookup by vinno, and updates of
 * the interior fields, the exterior fields or both update flags.
 */
package com.fenlanix.digitalownersmanual.data.local.db.dao;

import com.fenlanix.digitalownersmanual.data.local.db.entity.ThreeSixtyMessage;

public interface ThreeSixtyDao {

    void insert(ThreeSixtyMessage threeSixtyMessage);

    ThreeSixtyMessage getThreeSixtyDataBase(String vinno);

    /**
     * Each update is addressed by vinno. The interior and exterior variants take a path, an update
     * flag and an integer version.
     */
    void updateInteriorDownloadInfo(String vinno, String interiorPath, boolean interiorUpdate, int interiorVersion);

    void updateInteriorDownloadInfoAfterDownload(String vinno, String interiorPath, boolean interiorUpdate, int interiorVersion);

    void updateExteriorDownloadInfo(String vinno, String exteriorPath, boolean exteriorUpdate, int exteriorVersion);

    void updateExteriorDownloadInfoAfterDownload(String vinno, String exteriorPath, boolean exteriorUpdate, int exteriorVersion);

    void updateDownloadInfoAfterDownload(String vinno, boolean interiorUpdate, boolean exteriorUpdate);

}
