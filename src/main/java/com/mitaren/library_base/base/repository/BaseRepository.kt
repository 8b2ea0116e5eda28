/*
 * Serializes request data to JSON with a new Gson instance on each call and wraps the text as an
 * OkHttp request body with a UTF-8 JSON media type, for the repositories that subclass this open
 * class.
 */
package com.mitaren.library_base.base.repository

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * @Description:    数据仓库处理
 */
open class BaseRepository {


    fun getBody(map: Map<String, Any?>): RequestBody {
        val jsonText = Gson().toJson(map)
        return RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonText
        )
    }

    /**
     * 任意类型转 RequestBody
     */
    fun getBody(data: Any): RequestBody {
        val jsonText =  Gson().toJson(data)
        return RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonText
        )
    }

}
