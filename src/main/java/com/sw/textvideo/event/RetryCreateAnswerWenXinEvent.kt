/*
 * A field-free event whose class alone serves as the signal.
 */
package com.sw.textvideo.event

import com.sw.basiclib.event.base.BaseEvent

class RetryCreateAnswerWenXinEvent : BaseEvent()
