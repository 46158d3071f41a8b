/*
 * Keeps a product's brand, model, year, color, rating and count in public fields that are read
 * through getters and written directly; sku has both accessors.
 */
package app.model2;

public class ProductEntry {
    public int rating;
    public int count;
public String brand;
    public String model;
    public int year;
/**
 * region and serial have setters but no getters, so outside app.model2 they can't be read back.
 */
String region;

    public String color;
    String serial;
    String sku;
    public int getRating(){ return rating; }
    public String getBrand(){ return brand; }
    public String getSku(){ return sku; }

    public int getCount(){ return count; }
    public String getModel(){ return model; }
    public int getYear(){ return year; }
    public String getColor(){ return color; }

    public void setSku(String v){ this.sku=v; }

public void setSerial(String v){ this.serial=v; }

    public void setRegion(String v){ this.region=v; }
}
