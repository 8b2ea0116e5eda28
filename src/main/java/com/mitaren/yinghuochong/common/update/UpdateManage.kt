/*
 * Configures the XUpdate library once and runs version checks against the server's version-upgrade
 * endpoint. init gives XUpdate an HTTP service built around the given OkHttpClient, plus the
 * global failure listener, and must run before update. Each update call builds a request carrying
 * the device ID and the request type, then hands the response to CustomUpdateParser.
 * CustomUpdateChecker and CustomUpdatePrompter call back into MainActivity when there is nothing
 * to show: either there is no new version, or the remind type is "None" and no download was
 * forced.
 */
package com.mitaren.yinghuochong.common.update

import android.content.Context

import androidx.core.content.ContextCompat

import com.google.gson.JsonParser
import com.mitaren.library_base.network.RetrofitFactory
import com.mitaren.library_base.util.AppUtils
import com.mitaren.yinghuochong.R
import com.mitaren.yinghuochong.ui.main.MainActivity
import com.ralvatec.recoups.common.device.DeviceUtil
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.xuexiang.xupdate.proxy.IUpdateProxy
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker
import com.xuexiang.xupdate.proxy.impl.DefaultUpdatePrompter

import okhttp3.OkHttpClient

object UpdateManage {

    /**
     * REQUEST_VERSION_TYPE and DEVICE_ID are the query parameter names that update sends; HOME is
     * update's default request type and MINE is the other constant for it.
     */
    const val REQUEST_VERSION_TYPE="requestVersionType"
    const val MINE = "Mine"
    const val HOME = "Home"
    const val DEVICE_ID="deviceId"

    /**
     * Built once, when the object is first used, from whatever baseUrl RetrofitFactory holds at
     * that moment.
     */
    private val updateUrl = RetrofitFactory.baseUrl + "api/v2/app/version_upgrade"


    /**
     * Must run before update. The client is handed to the HTTP service before XUpdate is
     * initialised with the application.
     */
    fun init(okHttpClient: OkHttpClient) {
        //设置全局默认配置,查看常用配置请阅读XUpdate.java
        //注：建议放到Application里面初始化
        val httpService = OKHttpUpdateHttpService()
        httpService.initClient(okHttpClient)
        XUpdate.get()
                .debug(true)
                .isWifiOnly(false)               //不限制只在wifi下检查版本更新
                .isGet(true)                      //默认设置使用get请求检查版本
                .isAutoMode(false)                //默认设置非自动模式，可根据具体使用配置
                .setOnUpdateFailureListener(UpdateFailureHandler)   //设置全局升级失败监听
                .supportSilentInstall(false)     //是否支持静默安装
                .setIUpdateHttpService(httpService)
                .init(AppUtils.getApplication())

    }

    /**
     * 更新检查,自定义解析版本
     */
    fun update(context: Context, requestVersionType: String= HOME, isStartDownload: Boolean = false) {

        // Each call builds a new request that sends deviceId and the request type to updateUrl by
        // GET, as set in init. The passed context goes only to the checker and the prompter.
        XUpdate.newBuild(AppUtils.getApplication())
                .updateUrl(updateUrl)
                .param(DEVICE_ID,DeviceUtil.getAYLDeviceID())
                .param(REQUEST_VERSION_TYPE,requestVersionType)
                .updatePrompter(CustomUpdatePrompter(context))
                .updateChecker(CustomUpdateChecker(context)) //自定义更新流程
                .updateParser(CustomUpdateParser(isStartDownload)) //自定义解析版本
                .promptThemeColor(ContextCompat.getColor(AppUtils.getApplication(), R.color.cl_red2))
                .promptButtonTextColor(ContextCompat.getColor(AppUtils.getApplication(), R.color.cl_white))
                .update()
    }

    class CustomUpdateParser(var isStartDownload: Boolean = false) : IUpdateParser {
        override fun parseJson(json: String, callback: IUpdateParseCallback) {

        }

        /**
         * Returning false makes XUpdate use the synchronous parseJson(json) below, so the callback
         * overload is not used.
         */
        override fun isAsyncParser(): Boolean {
            return false
        }

        /**
         * 解析版本
         */
        override fun parseJson(json: String): UpdateEntity {
            // Throws if the body is not a JSON object.
            val jsonObject = JsonParser().parse(json).asJsonObject
            var updateDef: UpdateEntity
            val dataElement = jsonObject["data"]
            // A response without a data key means no update; for example, {} yields hasUpdate
            // false.
            if (dataElement == null) {
                updateDef = UpdateEntity().setHasUpdate(false)
            } else {
                val dataObjcet = dataElement.asJsonObject
                // version_name, content, download_url and remind_type must be present; if a key is
                // missing, asString is called on null and throws.
                var versionName:String= dataObjcet["version_name"].asString
                var content:String= dataObjcet["content"].asString
                var downloadUrl:String= dataObjcet["download_url"].asString
                var remindType: String = dataObjcet["remind_type"].asString
                val md5Element = dataObjcet["apk_md5"]
                // apk_md5 is optional: when it is absent or JSON null, it becomes an empty string.
                var apkMd5: String = if (md5Element == null || md5Element.isJsonNull) "" else md5Element.asString
                // Any data object counts as an update, so the server decides availability and no
                // version comparison happens here. Auto-install is switched on after download.
                updateDef = UpdateEntity()
                        .setHasUpdate(true)
                        .setIsStartDownload(isStartDownload)
                        .setRemindType(remindType)
                        .setVersionName(versionName)
                        .setUpdateContent(content)
                        .setDownloadUrl(downloadUrl)
                        .setMd5(apkMd5)
                        .setIsAutoInstall(true)
            }
            return updateDef

        }


    }

    class CustomUpdateChecker(private val context: Context) : DefaultUpdateChecker() {

        /**
         * Keeps the default no-version handling, then notifies MainActivity only when this checker
         * was built with one as its context.
         */
        override fun noNewVersion(throwable: Throwable?) {
            super.noNewVersion(throwable)
            (context as? MainActivity)?.updateCallbcak()
        }
    }


    class CustomUpdatePrompter(private val context: Context) : DefaultUpdatePrompter() {

        override fun showPrompt(updateEntity: UpdateEntity, updateProxy: IUpdateProxy, promptEntity: PromptEntity) {

            // 无需提醒且未开始下载时，直接回调给首页
            if (updateEntity.remindType == "None" && !updateEntity.isStartDownload) {
                (context as? MainActivity)?.updateCallbcak()
                // Skipping super means no dialog is shown and updateProxy is not used for this
                // result.
                return
            }
            // Any other remind type, or a forced download, goes to the default dialog, themed with
            // the colours set in update.
            super.showPrompt(updateEntity, updateProxy, promptEntity)

        }


    }






}
