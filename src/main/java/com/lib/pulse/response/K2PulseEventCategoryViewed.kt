/*
 * Gson-mapped event payload holding separate string lists of level-one and level-two category
 * names and IDs.
 */
package com.lib.pulse.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and each list
 * starts empty.
 */
data class K2PulseEventCategoryViewed(
    @SerializedName("l1_category_name")
    var l1_category_name: ArrayList<String> = arrayListOf(),
    @SerializedName("l1_category_id")
    var l1_category_id: ArrayList<String> = arrayListOf(),
    @SerializedName("l2_category_name")
    var l2_category_name: ArrayList<String> = arrayListOf(),
    @SerializedName("l2_category_id")
    var l2_category_id: ArrayList<String> = arrayListOf()
)
