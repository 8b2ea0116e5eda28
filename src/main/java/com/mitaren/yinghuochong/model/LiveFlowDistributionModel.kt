/*
 * Gson reads a JSON object keyed "0" through "5" into six LiveFlowDistribution2 fields. getList
 * passes each field's entries through editData and labels the rows E, D, C, B, A and S.
 */
package com.mitaren.yinghuochong.model

import com.google.gson.annotations.SerializedName

data class LiveFlowDistributionModel(
    @SerializedName("0")
    val l0: LiveFlowDistribution2,
    @SerializedName("1")
    val l1: LiveFlowDistribution2,
    @SerializedName("2")
    val l2: LiveFlowDistribution2,
    @SerializedName("3")
    val l3: LiveFlowDistribution2,
    @SerializedName("4")
    val l4: LiveFlowDistribution2,
    @SerializedName("5")
    val l5: LiveFlowDistribution2
) {

    /**
     * E numbers its labels from 0 and the other rows number from 1, so row D reads D1, D2 and so
     * on.
     */
    fun getList(): ArrayList<ArrayList<LiveFlowDistribution>> {

        val list = ArrayList<ArrayList<LiveFlowDistribution>>()

        l0?.let {
            list.add(editData("E", 0, it.getList()))
        }
        l1?.let {
            list.add(editData("D", 1, it.getList()))
        }
        l2?.let {
            list.add(editData("C", 1, it.getList()))
        }
        l3?.let {
            list.add(editData("B", 1, it.getList()))
        }
        l4?.let {
            list.add(editData("A", 1, it.getList()))
        }
        l5?.let {
            list.add(editData("S", 1, it.getList()))
        }
        return list
    }

    // Labels every 12th entry, puts a reversed header row (blank, "10" .. "0") in front
    // and appends the data without its last 12 entries.
    private fun editData(
        type: String,
        start: Int,
        data: ArrayList<LiveFlowDistribution>
    ): ArrayList<LiveFlowDistribution> {

        val list = ArrayList<LiveFlowDistribution>()
        // Renames entries of the caller's list in place. For example, type D with start 1 and size
        // 36 names indices 0, 12 and 24 as D1, D2 and D3.
        for (i in 0 until data.size / 12) {
            data[i * 12].name = "${type}${i + start}"
        }
        for (i in 0..11) {
            if (i < 11) {
                list.add(LiveFlowDistribution("$i"))
            } else {
                list.add(LiveFlowDistribution())
            }
        }


        list.reverse()
        // The result keeps data.size entries in total. In the size-36 example, index 24 (D3) is
        // cut off, and a list shorter than 12 makes subList throw.
        list.addAll(data.subList(0, data.size - 12))
        return list
    }

}
