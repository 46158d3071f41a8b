/*
 * Holds a user's profile in a mutable Serializable bean: two tokens, contact and location fields,
 * counters, a status code, and admin and verified flags. Its accessors assign or return each field
 * unchanged.
 */
package app.model2;

import java.io.Serializable;

/**
 * No field is transient, so default serialization writes both tokens along with every other field.
 * With no serialVersionUID declared, changing the fields breaks reading of older streams.
 */
public class UserProfile implements Serializable {
    private String refreshToken;
    private String sessionToken;
    String avatarUrl;
    /**
     * Starts as an empty string, so a new object's getBio() is not null until setBio(null) is
     * called. Deserialization skips this initializer and restores whatever value was written.
     */
    String bio = "";
    private boolean admin;
boolean verified;
    int groupId;

    int loginCount;
    /**
     * An int code; any value is stored without checks.
     */
    int status;

    String nickname;
String firstName;
    /**
     * An int, so leading zeros are lost: 02134 read from text comes back as 2134.
     */
    int zipCode;
    String city;
    int age;
    String phone;
    int score;
    String email;
    public void setRefreshToken(String v){ this.refreshToken=v; }
    public void setAvatarUrl(String v){ this.avatarUrl=v; }
    public void setBio(String v){ this.bio=v; }

    public void setLoginCount(int v){ this.loginCount=v; }
    public void setGroupId(int v){ this.groupId=v; }
    public void setStatus(int v){ this.status=v; }

    public void setFirstName(String v){ this.firstName=v; }
    public void setNickname(String v){ this.nickname=v; }

    public String getPhone(){ return phone; }
    public int getScore(){ return score; }
    public String getCity(){ return city; }
    public String getEmail(){ return email; }
    public int getZipCode(){ return zipCode; }
    public int getAge(){ return age; }
    public String getSessionToken(){ return sessionToken; }

    public String getRefreshToken(){ return refreshToken; }
    public String getAvatarUrl(){ return avatarUrl; }
    public String getBio(){ return bio; }
    public int getLoginCount(){ return loginCount; }
    public int getGroupId(){ return groupId; }

    public int getStatus(){ return status; }
    public String getFirstName(){ return firstName; }
    public String getNickname(){ return nickname; }
    public boolean isAdmin(){ return admin; }
    public boolean isVerified(){ return verified; }
    public void setPhone(String v){ this.phone=v; }
    public void setAdmin(boolean v){ this.admin=v; }
    public void setScore(int v){ this.score=v; }
    public void setCity(String v){ this.city=v; }
    public void setEmail(String v){ this.email=v; }

    public void setZipCode(int v){ this.zipCode=v; }
    public void setVerified(boolean v){ this.verified=v; }
    public void setAge(int v){ this.age=v; }
    public void setSessionToken(String v){ this.sessionToken=v; }
}
