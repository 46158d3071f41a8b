/*
 * Keeps one account's names, nickname, level, rank, active flag, numeric id and a hash string in a
 * mutable Serializable bean. Its accessors only store or return each field, with no null or range
 * checks.
 */
package app.model2;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    public int level;
    String nickname;
public String firstName;
    public int rank;

    public String lastName;
    String hash;
    /**
     * Like rank and active, middleName has no getter, and it has no setter either, so callers use
     * these public fields directly.
     */
    public String middleName;

    public boolean active;
    int accountId;

    public int getLevel(){ return level; }
    public String getFirstName(){ return firstName; }
    public String getLastName(){ return lastName; }

    public int getAccountId(){ return accountId; }
    public String getHash(){ return hash; }
    public String getNickname(){ return nickname; }

    public void setLevel(int v){ this.level=v; }
    public void setFirstName(String v){ this.firstName=v; }
    public void setRank(int v){ this.rank=v; }

    public void setLastName(String v){ this.lastName=v; }
    public void setActive(boolean v){ this.active=v; }
    public void setAccountId(int v){ this.accountId=v; }

    public void setHash(String v){ this.hash=v; }
    public void setNickname(String v){ this.nickname=v; }
}
