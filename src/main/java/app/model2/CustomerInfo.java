/*
 * Keeps a customer's names, contact strings, age, visit and order counts, loyalty points,
 * discount, referral code and subscription flag. The accessors only assign or return fields, and
 * the class is not Serializable.
 */
package app.model2;

public class CustomerInfo {
    String phone;
String email;
    public int visits;
    public int orderCount;
    /**
     * subscribed, discount and referralCode have setters but no getters, so readers use these
     * public fields directly.
     */
    public boolean subscribed;
    public String firstName;
    /**
     * age, email and phone are package-private, so outside app.model2 they are reached only
     * through their accessors.
     */
    int age;
    public String lastName;
    public int loyaltyPoints;
public int discount;
    public String referralCode;
    public int getLoyaltyPoints(){ return loyaltyPoints; }
    public int getAge(){ return age; }
    public int getVisits(){ return visits; }
    public int getOrderCount(){ return orderCount; }

    public String getFirstName(){ return firstName; }
    public String getLastName(){ return lastName; }
    public String getEmail(){ return email; }
    public String getPhone(){ return phone; }
    public void setLoyaltyPoints(int v){ this.loyaltyPoints=v; }
    public void setAge(int v){ this.age=v; }
    public void setReferralCode(String v){ this.referralCode=v; }
    public void setVisits(int v){ this.visits=v; }

    public void setOrderCount(int v){ this.orderCount=v; }
    public void setFirstName(String v){ this.firstName=v; }
public void setDiscount(int v){ this.discount=v; }
    public void setLastName(String v){ this.lastName=v; }
    public void setSubscribed(boolean v){ this.subscribed=v; }

    public void setEmail(String v){ this.email=v; }
    public void setPhone(String v){ this.phone=v; }
}
