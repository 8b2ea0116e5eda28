/*
 * Declares an empty class with no members, state or behavior.
 */
package com.mitaren.yinghuochong.common

class EmptyPlaceholder
