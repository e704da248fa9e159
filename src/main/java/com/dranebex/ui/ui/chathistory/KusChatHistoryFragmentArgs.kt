/*
 * Holds four navigation arguments for the chat history screen and converts them to and from a
 * Bundle or a SavedStateHandle, using the property names as keys. toBundle and toSavedStateHandle
 * write every key, even when the value is null, so fromBundle and fromSavedStateHandle can read
 * those containers back without error. When a key is absent, each reader falls back to defaults:
 * "-1" for the conversation id and null for the description and title, but it throws for the
 * default message. Object values are stored as Parcelable when their class implements it, and
 * otherwise as Serializable.
 */
package com.dranebex.ui.ui.chathistory

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranebex.core.models.KusInitialMessage
import com.dranebex.ui.model.KusDescribeAttributes
import java.io.Serializable

/**
 * The message parameter is first and has no default, so callers must always pass it, even if only
 * as null.
 */
data class KusChatHistoryFragmentArgs(
    val openNewConversationWithDefaultMessage: KusInitialMessage?,
    val openConversationWithId: String = "-1",
    val openNewConversationWithDescription: KusDescribeAttributes? = null,
    val openNewConversationWithTitle: String? = null
) : NavArgs {
    /**
     * Each key is written unconditionally, so a null message or description still leaves its key
     * present, and a later containsKey check in fromBundle succeeds.
     */
    fun toBundle(): Bundle =
            Bundle().apply {
                putString("openConversationWithId", openConversationWithId)
                when {
            // Parcelable is tested before Serializable, so a class that implements both is stored
            // with putParcelable.
            Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) -> {
                putParcelable("openNewConversationWithDefaultMessage",
                        openNewConversationWithDefaultMessage as Parcelable?)
            }
                    // This branch is reached only when the message class does not implement
                    // Parcelable; if it implements neither interface, the else branch throws on
                    // every call, whatever the value.
                    Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java) -> {
                putSerializable("openNewConversationWithDefaultMessage",
                        openNewConversationWithDefaultMessage as Serializable?)
            }
            else -> throw UnsupportedOperationException(KusInitialMessage::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
                when {
            // Uses the same Parcelable-then-Serializable order as the message above, applied to
            // the description's class.
            Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) -> {
                putParcelable("openNewConversationWithDescription",
                        openNewConversationWithDescription as Parcelable?)
            }
                    Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) ->
                        {
                putSerializable("openNewConversationWithDescription",
                        openNewConversationWithDescription as Serializable?)
            }
                }
                // A null title is stored as a null string, and fromBundle reads it back as null.
                putString("openNewConversationWithTitle", openNewConversationWithTitle)
            }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle applies the same presence checks to
     * the result as fromBundle does to a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("openConversationWithId", openConversationWithId)
        when {
            Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) -> {
                set("openNewConversationWithDefaultMessage",
                        openNewConversationWithDefaultMessage as Parcelable?)
            }
            Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java) -> {
                set("openNewConversationWithDefaultMessage",
                        openNewConversationWithDefaultMessage as Serializable?)
            }
            else -> throw UnsupportedOperationException(KusInitialMessage::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        when {
            Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) -> {
                set("openNewConversationWithDescription", openNewConversationWithDescription as
                        Parcelable?)
            }
            Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) -> {
                set("openNewConversationWithDescription", openNewConversationWithDescription as
                        Serializable?)
            }
        }
        set("openNewConversationWithTitle", openNewConversationWithTitle)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KusChatHistoryFragmentArgs {
            // The Bundle's class loader is set before any read, so Parcelable values can be
            // unmarshalled with this class's loader.
            bundle.classLoader = KusChatHistoryFragmentArgs::class.java.classLoader
            val __openConversationWithId : String?
            if (bundle.containsKey("openConversationWithId")) {
                __openConversationWithId = bundle.getString("openConversationWithId")
                // A present key with a null value is an error, while an absent key falls back to
                // "-1" below; a null id never reaches the non-null property.
                if (__openConversationWithId == null) {
                    throw IllegalArgumentException("Argument \"openConversationWithId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __openConversationWithId = "-1"
            }
            val __openNewConversationWithDefaultMessage : KusInitialMessage?
            if (bundle.containsKey("openNewConversationWithDefaultMessage")) {
                // Because KusInitialMessage is a fixed class, this check has the same result on
                // every call; when it passes, the stored object is cast directly, and a stored
                // null stays null.
                if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) ||
                        Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
                    __openNewConversationWithDefaultMessage =
                            bundle.get("openNewConversationWithDefaultMessage") as KusInitialMessage?
                } else {
                    throw UnsupportedOperationException(KusInitialMessage::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The message property is nullable, but its key must still be present; a Bundle
                // from toBundle always contains it, so only Bundles built elsewhere can reach this
                // throw.
                throw IllegalArgumentException("Required argument \"openNewConversationWithDefaultMessage\" is missing and does not have an android:defaultValue")
            }
            // The description is optional: an absent key yields null, and a present key goes
            // through the same interface check as the message.
            val __openNewConversationWithDescription : KusDescribeAttributes?
            if (bundle.containsKey("openNewConversationWithDescription")) {
                if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) ||
                        Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
                    __openNewConversationWithDescription =
                            bundle.get("openNewConversationWithDescription") as KusDescribeAttributes?
                } else {
                    throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else  {
                __openNewConversationWithDescription = null
            }
            // getString returns null for a stored null, so an absent title and a stored null title
            // give the same result.
            val __openNewConversationWithTitle : String?
            if (bundle.containsKey("openNewConversationWithTitle")) {
                __openNewConversationWithTitle = bundle.getString("openNewConversationWithTitle")
            } else  {
                __openNewConversationWithTitle = null
            }
            // Arguments are passed by position and match the constructor order, with the message
            // first and the id second; swapping them would put the wrong values in the wrong
            // properties.
            return KusChatHistoryFragmentArgs(__openNewConversationWithDefaultMessage,
                    __openConversationWithId, __openNewConversationWithDescription,
                    __openNewConversationWithTitle)
        }

        /**
         * Follows the same rules as fromBundle, but without setting a class loader, because the
         * handle holds the stored objects directly.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KusChatHistoryFragmentArgs {
            val __openConversationWithId : String?
            if (savedStateHandle.contains("openConversationWithId")) {
                __openConversationWithId = savedStateHandle["openConversationWithId"]
                // For example, a handle in which "openConversationWithId" maps to null throws
                // here, while a handle without that key produces "-1".
                if (__openConversationWithId == null) {
                    throw IllegalArgumentException("Argument \"openConversationWithId\" is marked as non-null but was passed a null value")
                }
            } else {
                __openConversationWithId = "-1"
            }
            val __openNewConversationWithDefaultMessage : KusInitialMessage?
            if (savedStateHandle.contains("openNewConversationWithDefaultMessage")) {
                if (Parcelable::class.java.isAssignableFrom(KusInitialMessage::class.java) ||
                        Serializable::class.java.isAssignableFrom(KusInitialMessage::class.java)) {
                    // The value is read through the handle's generic getter and inferred as
                    // KusInitialMessage?, with no explicit cast.
                    __openNewConversationWithDefaultMessage =
                            savedStateHandle["openNewConversationWithDefaultMessage"]
                } else {
                    throw UnsupportedOperationException(KusInitialMessage::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // As in fromBundle, an absent message key throws, even though a stored null would
                // be accepted.
                throw IllegalArgumentException("Required argument \"openNewConversationWithDefaultMessage\" is missing and does not have an android:defaultValue")
            }
            val __openNewConversationWithDescription : KusDescribeAttributes?
            if (savedStateHandle.contains("openNewConversationWithDescription")) {
                if (Parcelable::class.java.isAssignableFrom(KusDescribeAttributes::class.java) ||
                        Serializable::class.java.isAssignableFrom(KusDescribeAttributes::class.java)) {
                    __openNewConversationWithDescription =
                            savedStateHandle["openNewConversationWithDescription"]
                } else {
                    throw UnsupportedOperationException(KusDescribeAttributes::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else  {
                __openNewConversationWithDescription = null
            }
            val __openNewConversationWithTitle : String?
            if (savedStateHandle.contains("openNewConversationWithTitle")) {
                // Returns null both when the title is absent and when a null is stored under its
                // key.
                __openNewConversationWithTitle = savedStateHandle["openNewConversationWithTitle"]
            } else  {
                __openNewConversationWithTitle = null
            }
            return KusChatHistoryFragmentArgs(__openNewConversationWithDefaultMessage,
                    __openConversationWithId, __openNewConversationWithDescription,
                    __openNewConversationWithTitle)
        }
    }
}
