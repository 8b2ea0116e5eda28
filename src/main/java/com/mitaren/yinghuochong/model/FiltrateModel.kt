package com.mitaren.yinghuochong.model

import java.util.Date

/**
 * PackageName:com.mitaren.yinghuochong.model
 * description: 筛选列表的model
 */
data class FiltrateModel(val content:String = "",var isSelect:Boolean = false,val date:Date = Date()  )
