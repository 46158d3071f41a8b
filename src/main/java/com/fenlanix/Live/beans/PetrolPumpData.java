/*
 * Gson model of one search result. The position sits two levels down, as geometry.location.lat and
 * lng, following the reply's nesting. Any level is null when its key is missing, so readers must
 * check geometry and location before reading the coordinates.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One place of a nearby-places search reply (PetrolPumpDTO): its name, the street it is on and
 * where it lies.
 */
public class PetrolPumpData {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("vicinity")
    @Expose
    private String vicinity;

    @SerializedName("geometry")
    @Expose
    private Geometry geometry;

    public String getName() {
        return name;
    }

    public String getVicinity() {
        return vicinity;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public static class Geometry {
        @SerializedName("location")
        @Expose
        private Location location;

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {
        @SerializedName("lat")
        @Expose
        private Double lat;

        @SerializedName("lng")
        @Expose
        private Double lng;

        /**
         * Boxed Double, so a missing coordinate stays null rather than 0.0.
         */
        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }
    }
}
