/*
 * Describes an item by name, sku and note plus int rank, priority, weight, quantity and stock.
 * Each value sits in a package-private field with a plain getter and setter, and the class is not
 * Serializable.
 */
package app.model2;

public class ItemInfo {
    int rank;
    String name;
String sku;
    /**
     * quantity and stock are separate fields; setting one never changes the other, and negative
     * values are accepted.
     */
    int quantity;

    String note;
    int priority;
    int weight;
    int stock;
    public int getQuantity(){ return quantity; }
    public int getStock(){ return stock; }

    public int getRank(){ return rank; }
    public int getPriority(){ return priority; }

    public int getWeight(){ return weight; }
    public String getNote(){ return note; }
    public String getSku(){ return sku; }

    public String getName(){ return name; }
    public void setQuantity(int v){ this.quantity=v; }
public void setStock(int v){ this.stock=v; }
    public void setRank(int v){ this.rank=v; }
    public void setPriority(int v){ this.priority=v; }
    public void setWeight(int v){ this.weight=v; }
    public void setNote(String v){ this.note=v; }

    public void setSku(String v){ this.sku=v; }
    public void setName(String v){ this.name=v; }
}
