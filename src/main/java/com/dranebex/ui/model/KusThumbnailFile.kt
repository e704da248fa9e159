package com.dranebex.ui.model

import android.graphics.Bitmap
import android.net.Uri

/** A file picked for sending, shown as a thumbnail above the chat input until it is sent or removed. */
internal sealed class KusThumbnailFile(open val uri: Uri) {
    /**
     * thumbnail is null when none could be made; the uri still identifies the file.
     */
    data class Image(override val uri: Uri, val thumbnail: Bitmap?) : KusThumbnailFile(uri)

    data class Document(
        override val uri: Uri,
        val fileName: String,
        val fileSize: Long,
        val fileType: String?
    ) : KusThumbnailFile(uri) {
        /** The size as "512 B", "12.3 KB" or "4.5 MB". */
        val displayFileSize: String
            get() = when {
                // For example, 1023 gives "1023 B", 1536 gives "1.5 KB", and 5242880 gives "5.0
                // MB".
                fileSize < 1024 -> "$fileSize B"
                // String.format uses the default locale, so the decimal sign may be a comma.
                fileSize < 1024 * 1024 -> String.format("%.1f KB", fileSize / 1024.0)
                else -> String.format("%.1f MB", fileSize / (1024.0 * 1024.0))
            }
    }
}
