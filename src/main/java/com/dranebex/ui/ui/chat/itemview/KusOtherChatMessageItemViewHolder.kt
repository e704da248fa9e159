/*
 * Renders one chat message from another participant inside a RecyclerView row: Markdown text, an
 * inline image, or a document attachment, followed by a timestamp and the sender's avatar. bind
 * picks a content path from the message type, and each path first switches between the plain text
 * view and the attachment layout before filling them. Images are loaded through Glide, whose
 * listener adjusts the scale type and background depending on whether the load succeeded or
 * failed. The text, image and document paths each set which views are visible, since a recycled
 * holder keeps whatever the previous bind left.
 */
package com.dranebex.ui.ui.chat.itemview

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.format.Formatter
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemOtherChatMessageBinding
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUiChatMessageType
import com.dranebex.ui.utils.extensions.asMessageTimestampText
import com.dranebex.ui.utils.extensions.getColorFromAttr
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.helpers.KusFileUtil

import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.linkify.LinkifyPlugin

/**
 * The constructor is private, so instances are made only through from, which inflates the row
 * binding.
 */
internal class KusOtherChatMessageItemViewHolder private constructor(val binding: KusItemOtherChatMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself; the
         * parent is passed only so layout params resolve against it.
         */
        fun from(parent: ViewGroup): KusOtherChatMessageItemViewHolder {
            return KusOtherChatMessageItemViewHolder(
                KusItemOtherChatMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Fills the content area first, then the timestamp and avatar, which are handled the same way
     * for every message type.
     */
    fun bind(
        data: KusUIChatMessage.OtherChatMessage,
        clickListener: ChatMessageItemListener,
        lifecycleOwner: LifecycleOwner
    ) {

        // Image links reuse the image path directly with the message text as the URL, while
        // attachments decide between image and document from their content type.
        when (data.type) {
            KusUiChatMessageType.TEXT -> {
                updateTextForMessage(data, clickListener)
            }
            KusUiChatMessageType.ATTACHMENT -> {
                updateAttachmentDetailsForMessage(data, clickListener)
            }
            KusUiChatMessageType.IMAGE_LINK -> {
                updateImageForMessage(data.message, clickListener)
            }

            else -> {
                // nothing to show
            }
        }

        val timeStamp = data.createdAt
        if (timeStamp == null) {
            binding.tvTimestamp.remove()
        } else {
            binding.tvTimestamp.show()
            binding.tvTimestamp.text =
                if (data.type == KusUiChatMessageType.ATTACHMENT) {
                    // Attachments show their size before the time, and a missing attachment counts
                    // as 0 bytes, so the line reads as a formatted zero size, a bullet, then the
                    // time.
                    StringBuilder()
                        .append(Formatter.formatFileSize(itemView.context, data.attachment?.contentLength ?: 0))
                        .append(" • ")
                        .append(timeStamp.asMessageTimestampText(itemView.context))
                        .toString()
                } else {
                    timeStamp.asMessageTimestampText(itemView.context)
                }
        }

        val user = data.user
        if (user == null) {
            binding.agentAvatar.hide()
        } else {
            binding.agentAvatar.show()
            binding.agentAvatar.setAvatarView(
                displayName = user.displayName,
                avatarUrl = user.avatarUrl
            )
        }
    }

    private fun updateTextForMessage(
        data: KusUIChatMessage.OtherChatMessage,
        clickListener: ChatMessageItemListener
    ) {
        // Shows tvMessage and removes the attachment layout so leftovers from an attachment bind
        // on this recycled holder disappear.
        hideAttachmentLayout()

        // Trimming drops leading and trailing whitespace before rendering. LinkifyPlugin turns web
        // URLs and email addresses into tappable spans, and SoftBreakAddsNewLinePlugin renders
        // single newlines as line breaks instead of spaces.
        data.message?.trim()?.let { text ->

            val markwon: Markwon =
                Markwon.builder(itemView.context)
                    .usePlugin(LinkifyPlugin.create(Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES))
                    .usePlugin(SoftBreakAddsNewLinePlugin.create())
                    .build()

            markwon.setMarkdown(binding.tvMessage, text)
        }

        // Reads the rendered text back from the view, so the long-click callback gets the
        // displayed text with Markdown syntax already stripped, not the raw source.
        val textMessageView = binding.tvMessage.text.toString()

        // Each bind creates a fresh flag, so a long press on a previous binding of this recycled
        // holder never leaks into this one; it is cleared at the start of every new touch.
        var isLongPressed = false
        // Returning true consumes the long press, so the view does not also fire a regular click.
        binding.tvMessage.setOnLongClickListener {
            clickListener.onTextLongClicked(textMessageView)
            isLongPressed = true
            true
        }

        binding.tvMessage.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                isLongPressed = false
            }
            // consume the release of a touch that was a long press
            if (event.action == MotionEvent.ACTION_UP
                && isLongPressed
            ) {
                // Swallowing the release stops the TextView's own click handling (such as
                // following a linkified span) after a long press, while a short tap's release
                // still passes through.
                return@setOnTouchListener true;
            }
            // All other events pass through so taps, link clicks and scrolling behave normally.
            return@setOnTouchListener false;
        }
    }

    private fun updateAttachmentDetailsForMessage(
        data: KusUIChatMessage.OtherChatMessage,
        clickListener: ChatMessageItemListener
    ) {
        if (data.attachment != null) {
            // A content type such as "image/png" is shown inline from the attachment's link; any
            // other type gets the document row with an icon and file name.
            if (data.attachment.contentType.startsWith("image")) {
                updateImageForMessage(data.attachment.link, clickListener)
            } else {
                showDocumentAttachmentLayout()
                binding.attachmentLayout.ivAttachmentType.setImageDrawable(
                    KusFileUtil.getFileTypeDrawable(
                        data.attachment.contentType,
                        itemView.context
                    )
                )

                // The layout holds name views for both sides of the chat; only the
                // other-participant one is used here.
                binding.attachmentLayout.tvAttachmentNameSelf.remove()
                binding.attachmentLayout.tvAttachmentNameOther.show()
                binding.attachmentLayout.tvAttachmentNameOther.text = data.attachment.name.trim()
                binding.attachmentLayout.tvAttachmentNameOther.setOnClickListener {
                    clickListener.onAttachmentClicked(data)
                }
            }
        }
    }

    private fun updateImageForMessage(imageUrl: String?, clickListener: ChatMessageItemListener) {

        // Switches to the image layout before the load starts so the placeholder is visible at
        // once.
        showImageAttachmentLayout()

        // Binding Glide to the root view ties the request to that view's lifecycle, and loading
        // into the same ImageView cancels any earlier request from a previous bind. The image is
        // center-cropped and then given 30-pixel rounded corners.
        Glide.with(binding.root)
            .load(imageUrl)
            .error(R.drawable.ic_kus_error_outline)
            .placeholder(R.drawable.ic_kus_image_placeholder)
            .apply(RequestOptions.centerCropTransform().transform(RoundedCorners(30)))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Centers the error icon at its own size on a surface-variant background
                    // rather than cropping it like a photo.
                    binding.attachmentLayout.imageAttachment.scaleType = ImageView.ScaleType.CENTER
                    binding.attachmentLayout.imageAttachmentLayout.setBackgroundColor(
                        itemView.context.getColorFromAttr(
                            R.attr.kusColorSurfaceVariant
                        )
                    )
                    // Returning false lets Glide go on to set the error drawable into the view.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Restores the crop scale and transparent background that a previous failed
                    // load on this recycled view may have changed.
                    binding.attachmentLayout.imageAttachment.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.attachmentLayout.imageAttachmentLayout.setBackgroundColor(Color.TRANSPARENT)
                    // Returning false lets Glide place the loaded drawable into the target as
                    // usual.
                    return false
                }
            })
            .into(binding.attachmentLayout.imageAttachment)


        // The click hands back the same URL that was loaded, which may be null.
        binding.attachmentLayout.imageAttachment.setOnClickListener {
            clickListener.onImageClicked(imageUrl)
        }
    }

    private fun hideAttachmentLayout() {
        binding.apply {
            tvMessage.show()
            attachmentLayout.root.remove()
        }
    }

    private fun showAttachmentLayout() {
        binding.apply {
            tvMessage.remove()
            attachmentLayout.root.show()
        }
    }

    /**
     * The image layout hides the file name and type icon, which belong only to document rows.
     */
    private fun showImageAttachmentLayout() {
        showAttachmentLayout()

        binding.attachmentLayout.apply {
            tvAttachmentNameOther.remove()
            ivAttachmentType.remove()
            imageAttachmentLayout.show()
        }
    }

    private fun showDocumentAttachmentLayout() {
        showAttachmentLayout()
        binding.attachmentLayout.apply {
            tvAttachmentNameOther.show()
            // ORing in the underline flag leaves it unchanged when a holder is rebound repeatedly,
            // and it keeps any other paint flags.
            tvAttachmentNameOther.paintFlags = tvAttachmentNameOther.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            ivAttachmentType.show()
            imageAttachmentLayout.remove()
            // Only the document row gets the bubble background; the image path does not set one.
            root.setBackgroundResource(R.drawable.kus_other_chat_message_bubble)
        }
    }


}
