/* Stand-in for the 7moor customer-service SDK (not served): choice of the SDK's server (nothing to choose here). */
package com.moor.imkf.requesturl;

public class RequestUrl {
    public static final int TENCENT_REQUEST = 1;

    public static void setRequestBasic(int basic) {
    }
}
