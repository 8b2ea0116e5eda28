/*
 * Groups VIP lists under string keys, next to a list of grade packages.
 */
package com.mitaren.yinghuochong.model

import java.util.HashMap

data class MemberInfoModel(
    val item_package: HashMap<String, List<VIP>>,
    val user_grade_packages: List<UserGradePackage>
)
