package com.mitaren.library_sdk

/**
 * 支付宝 payV2 返回的结果：resultStatus（9000 成功，6001 取消）与 result
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
}
