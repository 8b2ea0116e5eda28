/*
 * An abstract, empty base for implementing the guard SDK's OnAppActiveListener.
 */
package com.mitaren.yinghuochong.common.onekey

import com.mob.guard.OnAppActiveListener

abstract class AppActiveListener : OnAppActiveListener {

}
