/*
 * Declares an app-owned subclass of JPush's JCommonService without added behavior.
 */
package com.mitaren.library_push.receiver

import cn.jpush.android.service.JCommonService

class XService :JCommonService()
