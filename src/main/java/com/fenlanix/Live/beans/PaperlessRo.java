package com.fenlanix.Live.beans;

import bh.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Most fields are Strings. SeatCover, Tools, TestDriveTaken and NonGenuineAccType are primitive
 * booleans, so a missing value reads as false rather than null.
 */
public class PaperlessRo {

@c_2("Back_Image")
private String backImage;
    @c_2("CD_DVD")
    private String cDDVD;
    /**
     * None of the lists in this class has an initializer. Each one stays null until filled, so
     * check it before iterating.
     */
    @c_2("CarInterior")
    private ArrayList<Item> carInterior;
    @c_2("Carexterior")
    private ArrayList<Item> carexterior;
    @c_2("Discription")
    private String description;
    @c_2("Doll_Idol")
    private String dollIdol;
    @c_2("FloorMat")
    private String floorMat;
    @c_2("Foglamp")
    private String foglamp;
    @c_2("Front_Image")
    private String frontImage;
    @c_2("FuelLevel")
    private String fuelLevel;
    @c_2("FuelLocation")
    private String fuelLocation;
    @c_2("FuelBrand")
    private String fuelBrand;
    @c_2("Horns")
    private String horns;
    @c_2("InventoryList")
    private ArrayList<String> inventoryList;
    @c_2("Left_Image")
    private String leftImage;
    @c_2("LoadWithPerson")
    private String loadWithPerson;
    @c_2("LoadWithPerson2")
    private String loadWithPerson2;
    @c_2("ModelId")
    private String modelId;
    @c_2("OdometerReading")
    private String odometerReading;
    /**
     * The misspelling is kept in both the field and getOfftenList, so any rename has to change
     * both together.
     */
    @c_2("OfftenList")
    private ArrayList<String> offtenList;
    @c_2("OptionalImageList")
    private ArrayList<OptionalImageListItem> optionalImageList;
    @c_2("PDFURL")
    private String pDFURL;
    @c_2("PreviousHistory")
    private String previousHistory;
    @c_2("ProblemDate")
    private String problemDate;
    @c_2("InCitywithAC")
    private String inCitywithAC;
    @c_2("InCitywithOutAC")
    private String inCitywithOutAC;
    @c_2("ROId")
    private String rOId;
    @c_2("Right_Image")
    private String rightImage;
    /**
     * A primitive default of false cannot be told apart from an explicit false.
     */
    @c_2("SeatCover")
    private boolean seatCover;
    @c_2("SideMirror")
    private String sideMirror;
    @c_2("Signature")
    private String signature;
    @c_2("speaker")
    private String speaker;
    @c_2("SymptomsList")
    private ArrayList<String> symptomsList;
    @c_2("Tools")
    private boolean tools;
    @c_2("TestDriveTaken")
    private boolean testDriveTaken;
    @c_2("TypeComments")
    private String typeComments;
    @c_2("Typeareawherevehicleused")
    private String typeareawherevehicleused;
    @c_2("Upholstery")
    private String upholstery;
    @c_2("WhenWeatherIs")
    private String whenWeatherIs;
    @c_2("Accessoriestext")
    private String accessoriestext;
    @c_2("Accessories")
    private String accessories;
    @c_2("DrivenByInList")
    private ArrayList<String> drivenByInList;
    @c_2("NonGenuineAccType")
    private boolean nonGenuineAccType;
    @c_2("FuelUsedList")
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
     * This returns the stored ArrayList typed as a List. Changes made through the returned list
     * alter this object.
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
     * This getter uses the get prefix, while the other boolean getters here use is.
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
     * description is the only field in this class with a setter; every other field has a getter
     * only.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * This is a non-static inner class, so each Item needs an enclosing PaperlessRo instance. It
     * cannot be created with plain new Item() from outside one.
     */
    public class Item {

        @c_2("PreCheckName")
        private String preCheckName;
        @c_2("PreCheckId")
        private String preCheckId;
        /**
         * This is primitive, so an Item with no value reads as unchecked.
         */
        @c_2("IsCheck")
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
