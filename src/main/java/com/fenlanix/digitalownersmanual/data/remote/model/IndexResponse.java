/*
 * Holds a key string and a list of AlmeTorDTO entries, each with a plain getter and setter. The
 * list stays null until setAlmeTorDTOS is called.
 */
package com.fenlanix.digitalownersmanual.data.remote.model;

import com.fenlanix.digitalownersmanual.data.local.db.entity.AlmeTorDTO;

import java.util.List;

public class IndexResponse {
    String key = "";

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<AlmeTorDTO> getAlmeTorDTOS() {
        return almeTorDTOS;
    }

    public void setAlmeTorDTOS(List<AlmeTorDTO> almeTorDTOS) {
        this.almeTorDTOS = almeTorDTOS;
    }

    List<AlmeTorDTO> almeTorDTOS;
}
