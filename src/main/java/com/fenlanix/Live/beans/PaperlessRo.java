/*
 * Holds the paperless RO data that Gson reads: images, signature and PDF link as strings, interior
 * and exterior check lists of Item, text answers about fuel, usage and symptoms, several string
 * lists and a few boolean flags. Only setDescription changes a value from outside. After parsing,
 * only the lists and Item objects that getters hand out can be changed.
 */
package com.fenlanix.Live.beans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaperlessRo {

@SerializedName("Back_Image")
private String backImage;
    @SerializedName("CD_DVD")
    private String cDDVD;
    /**
     * Lists have no initialiser and stay null when their key is missing, so loops over any list
     * getter need a null check.
     */
    @SerializedName("CarInterior")
    private ArrayList<Item> carInterior;
    @SerializedName("Carexterior")
    private ArrayList<Item> carexterior;
    /**
     * The JSON key is Discription as written; renaming the field leaves that key unchanged.
     */
    @SerializedName("Discription")
    private String description;
    @SerializedName("Doll_Idol")
    private String dollIdol;
    @SerializedName("FloorMat")
    private String floorMat;
    @SerializedName("Foglamp")
    private String foglamp;
    @SerializedName("Front_Image")
    private String frontImage;
    /**
     * Fuel level and odometer reading are strings, and nothing here checks or converts them.
     */
    @SerializedName("FuelLevel")
    private String fuelLevel;
    @SerializedName("FuelLocation")
    private String fuelLocation;
    @SerializedName("FuelBrand")
    private String fuelBrand;
    @SerializedName("Horns")
    private String horns;
    @SerializedName("InventoryList")
    private ArrayList<String> inventoryList;
    @SerializedName("Left_Image")
    private String leftImage;
    @SerializedName("LoadWithPerson")
    private String loadWithPerson;
    @SerializedName("LoadWithPerson2")
    private String loadWithPerson2;
    @SerializedName("ModelId")
    private String modelId;
    @SerializedName("OdometerReading")
    private String odometerReading;
    @SerializedName("OfftenList")
    private ArrayList<String> offtenList;
    @SerializedName("OptionalImageList")
    private ArrayList<OptionalImageListItem> optionalImageList;
    /**
     * The PDF link is kept as received, and nothing here checks its form.
     */
    @SerializedName("PDFURL")
    private String pDFURL;
    @SerializedName("PreviousHistory")
    private String previousHistory;
    @SerializedName("ProblemDate")
    private String problemDate;
    @SerializedName("InCitywithAC")
    private String inCitywithAC;
    @SerializedName("InCitywithOutAC")
    private String inCitywithOutAC;
    @SerializedName("ROId")
    private String rOId;
    @SerializedName("Right_Image")
    private String rightImage;
    /**
     * Primitive booleans default to false, so a missing SeatCover key cannot be told apart from an
     * explicit false.
     */
    @SerializedName("SeatCover")
    private boolean seatCover;
    @SerializedName("SideMirror")
    private String sideMirror;
    /**
     * Signature, like the image fields, is a single string, and nothing here handles its encoding.
     */
    @SerializedName("Signature")
    private String signature;
    @SerializedName("speaker")
    private String speaker;
    @SerializedName("SymptomsList")
    private ArrayList<String> symptomsList;
    @SerializedName("Tools")
    private boolean tools;
    @SerializedName("TestDriveTaken")
    private boolean testDriveTaken;
    @SerializedName("TypeComments")
    private String typeComments;
    @SerializedName("Typeareawherevehicleused")
    private String typeareawherevehicleused;
    @SerializedName("Upholstery")
    private String upholstery;
    @SerializedName("WhenWeatherIs")
    private String whenWeatherIs;
    @SerializedName("Accessoriestext")
    private String accessoriestext;
    @SerializedName("Accessories")
    private String accessories;
    @SerializedName("DrivenByInList")
    private ArrayList<String> drivenByInList;
    @SerializedName("NonGenuineAccType")
    private boolean nonGenuineAccType;
    @SerializedName("FuelUsedList")
    private ArrayList<String> fuelUsedList;

    public String getAccessories() {
        return accessories;
    }

    public ArrayList<String> getDrivenByInList() {
        return drivenByInList;
    }

    public String getAccessoriestext() {
        return accessoriestext;
    }

    public String getBackImage() {
        return backImage;
    }

    public String getCDDVD() {
        return cDDVD;
    }

    /**
     * Returns the stored ArrayList itself, typed as List, so changes made through it or to its
     * Item objects show up in this object.
     */
    public List<Item> getCarInterior() {
        return carInterior;
    }

    public List<Item> getCarexterior() {
        return carexterior;
    }

    public String getDescription() {
        return description;
    }

    public String getDollIdol() {
        return dollIdol;
    }

    public String getFuelLevel() {
        return fuelLevel;
    }

    public String getFuelBrand() {
        return fuelBrand;
    }

    public String getFuelLocation() {
        return fuelLocation;
    }

    public String getHorns() {
        return horns;
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries changes this object.
     */
    public ArrayList<String> getInventoryList() {
        return inventoryList;
    }

    public String getLeftImage() {
        return leftImage;
    }

    public String getLoadWithPerson() {
        return loadWithPerson;
    }

    public String getLoadWithPerson2() {
        return loadWithPerson2;
    }

    public String getModelId() {
        return modelId;
    }

    public String getOdometerReading() {
        return odometerReading;
    }

    public ArrayList<String> getOfftenList() {
        return offtenList;
    }

    public ArrayList<OptionalImageListItem> getOptionalImageList() {
        return optionalImageList;
    }

    public String getPDFURL() {
        return pDFURL;
    }

    public String getPreviousHistory() {
        return previousHistory;
    }

    public String getProblemDate() {
        return problemDate;
    }

    public String getInCitywithAC() {
        return inCitywithAC;
    }

    public String getInCitywithOutAC() {
        return inCitywithOutAC;
    }

    public String getROId() {
        return rOId;
    }

    public String getRightImage() {
        return rightImage;
    }

    public String getSideMirror() {
        return sideMirror;
    }

    public String getSignature() {
        return signature;
    }

    public String getSpeaker() {
        return speaker;
    }

    public ArrayList<String> getSymptomsList() {
        return symptomsList;
    }

    public String getTypeComments() {
        return typeComments;
    }

    public String getTypeareawherevehicleused() {
        return typeareawherevehicleused;
    }

    public String getUpholstery() {
        return upholstery;
    }

    public String getWhenWeatherIs() {
        return whenWeatherIs;
    }

    public boolean isSeatCover() {
        return seatCover;
    }

    public boolean isTestDriveTaken() {
        return testDriveTaken;
    }

    /**
     * Uses a get prefix even though it returns a boolean, unlike isSeatCover and isTools.
     */
    public boolean getNonGenuineAccType() {
        return nonGenuineAccType;
    }

    public boolean isTools() {
        return tools;
    }

    public String getFoglamp() {
        return foglamp;
    }

    public String getFloorMat() {
        return floorMat;
    }

    public String getFrontImage() {
        return frontImage;
    }

    public ArrayList<String> getFuelUsedList() {
        return fuelUsedList;
    }

    /**
     * The only setter on the outer class; it lets callers replace the description text after
     * parsing.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * One pre-check entry with a name, an id and a checked flag. It is a non-static inner class,
     * so creating one in code needs an enclosing PaperlessRo.
     */
    public class Item {

        @SerializedName("PreCheckName")
        private String preCheckName;
        @SerializedName("PreCheckId")
        private String preCheckId;
        /**
         * Primitive, so a missing IsCheck key reads as false.
         */
        @SerializedName("IsCheck")
        private boolean isCheck;

        public String getPreCheckId() {
            return preCheckId;
        }

        public String getPreCheckName() {
            return preCheckName;
        }

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Lets a screen toggle the flag in place; the outer lists see the change because they hold
         * the same objects.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setPreCheckId(String preCheckId) {
            this.preCheckId = preCheckId;
        }

        public void setPreCheckName(String preCheckName) {
            this.preCheckName = preCheckName;
        }
    }


}
