/*
 * Gson maps a JSON object keyed "0" through "10" onto eleven LiveFlowDistribution fields, and the
 * list getter turns them back into one ordered list.
 */
package com.mitaren.yinghuochong.model

import com.google.gson.annotations.SerializedName

data class LiveFlowDistribution3(
    @SerializedName("0")
    val l0: LiveFlowDistribution,
    @SerializedName("1")
    val l1: LiveFlowDistribution,
    @SerializedName("2")
    val l2: LiveFlowDistribution,
    @SerializedName("3")
    val l3: LiveFlowDistribution,
    @SerializedName("4")
    val l4: LiveFlowDistribution,
    @SerializedName("5")
    val l5: LiveFlowDistribution,
    @SerializedName("6")
    val l6: LiveFlowDistribution,
    @SerializedName("7")
    val l7: LiveFlowDistribution,
    @SerializedName("8")
    val l8: LiveFlowDistribution,
    @SerializedName("9")
    val l9: LiveFlowDistribution,
    @SerializedName("10")
    val l10: LiveFlowDistribution
) {
    /**
     * Builds a new list on each read, in key order from l0 to l10. Any field that Gson left null
     * is skipped, so the list can hold fewer than eleven entries.
     */
    val list: ArrayList<LiveFlowDistribution> get() {
        var list = ArrayList<LiveFlowDistribution>()
        l0?.let { list.add(it) }
        l1?.let { list.add(it) }
        l2?.let { list.add(it) }
        l3?.let { list.add(it) }
        l4?.let { list.add(it) }
        l5?.let { list.add(it) }
        l6?.let { list.add(it) }
        l7?.let { list.add(it) }
        l8?.let { list.add(it) }
        l9?.let { list.add(it) }
        l10?.let { list.add(it) }

        return list
    }
}
