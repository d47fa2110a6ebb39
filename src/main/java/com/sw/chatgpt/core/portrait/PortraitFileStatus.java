package com.sw.chatgpt.core.portrait;

/**
 * Progress states for a portrait file: it downloads first, then unzips.
 */
public interface PortraitFileStatus {

    //初始态
    int INIT = -1;

    //开始下载
    int START_DOWN_LOAD = 0;
    //下载中
    int DOWN_LOAD_ING = 1;
    //下载完成
    int DOWN_LOAD_COMPLETE = 2;
    //下载失败
    int DOWN_LOAD_ERROR = 3;

    //开始解压
    int UNZIP_START = 4;
    //解压中
    int UNZIP_ING = 5;
    //解压完成
    int UNZIP_COMPLETE = 6;
    //解压失败
    int UNZIP_ERROR = 7;

}
