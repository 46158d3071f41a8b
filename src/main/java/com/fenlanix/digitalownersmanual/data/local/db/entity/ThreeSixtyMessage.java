/*
 * Holds exterior and interior path and version pairs, a vehicle ID and one boolean update flag per
 * side. SerializedName maps the four snake_case JSON keys onto the path and version fields; id,
 * vehicleID and the two flags have none, so their field names are their keys. id is final and set
 * only by a constructor, while every other field also has a setter. The no-arg constructor routes
 * through the mask constructor, so every field comes out null or false.
 */
package com.fenlanix.digitalownersmanual.data.local.db.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThreeSixtyMessage {
    private final Integer id;
    @SerializedName("exterior_path")
    private String exteriorPath;
    @SerializedName("interior_path")
    private String interiorPath;
    /**
     * Boxed, so a missing version stays null; using it as an int without a null check throws
     * NullPointerException.
     */
    @SerializedName("exterior_version")
    private Integer exteriorVersion;
    @SerializedName("interior_version")
    private Integer interiorVersion;
    private String vehicleID;
    /**
     * Primitive, so both flags start false and can never be null, unlike the version fields.
     */
    private boolean interiorUpdate;
    private boolean exteriorUpdate;

    public final Integer getId() {
        return this.id;
    }

    public final String getExteriorPath() {
        return this.exteriorPath;
    }

    public final void setExteriorPath(String exteriorPath) {
        this.exteriorPath = exteriorPath;
    }

    public final String getInteriorPath() {
        return this.interiorPath;
    }

    public final void setInteriorPath(String interiorPath) {
        this.interiorPath = interiorPath;
    }

    public final Integer getExteriorVersion() {
        return this.exteriorVersion;
    }

    public final void setExteriorVersion(Integer exteriorVersion) {
        this.exteriorVersion = exteriorVersion;
    }

    public final Integer getInteriorVersion() {
        return this.interiorVersion;
    }

    public final void setInteriorVersion(Integer interiorVersion) {
        this.interiorVersion = interiorVersion;
    }

    public final String getVehicleID() {
        return this.vehicleID;
    }

    public final void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public final boolean getInteriorUpdate() {
        return this.interiorUpdate;
    }

    public final void setInteriorUpdate(boolean interiorUpdate) {
        this.interiorUpdate = interiorUpdate;
    }

    public final boolean getExteriorUpdate() {
        return this.exteriorUpdate;
    }

    public final void setExteriorUpdate(boolean exteriorUpdate) {
        this.exteriorUpdate = exteriorUpdate;
    }

    public ThreeSixtyMessage(Integer id, String exteriorPath, String interiorPath, Integer exteriorVersion, Integer interiorVersion, String vehicleID, boolean interiorUpdate, boolean exteriorUpdate) {
        super();
        this.id = id;
        this.exteriorPath = exteriorPath;
        this.interiorPath = interiorPath;
        this.exteriorVersion = exteriorVersion;
        this.interiorVersion = interiorVersion;
        this.vehicleID = vehicleID;
        this.interiorUpdate = interiorUpdate;
        this.exteriorUpdate = exteriorUpdate;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null or false.
    public ThreeSixtyMessage(Integer id, String exteriorPath, String interiorPath, Integer exteriorVersion, Integer interiorVersion, String vehicleID, boolean interiorUpdate, boolean exteriorUpdate, int mask, DefaultConstructorMarker marker) {
        // Bits follow argument order, 1 for id doubling up to 128 for exteriorUpdate; the two
        // boolean slots fall back to false rather than null. For example mask 96 is 64 plus 32,
        // giving vehicleID null and interiorUpdate false. marker is not read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : exteriorPath, (mask & 4) != 0 ? null : interiorPath,
                (mask & 8) != 0 ? null : exteriorVersion, (mask & 16) != 0 ? null : interiorVersion,
                (mask & 32) != 0 ? null : vehicleID, (mask & 64) != 0 ? false : interiorUpdate,
                (mask & 128) != 0 ? false : exteriorUpdate);
    }

    public ThreeSixtyMessage() {
        // 255 sets all eight bits, so the result matches passing the nulls and falses straight to
        // the main constructor.
        this(null, null, null, null, null, null, false, false, 255, null);
    }
}
