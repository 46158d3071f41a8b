/*
 * Keeps one order line's fields; the six public ones have getters but no setters and are written
 * by direct assignment.
 */
package app.model2;

public class OrderItem {
    public String description;
public int weight;
    public String sku;
    public int rank;
public int stock;
    /**
     * code and label have setters only, so outside app.model2 they can be written but not read.
     */
    String code;
    public int quantity;
    String label;
    public int getQuantity(){ return quantity; }
    public int getStock(){ return stock; }
    public String getDescription(){ return description; }
    public String getSku(){ return sku; }
    public int getRank(){ return rank; }

    public int getWeight(){ return weight; }
    public void setLabel(String v){ this.label=v; }
    public void setCode(String v){ this.code=v; }
}
