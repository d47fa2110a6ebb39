/*
 * Open base type that event classes such as InviteCodeEvent extend.
 */
package com.sw.basiclib.event.base

open class BaseEvent {}
