package com.sw.basiclib.analysis.appstore;

/**
 * resultBody of the store attribution replies: the ad channel (and sub-channel) the store user
 * was matched to.
 */
public class AppStoreTfBean {
    /**
     * Set only when the reply is parsed; the class has no setters.
     */
    private String channel;
    private String childChannel;

    public String getChannel() {
        return channel;
    }

    public String getChildChannel() {
        return childChannel;
    }
}
