/*
 * Holds one message as four non-null strings, including its link and time.
 */
package com.mitaren.yinghuochong.model

data class MessageModel(
    val content: String,
    val created_at: String,
    val link_url: String,
    val title: String
)
