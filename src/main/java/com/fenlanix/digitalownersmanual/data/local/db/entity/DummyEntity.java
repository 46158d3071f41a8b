/*
 * Immutable holder for one video-category row: every field is final and set once by a constructor,
 * and only getters are offered. SerializedName maps snake_case JSON keys such as video_myid onto
 * the fields; id has none, so its key stays id.
 */
package com.fenlanix.digitalownersmanual.data.local.db.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DummyEntity {
    private final Integer id;
    @SerializedName("video_myid")
    private final Integer videoId;
    @SerializedName("video_category")
    private final String videocategory;
    @SerializedName("display_order")
    private final Integer displayorder;
    @SerializedName("active_status")
    private final String activestatus;
    @SerializedName("parent")
    private final String parent;

    public final Integer getId() {
        return this.id;
    }

    public final Integer getVideoId() {
        return this.videoId;
    }

    public final String getVideocategory() {
        return this.videocategory;
    }

    public final Integer getDisplayorder() {
        return this.displayorder;
    }

    public final String getActivestatus() {
        return this.activestatus;
    }

    public final String getParent() {
        return this.parent;
    }

    /**
     * Stores each argument as given, nulls included; no value is checked.
     */
    public DummyEntity(Integer id, Integer videoId, String videocategory, Integer displayorder, String activestatus, String parent) {
        this.id = id;
        this.videoId = videoId;
        this.videocategory = videocategory;
        this.displayorder = displayorder;
        this.activestatus = activestatus;
        this.parent = parent;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null.
    public DummyEntity(Integer id, Integer videoId, String videocategory, Integer displayorder, String activestatus, String parent, int mask, DefaultConstructorMarker marker) {
        // Bits map in argument order, 1 for id doubling up to 32 for parent; for example mask 5 is
        // 4 plus 1, so id and videocategory become null and the other four pass through. marker is
        // not read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : videoId, (mask & 4) != 0 ? null : videocategory,
                (mask & 8) != 0 ? null : displayorder, (mask & 16) != 0 ? null : activestatus,
                (mask & 32) != 0 ? null : parent);
    }

    public DummyEntity() {
        // Mask 63 sets all six bits, so every field ends up null.
        this(null, null, null, null, null, null, 63, null);
    }
}
