/*
 * Keeps the user's picked files in a list and mirrors it into a thumbnail adapter, with one row
 * kind for images and one for documents. On send, it turns each file into an upload attachment
 * handed to the view model with the typed text. initView must run first: it wires the buttons and
 * holds the view model until the lifecycle owner is destroyed. Picks arrive through
 * onActivityResult, and a granted read permission through onRequestPermissionsResult.
 */
package com.dranebex.ui.ui.chat.input

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dranebex.core.models.chat.KusUploadAttachment
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.databinding.KusChatInputBarLayoutBinding
import com.dranebex.ui.model.KusThumbnailFile
import com.dranebex.ui.ui.chat.KusChatViewModel
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/**
 * The chat's input bar: a text field, a send button and an attach button. Picked files show as
 * thumbnails above the field until they are sent with the next message or removed.
 */
internal class KusChatInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = KusChatInputBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null before initView and after the owner's ON_DESTROY; calls through it are then skipped.
     */
    private var viewModel: KusChatViewModel? = null
    /**
     * Kept in pick order; every change is followed by showThumbnails so the rows match it.
     */
    private val pickedFiles = mutableListOf<KusThumbnailFile>()
    private val thumbnailListener = object : ThumbnailClickListener {
        override fun removeClicked(file: KusThumbnailFile) {
            pickedFiles.remove(file)
            showThumbnails()
        }
    }
    private val thumbnailAdapter = KusAdapter.createInstance(
        ImageThumbnailItemView(thumbnailListener),
        DocumentThumbnailItemView(thumbnailListener)
    )

    /**
     * Each call adds another lifecycle observer and replaces the click listeners.
     */
    fun initView(viewModel: KusChatViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        binding.rvThumbnailAttachment.adapter = thumbnailAdapter
        showThumbnails()
        binding.btnSendMessage.setOnClickListener { send() }
        binding.ivAttachment.setOnClickListener {
            // Only reports whether read access is granted now; a later grant comes back through
            // onRequestPermissionsResult.
            val granted = ContextCompat.checkSelfPermission(
                context, android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            viewModel.pickAttachment(granted)
        }
        // The view model lives longer than this view; drop it with the screen's view.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) this.viewModel = null
        })
    }

    private fun send() {
        val text = binding.etTypeMessage.text?.toString()
        // Every file is read whole into memory here, at send time, and a file whose stream cannot
        // be opened is left out without notice.
        val attachments = pickedFiles.mapNotNull { it.asUploadAttachment() }
        // Nothing is sent when the text is blank and no file could be read. For example, text "  "
        // with one unreadable file returns here and keeps both the text and the thumbnail.
        if (text.isNullOrBlank() && attachments.isEmpty()) return
        viewModel?.sendMessage(text, attachments)
        binding.etTypeMessage.text = null
        pickedFiles.clear()
        showThumbnails()
    }

    fun disableInputView() = setInputEnabled(false)

    fun enableInputView() = setInputEnabled(true)

    private fun setInputEnabled(enabled: Boolean) {
        binding.etTypeMessage.isEnabled = enabled
        binding.btnSendMessage.isEnabled = enabled
        binding.ivAttachment.isEnabled = enabled
        alpha = if (enabled) 1f else 0.5f
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, cancelled picks and results without data are ignored.
        if (requestCode != KusChatViewModel.PICK_FILE_REQUEST || resultCode != Activity.RESULT_OK || data == null) return
        // A multi-select pick fills clipData, which takes priority; a single pick comes in
        // data.data. For example, three chosen files give three uris; neither gives an empty list,
        // and the rows are only refreshed.
        val uris = data.clipData?.let { clip -> (0 until clip.itemCount).map { clip.getItemAt(it).uri } }
            ?: listOfNotNull(data.data)
        uris.forEach { pickedFiles.add(thumbnailOf(it)) }
        showThumbnails()
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first grant result counts; on a grant the view model is asked to pick again,
        // now with access.
        if (requestCode == KusChatViewModel.PICK_FILE_REQUEST &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel?.pickAttachment(true)
        }
    }

    private fun showThumbnails() {
        // A copy is submitted each time so the adapter never shares the list this view keeps
        // editing; an empty list also hides the thumbnail row.
        if (pickedFiles.isEmpty()) binding.rvThumbnailAttachment.remove() else binding.rvThumbnailAttachment.show()
        thumbnailAdapter.submitList(pickedFiles.toList())
    }

    /**
     * Images are decoded whole into a bitmap, which is null if the stream or decoding fails; any
     * other type, or none, becomes a document.
     */
    private fun thumbnailOf(uri: Uri): KusThumbnailFile {
        val resolver = context.contentResolver
        val type = resolver.getType(uri)
        if (type?.startsWith("image") == true) {
            val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            return KusThumbnailFile.Image(uri, bitmap)
        }
        // Defaults used when the provider has no row or no such column: the uri's last path
        // segment or "file", and size 0.
        var name = uri.lastPathSegment ?: "file"
        var size = 0L
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // getColumnIndex gives -1 for a missing column, which keeps the default.
                cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { name = cursor.getString(it) }
                cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 }?.let { size = cursor.getLong(it) }
            }
        }
        return KusThumbnailFile.Document(uri, name, size, type)
    }

    /**
     * Reads the content again at send time. Name: a document's file name, else the uri's last
     * segment, else "image". Type falls back to application/octet-stream, and size is the byte
     * count read.
     */
    private fun KusThumbnailFile.asUploadAttachment(): KusUploadAttachment? {
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        val name = (this as? KusThumbnailFile.Document)?.fileName ?: uri.lastPathSegment ?: "image"
        val type = context.contentResolver.getType(uri) ?: "application/octet-stream"
        return KusUploadAttachment(name, type, bytes.size, bytes, uri.toString())
    }

    private class ImageThumbnailItemView(private val listener: ThumbnailClickListener) :
        KusItemView<KusThumbnailFile.Image, KusImageThumbnailItemViewHolder>(KusThumbnailFile.Image::class.java) {
        override val feedItemType: Int = R.layout.kus_item_image_thumbnail
        override fun createViewHolder(parent: ViewGroup) = KusImageThumbnailItemViewHolder.from(parent)
        override fun bindViewHolder(model: KusThumbnailFile.Image, viewHolder: KusImageThumbnailItemViewHolder) =
            viewHolder.bind(model, listener)
    }

    private class DocumentThumbnailItemView(private val listener: ThumbnailClickListener) :
        KusItemView<KusThumbnailFile.Document, KusDocumentThumbnailItemViewHolder>(KusThumbnailFile.Document::class.java) {
        override val feedItemType: Int = R.layout.kus_item_document_thumbnail
        override fun createViewHolder(parent: ViewGroup) = KusDocumentThumbnailItemViewHolder.from(parent)
        override fun bindViewHolder(model: KusThumbnailFile.Document, viewHolder: KusDocumentThumbnailItemViewHolder) =
            viewHolder.bind(model, listener)
    }
}
