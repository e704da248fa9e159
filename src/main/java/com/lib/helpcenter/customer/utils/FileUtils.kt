package com.lib.helpcenter.customer.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Turns a picked image Uri (gallery content or a camera file) into a File that can be uploaded.
 */
object FileUtils {

    /**
     * A file Uri is returned as is; a content Uri is copied into the app's cache under its display
     * name. Null when the Uri can't be read.
     */
    fun getFile(context: Context, uri: Uri): File? {
        // A file Uri is not copied. It comes back only if the file exists, otherwise null.
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let { File(it) }?.takeIf { it.exists() }
        return try {
            // A provider that gives no stream yields null.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val dir = File(context.cacheDir, "uploads").apply { mkdirs() }
            // The millisecond prefix keeps two picks with the same display name from overwriting
            // each other in the cache.
            val file = File(dir, "${System.currentTimeMillis()}_${fileName(context, uri)}")
            // Both streams are closed even when the copy throws. Any exception ends in null.
            input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
            file
        } catch (e: Exception) {
            null
        }
    }

    private fun fileName(context: Context, uri: Uri): String {
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
        // A slash would make the name a path into a subfolder, e.g. "a/b.png" becomes "a_b.png".
        if (!name.isNullOrBlank()) return name.replace('/', '_')
        // An unknown type falls back to "jpg", giving "image.jpg".
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "jpg"
        return "image.$ext"
    }
}
