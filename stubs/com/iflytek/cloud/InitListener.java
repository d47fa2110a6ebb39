/* Stand-in for the iFlytek MSC speech SDK (not served; its engine is a native library): engine start-up result. */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
