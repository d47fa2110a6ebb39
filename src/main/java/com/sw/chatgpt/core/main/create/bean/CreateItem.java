/*
 * Serializable creation-template record read through getters. id and img have no setters, and
 * there is no constructor, so they are filled only by deserialization or reflection. Title,
 * subtitle, local image and use count can also be set in code.
 */
package com.sw.chatgpt.core.main.create.bean;

import java.io.Serializable;

/**
 * 创作模板；localImage 用于本地加入的条目（如 AI绘画），img 为空时显示它
 */
public class CreateItem implements Serializable {
    private int id;
    private String title;
    private String subTitle;
    private String img;
    /**
     * Zero when no local image is set; it is an int resource value, unlike the string img.
     */
    private int localImage;
    private String useCount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getImg() {
        return img;
    }

    public int getLocalImage() {
        return localImage;
    }

    public void setLocalImage(int localImage) {
        this.localImage = localImage;
    }

    public String getUseCount() {
        return useCount;
    }

    public void setUseCount(String useCount) {
        this.useCount = useCount;
    }
}
