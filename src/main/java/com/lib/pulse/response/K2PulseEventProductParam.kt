/*
 * Gson-mapped product event payload in which every field, including price and quantity, is a list
 * of strings, so those values serialize as quoted JSON strings rather than numbers.
 */
package com.lib.pulse.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The property qauntity is written and read under the JSON key quantity, because Gson uses the
 * SerializedName value rather than the property name.
 */
data class K2PulseEventProductParam(

    @SerializedName("product_name")
    var productName: ArrayList<String> = ArrayList(),
    @SerializedName("l1_category_id")
    var l1CategoryId: ArrayList<String> = ArrayList(),
    @SerializedName("l1_category_name")
    var l1CategoryName: ArrayList<String> = ArrayList(),
    @SerializedName("l2_category_id")
    var l2CategoryId: ArrayList<String> = ArrayList(),
    @SerializedName("l2_category_name")
    var l2CategoryName: ArrayList<String> = ArrayList(),
    @SerializedName("sku")
    var sku: ArrayList<String> = ArrayList(),
    @SerializedName("price")
    var price: ArrayList<String> = ArrayList(),
    @SerializedName("quantity")
    var qauntity: ArrayList<String> = ArrayList(),
    @SerializedName("product_id")
    var productId: ArrayList<String> = ArrayList()
)
