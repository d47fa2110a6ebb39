/*
 * Plain holder of the user's account fields, set only through the ten-argument constructor here.
 * Getters cover five of the ten fields.
 */
package com.sw.basiclib.cache.user;

/**
 * The signed-in user as SpUser stores it (Gson JSON); the no-argument form is the signed-out user,
 * whose empty wxId means not logged in.
 */
public class UserInfoEntity {
    /**
     * String fields start non-null, so a no-argument instance returns no null from getWxId,
     * getName or getImgUrl.
     */
    private String wxId = "";
    private String name = "";
    private String imgUrl = "";
    private String appId = "";
    /**
     * Numeric fields are 0 in the no-argument form.
     */
    private int type;
    private int wordCount;
    private int status;
    private String outDate = "";
    private int countLimit;
    private long userId;

    public UserInfoEntity() {
    }

    /**
     * Arguments are stored as given, with no null or range checks. A null passed here replaces the
     * non-null defaults.
     */
    public UserInfoEntity(String wxId, String name, String imgUrl, String appId, int type, int wordCount,
                          int status, String outDate, int countLimit, long userId) {
        this.wxId = wxId;
        this.name = name;
        this.imgUrl = imgUrl;
        this.appId = appId;
        this.type = type;
        this.wordCount = wordCount;
        this.status = status;
        this.outDate = outDate;
        this.countLimit = countLimit;
        this.userId = userId;
    }

    public String getWxId() {
        return wxId;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }
}
