package com.lib.pulse.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The answer to a campaign trigger: data is null when no campaign is due for this user and screen.
 */
class PulseCampaignResponse(
    @SerializedName("data") var data: PulseCampaign? = null,
    @SerializedName("statusCode") var statusCode: Int? = null,
    @SerializedName("message") var message: String? = null
)

/**
 * One in-app campaign: an image banner (imageUrl, opening deeplink on a tap) or an HTML page (html
 * inline or url), closed by itself after timer seconds when timer is above 0.
 */
@Parcelize
data class PulseCampaign(
    @SerializedName("campaign_id") var campaignId: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    @SerializedName("html") var html: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("deeplink") var deeplink: String? = null,
    @SerializedName("timer") var timer: Int? = null
) : Parcelable {
    fun isHtml(): Boolean = type == TYPE_HTML

    companion object {
        const val TYPE_IMAGE = "image"
        const val TYPE_HTML = "html"
    }
}
