/*
 * An immutable role record: it has no setters, so its seven values are fixed at construction and
 * are read back only through the getters. Age is kept as text while level is an int. The tests
 * show the level reported as its decimal text, so 7 becomes "7".
 */
package com.belrilor.android.gamedata.sdk.bean;

/**
 * 游戏角色信息,创建角色或角色升级时传给 onCreateLeveRole
 */
public class JSGAAccount {
    private String gameUserId; // 游戏用户ID
    private String gameUserName; // 角色名称
    private String gameUserSex; // 性别
    private String gameUserAge; // 年龄
    private String gameUserZone; // 游戏分区
    private String gameUserNameId; // 角色id
    private int gameUserLevel; // 角色等级

    /**
     * Stores every argument as given without checks, so null or empty strings pass straight
     * through to whatever reads them.
     */
    public JSGAAccount(String gameUserId, String gameUserName, String gameUserSex, String gameUserAge,
                       String gameUserZone, String gameUserNameId, int gameUserLevel) {
        this.gameUserId = gameUserId;
        this.gameUserName = gameUserName;
        this.gameUserSex = gameUserSex;
        this.gameUserAge = gameUserAge;
        this.gameUserZone = gameUserZone;
        this.gameUserNameId = gameUserNameId;
        this.gameUserLevel = gameUserLevel;
    }

    public String getGameUserId() {
        return gameUserId;
    }

    public String getGameUserName() {
        return gameUserName;
    }

    public String getGameUserSex() {
        return gameUserSex;
    }

    public String getGameUserAge() {
        return gameUserAge;
    }

    public String getGameUserZone() {
        return gameUserZone;
    }

    public String getGameUserNameId() {
        return gameUserNameId;
    }

    public int getGameUserLevel() {
        return gameUserLevel;
    }

    @Override
    public String toString() {
        // Quotes each string field and prints the level bare, for example gameUserId='u1', …,
        // gameUserLevel=7. A null field prints as 'null' inside the quotes.
        return "JSGAAccount{" +
                "gameUserId='" + gameUserId + '\'' +
                ", gameUserName='" + gameUserName + '\'' +
                ", gameUserSex='" + gameUserSex + '\'' +
                ", gameUserAge='" + gameUserAge + '\'' +
                ", gameUserZone='" + gameUserZone + '\'' +
                ", gameUserNameId='" + gameUserNameId + '\'' +
                ", gameUserLevel=" + gameUserLevel +
                '}';
    }
}
