/*
 * Converts list and object fields to and from JSON strings with Gson, so Room can store them as
 * text columns and rebuild them on read. Each to/from pair uses the same TypeToken in both
 * directions, so a value round-trips, and a null value stays a null column either way. Every
 * method builds its own Gson, so the converters share no state and the order of calls does not
 * matter.
 */
package data.repository;

import androidx.room.TypeConverter;

import com.fenlanix.Live.dom.dashboard.bean.variantlist.ArList;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.VehicleAssetVersion;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.VehicleThreeSixtyDegreeItem;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.AlmeTorListItem;
import com.fenlanix.Live.dom.dashboard.bean.variantlist.WarningIndicatorListItem;
import com.fenlanix.Live.dom.warningindicators.models.FeatureAssetList;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import com.downloader.Progress;
import com.downloader.Status;

public class JsonTypeConverters implements Serializable  {

    @TypeConverter
    public String toJsonArList(List<ArList> arLists) {
        Gson gson = new Gson();
        if (arLists == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the element type List<ArList> at runtime, which
        // erasure would otherwise drop; without it Gson would not know to build ArList objects
        // when reading.
        Type listType = new TypeToken<List<ArList>>() {
        }.getType();
        // An empty list is written as "[]" and reads back as an empty list, so it stays distinct
        // from a null column.
        return gson.toJson(arLists, listType);
    }

    @TypeConverter
    public List<ArList> fromJsonArList(String json) {
        Gson gson = new Gson();

        if (json == null) {
            return null;
        }
        Type listType = new TypeToken<List<ArList>>() {
        }.getType();
        // Malformed JSON makes Gson throw a JsonSyntaxException, which reaches whoever triggered
        // the Room read.
        return (List<ArList>) gson.fromJson(json, listType);
    }

    @TypeConverter
    public String toJsonFeatureAssetList(List<FeatureAssetList> featureAssetLists) {
        Gson gson = new Gson();
        if (featureAssetLists == null) {
            return null;
        }
        Type listType = new TypeToken<List<FeatureAssetList>>() {
        }.getType();
        // The same pattern as the ArList pair, so a FeatureAssetList column round-trips in the
        // same way.
        return gson.toJson(featureAssetLists, listType);
    }

    @TypeConverter
    public List<FeatureAssetList> fromJsonFeatureAssetList(String json) {
        Gson gson = new Gson();

        if (json == null) {
            return null;
        }
        Type listType = new TypeToken<List<FeatureAssetList>>() {
        }.getType();
        return (List<FeatureAssetList>) gson.fromJson(json, listType);
    }

    @TypeConverter
    public String toJsonVehicleSpecs(Progress progress) {
        Gson gson = new Gson();
        if (progress == null) {
            return null;
        }
        // Despite its name, this pair stores the downloader's Progress object; Gson writes it by
        // reflection over its fields, so the column holds whatever fields Progress has.
        Type listType = new TypeToken<Progress>() {
        }.getType();
        return gson.toJson(progress, listType);
    }

    @TypeConverter
    public Progress fromJsonVehicleSpecs(String json) {
        Gson gson = new Gson();

        if (json == null) {
            return null;
        }
        Type listType = new TypeToken<Progress>() {
        }.getType();
        // Only JSON written by toJsonVehicleSpecs is expected here; any field missing from the
        // stored JSON keeps its Java default in the rebuilt Progress.
        return (Progress) gson.fromJson(json, listType);
    }

    @TypeConverter
    public String toJsonVehicleStatus(Status status) {
        Gson gson = new Gson();
        if (status == null) {
            return null;
        }
        // Despite its name, this pair stores the downloader's Status, using the same null-in,
        // null-out rule as the other converters.
        Type listType = new TypeToken<Status>() {
        }.getType();
        return gson.toJson(status, listType);
    }

    @TypeConverter
    public Status fromJsonVehicleStatus(String json) {
        Gson gson = new Gson();

        if (json == null) {
            return null;
        }
        Type listType = new TypeToken<Status>() {
        }.getType();
        return (Status) gson.fromJson(json, listType);
    }

    @TypeConverter
    public String toJsonVehicleAssetVersionList(List<VehicleAssetVersion> assetVersions) {
        Gson gson = new Gson();
        if (assetVersions == null) {
            return null;
        }
        // The TypeToken must name VehicleAssetVersion on both sides; if the two are changed
        // separately, rows written by one cannot be read back by the other.
        Type listType = new TypeToken<List<VehicleAssetVersion>>() {
        }.getType();
        return gson.toJson(assetVersions, listType);
    }

    @TypeConverter
    public List<VehicleAssetVersion> fromJsonVehicleAssetVersionList(String json) {
        Gson gson = new Gson();

        if (json == null) {
            return null;
        }
        Type listType = new TypeToken<List<VehicleAssetVersion>>() {
        }.getType();
        return (List<VehicleAssetVersion>) gson.fromJson(json, listType);
    }

    @TypeConverter
    public String toJsonVehicleThreeSixtyDegreeList(List<VehicleThreeSixtyDegreeItem> vehicleThreeSixtyDegreeItems) {
        Gson gson = new Gson();
        if (vehicleThreeSixtyDegreeItems == null) {
            return null;
        }
        Type listType = new TypeToken<List<VehicleThreeSixtyDegreeItem>>() {
        }.getType();
        // Each item is written with all its non-null fields, so the column size grows with the
        // number of 360-degree items.
        return gson.toJson(vehicleThreeSixtyDegreeItems, listType);
    }

    @TypeConverter
    public List<VehicleThreeSixtyDegreeItem> fromJsonVehicleThreeSixtyDegreeList(String json) {
        Gson gson = new Gson();

        if (json == null) {
            return null;
        }
        Type listType = new TypeToken<List<VehicleThreeSixtyDegreeItem>>() {
        }.getType();
        return (List<VehicleThreeSixtyDegreeItem>) gson.fromJson(json, listType);
    }

    @TypeConverter
    public String toJsonAlmeTorList(List<AlmeTorListItem> almeTorListItems) {
        Gson gson = new Gson();
        if (almeTorListItems == null) {
            return null;
        }
        Type listType = new TypeToken<List<AlmeTorListItem>>() {
        }.getType();
        // Same null and empty-list rules as the other list converters: null gives a null column
        // and an empty list gives "[]".
        return gson.toJson(almeTorListItems, listType);
    }

    @TypeConverter
    public List<AlmeTorListItem> fromJsonAlmeTorList(String json) {
        Gson gson = new Gson();

        if (json == null) {
            return null;
        }
        Type listType = new TypeToken<List<AlmeTorListItem>>() {
        }.getType();
        return (List<AlmeTorListItem>) gson.fromJson(json, listType);
    }

    @TypeConverter
    public String toJsonWarningIndicatorList(List<WarningIndicatorListItem> indicatorLists) {
        Gson gson = new Gson();
        if (indicatorLists == null) {
            return null;
        }
        Type listType = new TypeToken<List<WarningIndicatorListItem>>() {
        }.getType();
        // The warning indicator list is stored as a single JSON array text value, not as rows of
        // its own.
        return gson.toJson(indicatorLists, listType);
    }

    @TypeConverter
    public List<WarningIndicatorListItem> fromJsonWarningIndicatorList(String json) {
        Gson gson = new Gson();

        if (json == null) {
            return null;
        }
        Type listType = new TypeToken<List<WarningIndicatorListItem>>() {
        }.getType();
        // The elements come back as WarningIndicatorListItem objects only because of the TypeToken
        // built just above.
        return (List<WarningIndicatorListItem>) gson.fromJson(json, listType);
    }
}
