/*
 * Describes a shipment by carrier id, tracking number, status text, origin, destination, three int
 * dimensions and a fragile flag. Setters assign and getters return fields unchanged, and the class
 * is not Serializable.
 */
package app.model2;

public class ShipmentInfo {
    int carrierId;
public int width;
    String origin;
    public int length;
    public String trackingNumber;
    public String status;

    /**
     * fragile and height have setters but no getters, so readers use these public fields directly.
     */
    public boolean fragile;
    public int height;
    String destination;
    public int getLength(){ return length; }
    public int getCarrierId(){ return carrierId; }
    public int getWidth(){ return width; }
    public String getTrackingNumber(){ return trackingNumber; }
    public String getStatus(){ return status; }
    public String getDestination(){ return destination; }
    public String getOrigin(){ return origin; }

    public void setLength(int v){ this.length=v; }
    public void setCarrierId(int v){ this.carrierId=v; }
public void setWidth(int v){ this.width=v; }
    public void setTrackingNumber(String v){ this.trackingNumber=v; }
    public void setHeight(int v){ this.height=v; }
    public void setStatus(String v){ this.status=v; }
    public void setFragile(boolean v){ this.fragile=v; }
    public void setDestination(String v){ this.destination=v; }
    public void setOrigin(String v){ this.origin=v; }
}
