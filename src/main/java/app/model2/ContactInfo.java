/*
 * Keeps contact details (street, city, email, and a numeric zip and extension) along with count,
 * score and level ints in a Serializable bean. Its accessors only assign or return each
 * package-private field.
 */
package app.model2;

import java.io.Serializable;

public class ContactInfo implements Serializable {
    int count;
    String street;
    String email;
String city;

    int score;
    /**
     * An int, so leading zeros are lost: a zip parsed from the text 02134 reads back as 2134.
     */
    int zip;
    int extension;
    int level;
    public int getScore(){ return score; }
    public int getLevel(){ return level; }

    public int getCount(){ return count; }
    public String getStreet(){ return street; }
    public int getZip(){ return zip; }
    public int getExtension(){ return extension; }
    public String getCity(){ return city; }
    public String getEmail(){ return email; }
    public void setScore(int v){ this.score=v; }
    public void setLevel(int v){ this.level=v; }
    public void setCount(int v){ this.count=v; }

    public void setStreet(String v){ this.street=v; }
    public void setZip(int v){ this.zip=v; }
    public void setExtension(int v){ this.extension=v; }
    public void setCity(String v){ this.city=v; }
    public void setEmail(String v){ this.email=v; }
}
