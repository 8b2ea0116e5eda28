package com.mitaren.yinghuochong.model

import java.util.ArrayList

/**
 * PackageName:com.mitaren.yinghuochong.model
 * description: 侧滑菜单底层数据model
 */
data class DrawerModel(val title: String, var isUnfold: Boolean, val contents: ArrayList<ItemDrawerModel>,
                       val isMultiple: Boolean = false, val isMandatory: Boolean = false)
