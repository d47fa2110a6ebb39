/*
 * Immutable result of a sensitive-word check built by SensitiveWordUtil.contains; a miss carries
 * false and an empty level.
 */
package com.sw.chatgpt.util.sensitive;

/**
 * 敏感词检测结果：是否命中，命中的等级（"1"~"4"）
 */
public class LevelBean {
    private final boolean flag;
    private final String level;

    public LevelBean(boolean flag, String level) {
        this.flag = flag;
        this.level = level;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getLevel() {
        return level;
    }
}
