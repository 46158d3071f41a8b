/*
 * Describes one vehicle model: group, description, vehicle type, a display-mode marker and an
 * image URL. Gson fills it by serialized name, and callers can also use the no-arg constructor and
 * setters. It implements Parcelable, and the Parcel constructor and writeToParcel move the five
 * strings in the same order.
 */
package com.fenlanix.Live.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GetVehicleModelDetailsDTO  implements Parcelable {

    @SerializedName("ModelGroup") private String modelGroup;
    @SerializedName("ModelDescription") private String modelDescription;
    @SerializedName("VehicleType") private String vehicleType;
    /**
     * Kept as the raw string from the server; this class does not interpret it.
     */
    @SerializedName("isDigitalorHtml") private String isDigitalorHtml;
    @SerializedName("ImageUrl") private String imageUrl;

    /**
     * The empty constructor lets callers, or a mapper needing a no-arg constructor, create an
     * instance and fill it through setters.
     */
    public GetVehicleModelDetailsDTO() {

    }

    /**
     * Reads group, description, type, display marker and image URL in exactly the order
     * writeToParcel writes them. Any change must be made on both sides together.
     */
    public GetVehicleModelDetailsDTO(Parcel in) {
        modelGroup = in.readString();
        modelDescription = in.readString();
        vehicleType = in.readString();
        isDigitalorHtml = in.readString();
        imageUrl = in.readString();
    }

    /**
     * Android locates this public static CREATOR by name to recreate the object and arrays of it
     * from a Parcel.
     */
    public static final Creator<GetVehicleModelDetailsDTO> CREATOR = new Creator<GetVehicleModelDetailsDTO>() {
        @Override
        public GetVehicleModelDetailsDTO createFromParcel(Parcel in) {
            return new GetVehicleModelDetailsDTO(in);
        }

        @Override
        public GetVehicleModelDetailsDTO[] newArray(int size) {
            return new GetVehicleModelDetailsDTO[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIsDigitalorHtml(){
        return isDigitalorHtml;
    }

    public String getModelDescription() {
        return modelDescription;
    }

    public String getModelGroup() {
        return modelGroup;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsDigitalorHtml(String isDigitalorHtml){
         this.isDigitalorHtml = isDigitalorHtml;
    }

    public void setModelDescription(String modelDescription) {
        this.modelDescription = modelDescription;
    }

    public void setModelGroup(String modelGroup) {
        this.modelGroup = modelGroup;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings in the order the Parcel constructor reads them back, and the flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(modelGroup);
        dest.writeString(modelDescription);
        dest.writeString(vehicleType);
        dest.writeString(isDigitalorHtml);
        dest.writeString(imageUrl);
    }
}
