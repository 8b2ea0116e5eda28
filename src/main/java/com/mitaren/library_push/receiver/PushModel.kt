package com.mitaren.library_push.receiver

data class PushModel(
    val title :String        //标题
    ,val image :String  //图片url
    ,val content :String //内容
    ,val linkUrl :String  //跳转链接
)
