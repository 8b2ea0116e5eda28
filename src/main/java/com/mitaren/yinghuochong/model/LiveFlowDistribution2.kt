/*
 * Models a JSON object whose keys "0" through "10" each hold a LiveFlowDistribution3 group, filled
 * in by Gson through the SerializedName annotations. getList flattens these groups, in key order,
 * into one ArrayList<LiveFlowDistribution>, with each group's entries in reverse order and a blank
 * LiveFlowDistribution leading each group.
 */
package com.mitaren.yinghuochong.model

import com.google.gson.annotations.SerializedName

/**
 * The number in each property name matches its JSON key, so l3 holds the group under "3"; getList
 * reads them from l0 through l10.
 */
data class LiveFlowDistribution2(
    @SerializedName("0") val l0: LiveFlowDistribution3,
    @SerializedName("1") val l1: LiveFlowDistribution3,
    @SerializedName("2") val l2: LiveFlowDistribution3,
    @SerializedName("3") val l3: LiveFlowDistribution3,
    @SerializedName("4") val l4: LiveFlowDistribution3,
    @SerializedName("5") val l5: LiveFlowDistribution3,
    @SerializedName("6") val l6: LiveFlowDistribution3,
    @SerializedName("7") val l7: LiveFlowDistribution3,
    @SerializedName("8") val l8: LiveFlowDistribution3,
    @SerializedName("9") val l9: LiveFlowDistribution3,
    @SerializedName("10") val l10: LiveFlowDistribution3,
) {

    // Each group gets an empty entry appended, is reversed, then joined in order.
    // Gson may leave fields null, so each group is null-checked.
    fun getList():ArrayList<LiveFlowDistribution>{
        // Starts empty, so if every group is null the method returns an empty list.
        var array = ArrayList<LiveFlowDistribution>()
        l0?.let {
            val data = it.list
            data.add(LiveFlowDistribution())
            // Worked example: a group [a, b] becomes [a, b, blank] after the add, then [blank, b,
            // a] after the reverse, so the blank entry heads the group and the group's last item
            // comes second.
            data.reverse()
            // Groups are appended after the earlier ones, so with groups of 2 and 3 entries the
            // result holds 3 + 4 = 7 entries, l0's block first.
            array.addAll(data)
        }
        l1?.let {
            val data = it.list
            data.add(LiveFlowDistribution())
            data.reverse()
            array.addAll(data)
        }
        l2?.let {
            val data = it.list
            data.add(LiveFlowDistribution())
            data.reverse()
            array.addAll(data)
        }
        l3?.let {
            val data = it.list
            data.add(LiveFlowDistribution())
            data.reverse()
            array.addAll(data)
        }
        l4?.let {
            val data = it.list
            data.add(LiveFlowDistribution())
            data.reverse()
            array.addAll(data)
        }
        l5?.let {
            val data = it.list
            data.add(LiveFlowDistribution())
            data.reverse()
            array.addAll(data)
        }
        l6?.let {
            val data = it.list
            data.add(LiveFlowDistribution())
            data.reverse()
            array.addAll(data)
        }
        l7?.let {
            val data = it.list
            data.add(LiveFlowDistribution())
            data.reverse()
            array.addAll(data)
        }
        l8?.let {
            val data = it.list
            data.add(LiveFlowDistribution())
            data.reverse()
            array.addAll(data)
        }
        l9?.let {
            val data = it.list
            data.add(LiveFlowDistribution())
            data.reverse()
            array.addAll(data)
        }
        l10?.let {
            val data = it.list
            data.add(LiveFlowDistribution())
            data.reverse()
            array.addAll(data)
        }

        return array
    }

    private fun isShow(data: ArrayList<LiveFlowDistribution>):Boolean{
        data.forEach {
            if (it.liveUserCount > 0){
                return@forEach
            }
        }
        return false
    }

}
