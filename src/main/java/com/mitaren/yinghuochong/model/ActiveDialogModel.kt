/*
 * Holds five read-only strings: content, image, link URL, target and title.
 */
package com.mitaren.yinghuochong.model

class ActiveDialogModel (
    val content: String,
    val img: String,
    val link_url: String,
    val target: String,
    val title: String
)
