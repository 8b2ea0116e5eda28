/*
 * Serializable entry of a function list whose fields are all mutable; each constructor sets only
 * some of them, leaving the rest at 0 or null.
 */
package com.mitaren.yinghuochong.model

import java.io.Serializable

/**
 * PackageName:com.mitaren.yinghuochong.model
 * description: 功能列表Model
 */
class FunctionModel : Serializable {
    var isEdit: Int = 0
    var res: Int = 0
    var function_name: String? = null
    var icon: String? = null
    var id: Long? = null
    var link_url: String? = null

    /**
     * Leaves isEdit and res at 0.
     */
    constructor(function_name: String?, icon: String?, id: Long?, link_url: String?) : super() {
        this.function_name = function_name
        this.icon = icon
        this.id = id
        this.link_url = link_url
    }

    /**
     * Leaves icon, id and link_url as null.
     */
    constructor(isEdit: Int, res: Int, function_name: String?){
        this.isEdit = isEdit
        this.res = res
        this.function_name = function_name
    }
}
