/*
 * Wraps a single points value, stored as a String rather than a number.
 */
package com.mitaren.yinghuochong.model

data class SignIntegralModel( val points:String)
