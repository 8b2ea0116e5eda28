// Stand-in for Umeng U-Share's media objects (com.umeng.socialize.media): they only hold what the app put in.
package com.umeng.socialize.media

import android.content.Context

abstract class BaseMediaObject {
    var thumbImage: UMImage? = null
        private set

    fun setThumb(thumb: UMImage?) { thumbImage = thumb }
}

/** source is the String url, File, Int resource id, Bitmap or ByteArray the app gave. */
class UMImage private constructor(val context: Context, val source: Any) : BaseMediaObject() {
    constructor(context: Context, url: String) : this(context, url as Any)
    constructor(context: Context, file: java.io.File) : this(context, file as Any)
    constructor(context: Context, resId: Int) : this(context, resId as Any)
    constructor(context: Context, bitmap: android.graphics.Bitmap) : this(context, bitmap as Any)
    constructor(context: Context, bytes: ByteArray) : this(context, bytes as Any)
}

class UMWeb(val url: String) : BaseMediaObject() {
    var title: String? = null
    var description: String? = null
}

class UMVideo(val url: String) : BaseMediaObject() {
    var title: String? = null
    var description: String? = null
}
