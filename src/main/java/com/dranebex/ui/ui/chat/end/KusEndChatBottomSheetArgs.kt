/*
 * Carries the required conversation id argument for the end-chat bottom sheet. toBundle and
 * toSavedStateHandle write it under the key "conversationId", and fromBundle and
 * fromSavedStateHandle read that same key back, so the key must stay identical in all four
 * methods. Both readers throw IllegalArgumentException, with no default, when the key is absent or
 * holds null.
 */
package com.dranebex.ui.ui.chat.end

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KusEndChatBottomSheetArgs(
    val conversationId: String
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("conversationId", this@KusEndChatBottomSheetArgs.conversationId)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("conversationId", this@KusEndChatBottomSheetArgs.conversationId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KusEndChatBottomSheetArgs {
            // Sets the class loader before reading, so the bundle unparcels its contents with this
            // app's classes.
            bundle.classLoader = KusEndChatBottomSheetArgs::class.java.classLoader
            val __conversationId : String?
            if (bundle.containsKey("conversationId")) {
                __conversationId = bundle.getString("conversationId")
                // A key that is present but holds null is rejected separately from a missing key,
                // so the two messages tell the caller which case occurred.
                if (__conversationId == null) {
                    throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return KusEndChatBottomSheetArgs(__conversationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                KusEndChatBottomSheetArgs {
            val __conversationId : String?
            if (savedStateHandle.contains("conversationId")) {
                __conversationId = savedStateHandle["conversationId"]
                if (__conversationId == null) {
                    throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return KusEndChatBottomSheetArgs(__conversationId)
        }
    }
}
