/*
 * Marker event with no fields; receivers tell it apart only by its class.
 */
package com.sw.chatgpt.event;

import com.sw.basiclib.event.base.BaseEvent;

public class PayEvent extends BaseEvent {
}
