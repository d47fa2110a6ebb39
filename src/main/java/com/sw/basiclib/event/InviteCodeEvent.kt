/*
 * Event carrying an invite code, empty by default.
 */
package com.sw.basiclib.event

import com.sw.basiclib.event.base.BaseEvent

class InviteCodeEvent(var inviteCode: String = "") : BaseEvent() {}
