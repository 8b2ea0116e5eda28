// Stand-in for Umeng U-Share's platform enum (com.umeng.socialize.bean.SHARE_MEDIA).
package com.umeng.socialize.bean

enum class SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, QQ, SINA }
