/*
 * Binds a list of store checkout ads to RecyclerView pages, each using one ad layout that shows
 * either an image or a video area. The adapter hands each position's ad, the context and two audio
 * callbacks to AdsItemViewHolder.onBindView. That method fills the text, wires the mute and unmute
 * icons to those callbacks, and picks the media by mediaType. Tap actions and the video URL go to
 * the context, and only when it is an OrderSuccessActivity or OrderSuccessV2Activity. The single
 * view type comes from the constructor and must be 1000.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.data.model.response.CheckoutAdsByStore
import com.weltedor.consumer.databinding.ViewpagerItemAdBinding
import com.weltedor.consumer.screens.order_success.OrderSuccessActivity
import com.weltedor.consumer.screens.order_success.OrderSuccessV2Activity
import com.weltedor.consumer.screens.utils.loadImage

/**
 * The context is kept for the whole adapter and tested inside the click listeners; the ads, the
 * context and the two audio callbacks flow unchanged into each bind.
 */
class ViewPagerAdsAdapter(
    var context: Context,
    var ads: ArrayList<CheckoutAdsByStore.StoreCheckoutAd> = ArrayList(),
    private val viewType: Int,
    private val onMuteAudio: () -> Unit,
    private val onUnmuteAudio: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mLayoutInflater: LayoutInflater? =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only 1000 is accepted; because getItemViewType returns the constructor's viewType
            // for every position, any other value makes every view creation throw.
            1000 -> {
                val binding = ViewpagerItemAdBinding.inflate(
                    LayoutInflater.from(context),
                    parent, false
                )
                AdsItemViewHolder(binding)
            }
            else -> throw RuntimeException("No viewtype found exception!")
        }
    }

    override fun getItemCount(): Int = ads.size

    /**
     * Holders other than AdsItemViewHolder are left unbound; with the check in onCreateViewHolder,
     * none arise.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ad = ads[position]
        when (holder) {
            is AdsItemViewHolder -> holder.onBindView(
                position,
                ad,
                context,
                onMuteAudio,
                onUnmuteAudio,
            )
        }
    }

    override fun getItemViewType(position: Int): Int = viewType

    class AdsItemViewHolder(
        private val binding: ViewpagerItemAdBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * position is used only to build the view tags; the callbacks are not called here, only
         * from the icon taps.
         */
        fun onBindView(
            position: Int,
            ad: CheckoutAdsByStore.StoreCheckoutAd,
            context: Context,
            onMuteAudio: () -> Unit,
            onUnmuteAudio: () -> Unit,
        ) {
            // Any exception while binding is caught and dropped, so the page stays as far as it
            // got; the click listeners run later, outside this block.
            try {
                binding.cardAdsText.isVisible = true
                binding.txtAdsTitle.text = ad.title
                binding.txtAdsDescription.text = ad.message
                // Each icon hides itself and shows the other, so a tap toggles which one is
                // visible and reports the new state to the host.
                binding.imgMuted.setOnClickListener {
                    binding.imgMuted.visibility = View.GONE
                    binding.imgUnmuted.visibility = View.VISIBLE
                    onUnmuteAudio()
                }

                binding.imgUnmuted.setOnClickListener {
                    binding.imgUnmuted.visibility = View.GONE
                    binding.imgMuted.visibility = View.VISIBLE
                    onMuteAudio()
                }

                // Holders are recycled, so a "video" ad clears ccAdView's listener; an unmatched
                // mediaType or actionType keeps whatever the previous binding left.
                if (ad.mediaType == "image") {
                    binding.imgUnmuted.visibility = View.GONE
                    binding.imgMuted.visibility = View.GONE
                    binding.exoVideoView.visibility = View.GONE
                    binding.imgAd.visibility = View.VISIBLE
                    binding.imgAd.loadImage(context, ad.mediaUrl)
                    // The tags embed the position, e.g. position 2 gives exo_2, imgmuted2 and
                    // imgunmuted2.
                    binding.exoVideoView.tag = "exo_$position"
                    binding.imgMuted.tag = "imgmuted${position}"
                    binding.imgUnmuted.tag = "imgunmuted${position}"
                    // Only external and category actions get listeners; the text card and the
                    // whole ad view then open the same target.
                    if (ad.actionType == "external") {
                        binding.cardAdsText.setOnClickListener {
                            if (context is OrderSuccessActivity) {
                                // For any context other than the two order-success activities, the
                                // tap does nothing.
                                context.openAdExternal(ad.actionId)
                            } else if (context is OrderSuccessV2Activity) {
                                context.openAdExternal(ad.actionId)
                            }
                        }

                        binding.ccAdView.setOnClickListener {
                            if (context is OrderSuccessActivity) {
                                context.openAdExternal(ad.actionId)
                            } else if (context is OrderSuccessV2Activity) {
                                context.openAdExternal(ad.actionId)
                            }
                        }
                    } else if (ad.actionType == "category") {
                        binding.cardAdsText.setOnClickListener {
                            if (context is OrderSuccessActivity) {
                                // actionId is parsed as an Int; a null actionId reaches
                                // openAdCategory as null.
                                context.openAdCategory(ad.actionId?.toInt())
                            } else if (context is OrderSuccessV2Activity) {
                                context.openAdCategory(ad.actionId?.toInt())
                            }
                        }

                        binding.ccAdView.setOnClickListener {
                            if (context is OrderSuccessActivity) {
                                context.openAdCategory(ad.actionId?.toInt())
                            } else if (context is OrderSuccessV2Activity) {
                                context.openAdCategory(ad.actionId?.toInt())
                            }
                        }
                    }
                } else if (ad.mediaType == "video") {
                    binding.exoVideoView.tag = "exo_$position"
                    // Here the tags read exo_2, imgmute2 and imgunmute2 for position 2.
                    binding.imgMuted.tag = "imgmute${position}"
                    binding.imgUnmuted.tag = "imgunmute${position}"

                    // The video URL is handed to the host activity, through a setter on one and a
                    // property on the other, instead of to this holder.
                    if (context is OrderSuccessActivity) {
                        context.setAdsVideoUrl(ad.mediaUrl)
                    } else if (context is OrderSuccessV2Activity) {
                        context.adsVideoUrl = ad.mediaUrl
                    }

                    binding.imgAd.visibility = View.GONE
                    binding.exoVideoView.visibility = View.VISIBLE
                    binding.ccAdView.setOnClickListener(null)

                    // In video ads only the text card reacts to taps, since ccAdView's listener
                    // was just cleared.
                    if (ad.actionType == "external") {
                        binding.cardAdsText.setOnClickListener {
                            if (context is OrderSuccessActivity) {
                                context.openAdExternal(ad.actionId)
                            } else if (context is OrderSuccessV2Activity) {
                                context.openAdExternal(ad.actionId)
                            }
                        }
                    } else if (ad.actionType == "category") {
                        binding.cardAdsText.setOnClickListener {
                            if (context is OrderSuccessActivity) {
                                context.openAdCategory(ad.actionId?.toInt())
                            } else if (context is OrderSuccessV2Activity) {
                                context.openAdCategory(ad.actionId?.toInt())
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
