/*
 * Renders a chat satisfaction form inside a RecyclerView row: intro text, a rating scale of up to
 * five images, an optional feedback button, the agent avatar and a timestamp. `bind` fills every
 * view from one `KusUIChatSatisfaction` and decides from `lockedAt` whether the form is locked. It
 * then calls `setRatingsView`, which picks the visible rating slots and asks `getRatingDrawable`
 * for each image. The form takes rating taps only while it is unlocked; each tap and feedback tap
 * goes to the given `SatisfactionRatingItemListener`. Instances come only from `from`, which
 * inflates the row layout without attaching it to the parent.
 */
package com.dranebex.ui.ui.chat.itemview

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.chat.KusSatisfactionScaleType
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemChatSatisfactionFormBinding
import com.dranebex.ui.model.KusUIChatSatisfaction
import com.dranebex.ui.model.SatisfactionRatingItemListener
import com.dranebex.ui.utils.extensions.asMessageTimestampText
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.helpers.KusFileUtil
import java.util.Date

internal class KusChatSatisfactionItemViewHolder private constructor(
    val binding: KusItemChatSatisfactionFormBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        data: KusUIChatSatisfaction,
        clickListener: SatisfactionRatingItemListener
    ) {
        with(binding) {
            tvIntroduction.text = data.introduction
            tvRatingPrompt.text = data.ratingPrompt
            tvHighLabel.text = data.scale?.labelHigh
            tvLowLabel.text = data.scale?.labelLow
            // A form counts as locked only once its lock time is set, positive and already past; a
            // lockedAt one minute in the future leaves it editable.
            val isLocked = data.lockedAt != null && data.lockedAt > 0 && data.lockedAt < Date().time
            // The feedback button appears only after a rating above zero exists and the form has a
            // follow-up question; a null rating counts as 0.
            if (data.hasFollowupQuestion && (data.rating ?: 0) > 0) {
                val feedbackText = if (isLocked) {
                    KusFileUtil.context.getString(R.string.kus_view_feedback)
                } else {
                    KusFileUtil.context.getString(R.string.kus_change_feedback)
                }
                btnChangeFeedback.text = feedbackText
                divider.show()
                btnChangeFeedback.show()
                // isLocked is captured at bind time, so the listener learns whether to open the
                // feedback read-only or editable.
                btnChangeFeedback.setOnClickListener {
                    clickListener.changeFeedbackClicked(data, isLocked)
                }
            } else {
                btnChangeFeedback.remove()
                divider.remove()
            }
            setRatingsView(data)
            // Locked forms get no rating listeners, and any set by an earlier unlocked bind of a
            // recycled holder are cleared.
            if (!isLocked) {
                setRatingsClickListener(clickListener, data)
            } else {
                with(binding.ratingLayout) {
                    ivRating1.setOnClickListener(null)
                    ivRating2.setOnClickListener(null)
                    ivRating3.setOnClickListener(null)
                    ivRating4.setOnClickListener(null)
                    ivRating5.setOnClickListener(null)
                }
            }

            // Display the User's Avatar and Message Timestamp
            data.user?.let {
                agentAvatar.show()
                agentAvatar.setAvatarView(it.displayName, it.avatarUrl)
            } ?: agentAvatar.hide()
            data.createdAt?.let {
                tvTimestamp.show()
                tvTimestamp.text = it.asMessageTimestampText(itemView.context)
            } ?: tvTimestamp.remove()
        }
    }

    private fun setRatingsView(data: KusUIChatSatisfaction) {
        // A missing scale falls back to five options. Slots 1 and 5 are never hidden here; 2
        // options show slots 1 and 5, 3 show 1, 3 and 5, and 5 show all.
        val ratingNumberOfOptions = data.scale?.options ?: 5
        binding.ratingLayout.ivRating3.isVisible = ratingNumberOfOptions > 2
        binding.ratingLayout.ivRating2.isVisible = ratingNumberOfOptions > 4
        binding.ratingLayout.ivRating4.isVisible = ratingNumberOfOptions > 4
        // A rating of 0 or null matches no slot, so every image is drawn grey.
        val rating = data.rating ?: 0
        val ratingType = data.scale?.type ?: KusSatisfactionScaleType.EMOJI
        binding.ratingLayout.ivRating1.setImageDrawable(getRatingDrawable(ratingType, 1, rating))
        binding.ratingLayout.ivRating2.setImageDrawable(getRatingDrawable(ratingType, 2, rating))
        binding.ratingLayout.ivRating3.setImageDrawable(getRatingDrawable(ratingType, 3, rating))
        binding.ratingLayout.ivRating4.setImageDrawable(getRatingDrawable(ratingType, 4, rating))
        binding.ratingLayout.ivRating5.setImageDrawable(getRatingDrawable(ratingType, 5, rating))
    }

    /**
     * Each slot reports its fixed position 1 to 5, whatever the scale size, so on a 3-option scale
     * the middle image reports 3 and the last reports 5.
     */
    private fun setRatingsClickListener(
        clickListener: SatisfactionRatingItemListener,
        data: KusUIChatSatisfaction
    ) {
        with(binding.ratingLayout) {
            ivRating1.setOnClickListener { clickListener.onRatingClicked(1, data) }
            ivRating2.setOnClickListener { clickListener.onRatingClicked(2, data) }
            ivRating3.setOnClickListener { clickListener.onRatingClicked(3, data) }
            ivRating4.setOnClickListener { clickListener.onRatingClicked(4, data) }
            ivRating5.setOnClickListener { clickListener.onRatingClicked(5, data) }
        }
    }

    private fun getRatingDrawable(ratingType: KusSatisfactionScaleType, scale: Int, rating: Int): Drawable? {
        val ratingTypeString = when (ratingType) {
            KusSatisfactionScaleType.NUMBER -> "number"
            KusSatisfactionScaleType.THUMB -> "thumb"
            else -> "emoji"
        }
        val ratingValueString = if (scale == rating) "color" else "grey"
        val drawableName = "@drawable/ic_kus_${ratingTypeString}_${scale}_$ratingValueString"
        val drawableResId = itemView.resources.getIdentifier(drawableName, "drawable", KusFileUtil.context.packageName)
        // getIdentifier returns 0 when no resource matches, and the slot's image is then set to
        // null.
        return if (drawableResId == 0) null else ContextCompat.getDrawable(KusFileUtil.context, drawableResId)
    }

    companion object {
        fun from(parent: ViewGroup): KusChatSatisfactionItemViewHolder {
            return KusChatSatisfactionItemViewHolder(
                KusItemChatSatisfactionFormBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
