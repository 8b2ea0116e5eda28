/*
 * Wraps one required, non-null list of FunctionModel entries named home.
 */
package com.mitaren.yinghuochong.model

data class PostChangeHomeFunction(
    val home: List<FunctionModel>
)
