package com.dranebex.ui.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.dranebex.ui.databinding.KusViewAvatarBinding
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/** A round agent avatar: the picture when there is a URL, else the initials of the name. */
class KusAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = KusViewAvatarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAvatarView(displayName: String?, avatarUrl: String?) {
        // Initials of the first two words, e.g. "red sea team" gives "RS"; a null or blank name
        // gives empty text.
        binding.tvAvatarInitials.text = displayName.orEmpty().split(' ')
            .filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() }
        if (avatarUrl.isNullOrBlank()) {
            binding.imgAvatar.remove()
            binding.tvAvatarInitials.show()
        } else {
            binding.tvAvatarInitials.remove()
            binding.imgAvatar.show()
            // Glide ties the request to this view, so a reused avatar drops any earlier load into
            // it.
            Glide.with(this).load(avatarUrl).circleCrop().into(binding.imgAvatar)
        }
    }
}
