/* Stand-in for the maker's com.lanrotro.umeng library (not served): result of a third-party sign-in. */
package com.lanrotro.umeng.login;

public interface ThreePlatformAuthListener {
    void onAuthComplete(ThreePlatformUserInfoEntity entity);

    void onAuthError();

    void onAuthCancel();
}
