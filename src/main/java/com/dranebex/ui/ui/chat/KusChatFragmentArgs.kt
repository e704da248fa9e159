/*
 * Carries the chat fragment's four navigation arguments and turns them into, or rebuilds them
 * from, a Bundle or a SavedStateHandle. Both directions use the same four string keys.
 * describeAttributes is the only required key, and reading without it throws
 * IllegalArgumentException. conversationId falls back to "1" and the other two fall back to null.
 * Whether each object is written as Parcelable or Serializable is decided at runtime by checking
 * its declared class. Writing or reading describeAttributes throws UnsupportedOperationException
 * when that class is neither.
 */
package com.dranebex.ui.ui.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.ui.model.KusDescribeAttributes
import java.io.Serializable

data class KusChatFragmentArgs(
    val describeAttributes: KusDescribeAttributes?,
    val conversationId: String? = "1",
    val conversationTitle: String? = null,
    val defaultMessage: KusInitialMessage? = null
) : NavArgs {
    /**
     * Writes the conversationId and conversationTitle keys even when their values are null. This
     * lets fromBundle(toBundle()) return a null conversationId rather than the default "1".
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("conversationId", this.conversationId)
        __outBundle.putString("conversationTitle", this.conversationTitle)
        // Parcelable is tested first, so a class that implements both is stored as Parcelable. If
        // KusInitialMessage is neither, defaultMessage is not written and nothing is thrown.
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            __outBundle.putParcelable("defaultMessage", this.defaultMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            __outBundle.putSerializable("defaultMessage", this.defaultMessage as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            __outBundle.putParcelable(
                "describeAttributes",
                this.describeAttributes as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            __outBundle.putSerializable(
                "describeAttributes",
                this.describeAttributes as Serializable?
            )
        } else {
            // This check runs after the other keys have been written, but the partly filled Bundle
            // is dropped when it throws.
            throw UnsupportedOperationException(
                KusDescribeAttributes::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return __outBundle
    }

    /**
     * Uses the same keys and type checks as toBundle so that fromSavedStateHandle reads the result
     * the same way fromBundle reads a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("conversationId", this.conversationId)
        __outSavedStateHandle.set("conversationTitle", this.conversationTitle)
        if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            __outSavedStateHandle.set("defaultMessage", this.defaultMessage as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
            __outSavedStateHandle.set("defaultMessage", this.defaultMessage as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            __outSavedStateHandle.set("describeAttributes", this.describeAttributes as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
            __outSavedStateHandle.set(
                "describeAttributes",
                this.describeAttributes as Serializable?
            )
        } else {
            throw UnsupportedOperationException(
                KusDescribeAttributes::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KusChatFragmentArgs {
            // The Bundle needs a class loader that can find the Parcelable or Serializable
            // argument classes before get() can rebuild them.
            bundle.setClassLoader(KusChatFragmentArgs::class.java.classLoader)
            val __conversationId : String?
            if (bundle.containsKey("conversationId")) {
                __conversationId = bundle.getString("conversationId")
            } else {
                __conversationId = "1"
            }
            val __conversationTitle : String?
            if (bundle.containsKey("conversationTitle")) {
                __conversationTitle = bundle.getString("conversationTitle")
            } else {
                __conversationTitle = null
            }
            val __defaultMessage : KusInitialMessage?
            if (bundle.containsKey("defaultMessage")) {
                // This check runs only when the key is present, so a missing defaultMessage never
                // throws, even for an unsupported class. The cast fails if the stored object is of
                // another type.
                if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) ||
                        Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
                    __defaultMessage =
                        bundle.get("defaultMessage") as KusInitialMessage?
                } else {
                    throw UnsupportedOperationException(KusInitialMessage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __defaultMessage = null
            }
            // describeAttributes is checked last. The other values are already read when a missing
            // key throws. A key that is present but holds null passes and yields a null
            // describeAttributes.
            if (bundle.containsKey("describeAttributes")) {
                val __describeAttributes : KusDescribeAttributes?
                if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) ||
                        Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
                    __describeAttributes =
                        bundle.get("describeAttributes") as KusDescribeAttributes?
                } else {
                    throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return KusChatFragmentArgs(__describeAttributes, __conversationId,
                        __conversationTitle, __defaultMessage)
            } else {
                throw IllegalArgumentException("Required argument \"describeAttributes\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KusChatFragmentArgs {
            val __conversationId : String?
            if (savedStateHandle.contains("conversationId")) {
                __conversationId = savedStateHandle["conversationId"]
            } else {
                __conversationId = "1"
            }
            val __conversationTitle : String?
            if (savedStateHandle.contains("conversationTitle")) {
                __conversationTitle = savedStateHandle["conversationTitle"]
            } else {
                __conversationTitle = null
            }
            val __defaultMessage : KusInitialMessage?
            if (savedStateHandle.contains("defaultMessage")) {
                if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) ||
                        Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
                    __defaultMessage =
                        savedStateHandle["defaultMessage"] as KusInitialMessage?
                } else {
                    throw UnsupportedOperationException(KusInitialMessage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __defaultMessage = null
            }
            // As in fromBundle, only a missing key is rejected. A null value stored by
            // toSavedStateHandle is accepted.
            if (savedStateHandle.contains("describeAttributes")) {
                val __describeAttributes : KusDescribeAttributes?
                if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) ||
                        Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
                    __describeAttributes =
                        savedStateHandle["describeAttributes"] as KusDescribeAttributes?
                } else {
                    throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return KusChatFragmentArgs(__describeAttributes, __conversationId,
                        __conversationTitle, __defaultMessage)
            } else {
                throw IllegalArgumentException("Required argument \"describeAttributes\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
