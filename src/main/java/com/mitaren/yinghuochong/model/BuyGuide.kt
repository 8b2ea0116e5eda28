/*
 * Pairs a read-only flag with an image string; as a plain class it compares by identity.
 */
package com.mitaren.yinghuochong.model

class BuyGuide (
    val flag: Boolean,
    val img: String
    )
