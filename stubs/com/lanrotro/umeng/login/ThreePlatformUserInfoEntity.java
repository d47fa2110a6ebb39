/*
 * Stand-in for the maker's com.lanrotro.umeng library (not served): the account a sign-in yields.
 * id is the platform's open id; loginPlatform 1 WeChat, 2 QQ, 3 visitor, 4 Alipay, 5 phone.
 */
package com.lanrotro.umeng.login;

public class ThreePlatformUserInfoEntity {
    private final String id;
    private final String name;
    private final String iconUrl;
    private final int loginPlatform;
    private int loginType;

    public ThreePlatformUserInfoEntity(String id, String name, String iconUrl, int loginPlatform) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.loginPlatform = loginPlatform;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getLoginPlatform() {
        return loginPlatform;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getOpenid() {
        return id;
    }
}
