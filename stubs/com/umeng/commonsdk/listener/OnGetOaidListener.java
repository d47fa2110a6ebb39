/* Stand-in for Umeng common (served, but its classes fail JVM bytecode verification): the OAID answer. */
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
