/*
 * Gson fills the list from "live_videos"; each video carries its link, live flag and the ids of
 * the products it features, and Parcelize lets the whole list pass between screens.
 */
package com.weltedor.consumer.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The live-commerce videos of a store.
 */
@Parcelize
data class LiveVideoResponse(
    @SerializedName("live_videos")
    var liveVideos: ArrayList<LiveVideo>? = arrayListOf()
) : Parcelable {

    @Parcelize
    data class LiveVideo(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("thumbnail")
        var thumbnail: String? = null,
        @SerializedName("youtube_link")
        var youtubeLink: String? = null,
        @SerializedName("is_live")
        var is_live: Boolean? = null,
        @SerializedName("products")
        var products: ArrayList<LiveVideoProduct>? = arrayListOf(),
        var viewType: Int? = null
    ) : Parcelable

    /** A product shown in the video, by its product id. */
    @Parcelize
    data class LiveVideoProduct(
        @SerializedName("id")
        var id: Int? = null
    ) : Parcelable
}
