/*
 * Bus event made of an int code plus optional nullable data.
 */
package com.mitaren.library_base.event

data class EventMessage<T>(val code: Int, val data: T?)
