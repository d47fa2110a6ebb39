/*
 * Holds on/off flags and a list count. A status field counts as on only when it equals 1, so by
 * default Alipay is shown and speech is hidden; only listCount has a setter.
 */
package com.sw.basiclib.entity;

public class OpenAdBean {

    private int alipayStatus = 1;
    private int readStatus = 0;
    private int listCount;
    private boolean open;

    private String customerPhone = "";

    public boolean isOpen() {
        return open;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public boolean isShowAlipay() {
        return alipayStatus == 1;
    }

    public int getListCount() {
        return listCount;
    }

    public void setListCount(int listCount) {
        this.listCount = listCount;
    }

    public boolean isShowSpeech() {
        return readStatus == 1;
    }
}
