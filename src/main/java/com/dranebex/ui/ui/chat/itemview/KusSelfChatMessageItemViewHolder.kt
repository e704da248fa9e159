/*
 * Renders one chat message sent by the local user as a RecyclerView row: a markdown text bubble,
 * an image preview loaded with Glide, or a document row with a file-type icon and an underlined
 * name. bind sends the message to one of three update helpers by type, then sets the timestamp
 * line and the look for the delivery state. The show and remove helpers swap between the text view
 * and the shared attachment layout. Each mode sets its own visibility because a recycled holder
 * keeps whatever an earlier bind left. Instances come only from the companion's from.
 */
package com.dranebex.ui.ui.chat.itemview

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemSelfChatMessageBinding
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIChatMessageState
import com.dranebex.ui.model.KusUiChatMessageType
import com.dranebex.ui.utils.extensions.asMessageTimestampText
import com.dranebex.ui.utils.extensions.getColorFromAttr
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import com.dranebex.ui.utils.helpers.KusFileUtil

import io.noties.markwon.Markwon

import kotlin.jvm.internal.Ref

internal class KusSelfChatMessageItemViewHolder private constructor(
    val binding: KusItemSelfChatMessageBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Content is drawn first, then the timestamp, then the state. The state step dims tvMessage
     * and the attachment root together, whichever of them is visible.
     */
    fun bind(
        data: KusUIChatMessage.SelfChatMessage,
        clickListener: ChatMessageItemListener
    ) {
        when (data.type) {
            KusUiChatMessageType.TEXT -> updateTextForMessage(data, clickListener)
            KusUiChatMessageType.ATTACHMENT -> updateAttachmentDetailsForMessage(
                data,
                clickListener
            )
            KusUiChatMessageType.IMAGE_LINK -> {
                updateImageForMessage(data.message, clickListener)
            }
            else -> {
                //do nothing
            }
        }

        if (data.createdAt == null) {
            binding.tvTimestamp.remove()
        } else {
            binding.tvTimestamp.show()
            // Attachment rows put the size before the time, joined by a bullet. A missing
            // attachment or length is formatted as zero bytes.
            binding.tvTimestamp.text = if (data.type == KusUiChatMessageType.ATTACHMENT) {
                "${
                    Formatter.formatFileSize(
                        itemView.context,
                        data.attachment?.contentLength ?: 0L
                    )
                } • ${data.createdAt.asMessageTimestampText(itemView.context)}"
            } else {
                data.createdAt.asMessageTimestampText(itemView.context)
            }
        }

        // Each handled state sets both alphas and the error view's visibility. Any other state
        // keeps the values from the last bind of this holder.
        when (data.state) {
            KusUIChatMessageState.SENDING -> {
                binding.tvErrorMessage.remove()
                binding.tvMessage.alpha = 0.5f
                binding.attachmentLayout.root.alpha = 0.5f
            }
            KusUIChatMessageState.FAILED -> {
                binding.tvErrorMessage.show()
                // The lambda captures this bind's message, so a retry always refers to the row
                // currently shown.
                binding.tvErrorMessage.setOnClickListener {
                    clickListener.onRetryClicked(data)
                }
                binding.tvMessage.alpha = 0.5f
                binding.attachmentLayout.root.alpha = 0.5f
            }
            KusUIChatMessageState.SENT -> {
                binding.tvErrorMessage.remove()
                binding.tvMessage.alpha = 1f
                binding.attachmentLayout.root.alpha = 1f
            }
            else -> {
                //do nothing
            }
        }
    }

    private fun updateTextForMessage(
        data: KusUIChatMessage.SelfChatMessage,
        clickListener: ChatMessageItemListener
    ) {
        hideAttachmentLayout()

        // Markwon renders the markdown into tvMessage. The text read back on the next line is the
        // rendered text, not the raw markdown.
        data.message?.trim()?.let { Markwon.create(itemView.context).setMarkdown(binding.tvMessage, it) }

        val text = binding.tvMessage.text.toString()
        // A mutable box shared by the long-click and touch listeners, which run as separate
        // callbacks.
        val isLongClick = Ref.BooleanRef()

        // Returning true consumes the long press, and the flag marks the release that follows it.
        binding.tvMessage.setOnLongClickListener {
            clickListener.onTextLongClicked(text)
            isLongClick.element = true
            return@setOnLongClickListener true
        }

        // Swallow the touch release that ends a long click
        binding.tvMessage.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                // Returning false for every other event leaves normal touch handling, including
                // long-press detection, to the view.
                if (event.action == MotionEvent.ACTION_UP && isLongClick.element) {
                    isLongClick.element = false
                    return true
                }
                return false
            }
        })
    }

    private fun updateAttachmentDetailsForMessage(
        data: KusUIChatMessage.SelfChatMessage,
        clickListener: ChatMessageItemListener
    ) {
        data.attachment?.run {
            // The content type's prefix chooses the path. For example, "image/png" goes to the
            // image preview using the attachment link, and "application/pdf" goes to the document
            // row.
            if (this.contentType.startsWith("image")) {
                updateImageForMessage(this.link, clickListener)
                return@run
            }
            showDocumentAttachmentLayout()
            with(binding.attachmentLayout) {
                this.ivAttachmentType.setImageDrawable(
                    KusFileUtil.getFileTypeDrawable(
                        this@run.contentType,
                        itemView.context
                    )
                )
                // Only the self-side name view is used in this row, so the other-side one is
                // removed.
                this.tvAttachmentNameOther.remove()
                this.tvAttachmentNameSelf.show()
                this.tvAttachmentNameSelf.text = this@run.name.trim()
                // Tapping the name reports the whole message, not just the attachment.
                this.tvAttachmentNameSelf.setOnClickListener {
                    clickListener.onAttachmentClicked(
                        data
                    )
                }
            }
        }
    }

    private fun updateImageForMessage(
        imageUrl: String?,
        clickListener: ChatMessageItemListener
    ) {
        // The layout is switched before loading, so the placeholder shows in the image area while
        // Glide works.
        showImageAttachmentLayout()
        Glide.with(binding.root)
            .load(imageUrl)
            .error(R.drawable.ic_kus_error_outline)
            .placeholder(R.drawable.ic_kus_image_placeholder)
            .apply(
                RequestOptions.centerCropTransform()
                    .transform(RoundedCorners(30))
            )
            .listener(object : RequestListener<Drawable> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the error icon is centered on a surface-variant background.
                    // Returning false still lets Glide put the error drawable into the view.
                    binding.attachmentLayout.imageAttachment.scaleType =
                        ImageView.ScaleType.CENTER
                    binding.attachmentLayout.imageAttachmentLayout.setBackgroundColor(
                        itemView.context.getColorFromAttr(R.attr.kusColorSurfaceVariant)
                    )
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Success restores center crop and a transparent background, undoing what an
                    // earlier failed load on this recycled view may have set.
                    binding.attachmentLayout.imageAttachment.scaleType =
                        ImageView.ScaleType.CENTER_CROP
                    binding.attachmentLayout.imageAttachmentLayout.setBackgroundColor(
                        Color.TRANSPARENT
                    )
                    return false
                }

            })
            .into(binding.attachmentLayout.imageAttachment)
        // The click passes the same URL that was loaded, which may be null.
        binding.attachmentLayout.imageAttachment.setOnClickListener {
            clickListener.onImageClicked(
                imageUrl
            )
        }
    }

    /**
     * Text mode shows the message view and removes the whole attachment layout.
     */
    private fun hideAttachmentLayout() {
        binding.tvMessage.show()
        binding.attachmentLayout.root.remove()
    }

    /**
     * Both attachment modes start here, and then each picks which children of the attachment
     * layout to show.
     */
    private fun showAttachmentLayout() {
        binding.tvMessage.remove()
        binding.attachmentLayout.root.show()
    }

    /**
     * Image mode hides the name and type icon and shows only the image container.
     */
    private fun showImageAttachmentLayout() {
        showAttachmentLayout()
        binding.attachmentLayout.tvAttachmentNameSelf.remove()
        binding.attachmentLayout.ivAttachmentType.remove()
        binding.attachmentLayout.imageAttachmentLayout.show()
    }

    private fun showDocumentAttachmentLayout() {
        showAttachmentLayout()
        binding.attachmentLayout.tvAttachmentNameSelf.show()
        // ORing in the underline flag keeps the other paint flags, and repeating it on later binds
        // changes nothing.
        binding.attachmentLayout.tvAttachmentNameSelf.paintFlags =
            binding.attachmentLayout.tvAttachmentNameSelf.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.attachmentLayout.ivAttachmentType.show()
        binding.attachmentLayout.imageAttachmentLayout.remove()
        // Only the document path sets the bubble background. The image path leaves the background
        // as it is.
        binding.attachmentLayout.root.setBackgroundResource(R.drawable.kus_self_chat_message_bubble)
    }

    companion object {
        /**
         * Inflates without attaching to the parent because RecyclerView adds the row itself.
         */
        fun from(parent: ViewGroup): KusSelfChatMessageItemViewHolder {
            val binding = KusItemSelfChatMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return KusSelfChatMessageItemViewHolder(binding)
        }
    }
}
