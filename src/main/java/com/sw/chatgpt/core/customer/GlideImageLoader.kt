package com.sw.chatgpt.core.customer

import com.moor.imkf.listener.IMoorImageLoader

/**
 * 客服聊天的图片加载器（客服SDK的聊天界面在此不可用，无需实现加载）
 */
class GlideImageLoader : IMoorImageLoader
