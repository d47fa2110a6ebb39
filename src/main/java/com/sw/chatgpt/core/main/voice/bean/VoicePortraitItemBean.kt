package com.sw.chatgpt.core.main.voice.bean

import java.io.Serializable

/**
 * AI肖像子项
 */
class VoicePortraitItemBean :Serializable{
    ///地址
    var address:String? = null;

    ///AI图片地址
    var imgUrl:String? = null;

    ///关系名称
    var relation:String? = null;
    /// 回忆列表
    var memory:String? = null;
    //状态
    var status:Int = 0;

    //视频地址
    var videoUrl:String? = null;

    /**
     * Starts at 0, while voiceType here is a separate string.
     */
    var voice:Int = 0;

    //姓名
    var nickName = "";

    //跳转页面问候语
    var firstMsg = "";
    //描述详情
    var describeStr = "";

    //id
    var id  = 0;

    //风格Id
    var styleId  = -1;

    //创建时间
    var createDate = ""

    //声音类型
    var voiceType = ""

    //是否属于系统默认
    var sys = true;

    /**  是否选中*/
    var isSelect = false

    //本地文件路径
    var localPath = ""

     /**  文件下载状态*/
    var fileStatus = -1


}
