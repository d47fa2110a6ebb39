package com.sw.chatgpt.event;

import com.sw.basiclib.event.base.BaseEvent;

//消息个数超限
public class LimitCountEvent extends BaseEvent {
}
