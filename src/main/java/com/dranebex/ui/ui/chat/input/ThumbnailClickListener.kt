/*
 * Lets a thumbnail row ask its owner to drop that picked file.
 */
package com.dranebex.ui.ui.chat.input

import com.dranebex.ui.model.KusThumbnailFile

internal interface ThumbnailClickListener {
    fun removeClicked(file: KusThumbnailFile)
}
