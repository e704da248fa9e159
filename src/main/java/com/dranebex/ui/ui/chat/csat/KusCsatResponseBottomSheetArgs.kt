/*
 * Carries the response sheet's navigation arguments, a KusSatisfaction and a lock flag, under the
 * keys "csat" and "isLocked". toBundle and toSavedStateHandle write them, and the companion's
 * fromBundle and fromSavedStateHandle read them back with the same keys. The writers store csat as
 * Parcelable or Serializable depending on what the KusSatisfaction class implements. The readers
 * throw IllegalArgumentException when a key is missing or holds null.
 */
package com.dranebex.ui.ui.chat.csat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranebex.core.models.chat.KusSatisfaction
import java.io.Serializable

data class KusCsatResponseBottomSheetArgs(
    val csat: KusSatisfaction,
    val isLocked: Boolean
) : NavArgs {
    /**
     * Prefers Parcelable over Serializable and checks the KusSatisfaction class, not the instance.
     * If the class is neither, UnsupportedOperationException is thrown before anything is
     * returned.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
            __result.putParcelable("csat", this.csat as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
            __result.putSerializable("csat", this.csat as Serializable)
        } else {
            throw UnsupportedOperationException(KusSatisfaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.putBoolean("isLocked", this.isLocked)
        return __result
    }

    /**
     * Uses the same type choice and keys as toBundle, so fromSavedStateHandle can read the values
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
            __result.set("csat", this.csat as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
            __result.set("csat", this.csat as Serializable)
        } else {
            throw UnsupportedOperationException(KusSatisfaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.set("isLocked", this.isLocked)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KusCsatResponseBottomSheetArgs {
            // Setting the class loader lets the stored Parcelable be rebuilt from this library's
            // classes.
            bundle.classLoader = KusCsatResponseBottomSheetArgs::class.java.classLoader
            val __csat : KusSatisfaction?
            if (bundle.containsKey("csat")) {
                if (Parcelable::class.java.isAssignableFrom(KusSatisfaction::class.java) ||
                        Serializable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
                    __csat = bundle.get("csat") as KusSatisfaction?
                } else {
                    throw UnsupportedOperationException(KusSatisfaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__csat == null) {
                    throw IllegalArgumentException("Argument \"csat\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"csat\" is missing and does not have an android:defaultValue")
            }
            val __isLocked : Boolean
            if (bundle.containsKey("isLocked")) {
                // Example: a bundle holding csat and isLocked=true yields Args(csat, true).
                // Without the isLocked key it throws instead of defaulting to false.
                __isLocked = bundle.getBoolean("isLocked")
            } else {
                throw IllegalArgumentException("Required argument \"isLocked\" is missing and does not have an android:defaultValue")
            }
            return KusCsatResponseBottomSheetArgs(__csat, __isLocked)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                KusCsatResponseBottomSheetArgs {
            val __csat : KusSatisfaction?
            if (savedStateHandle.contains("csat")) {
                if (Parcelable::class.java.isAssignableFrom(KusSatisfaction::class.java) ||
                        Serializable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
                    __csat = savedStateHandle["csat"]
                } else {
                    throw UnsupportedOperationException(KusSatisfaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__csat == null) {
                    throw IllegalArgumentException("Argument \"csat\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"csat\" is missing and does not have an android:defaultValue")
            }
            // Read as nullable because the handle can store null, and a null here throws. On the
            // bundle path, getBoolean cannot return null.
            val __isLocked : Boolean?
            if (savedStateHandle.contains("isLocked")) {
                __isLocked = savedStateHandle["isLocked"]
                if (__isLocked == null) {
                    throw IllegalArgumentException("Argument \"isLocked\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isLocked\" is missing and does not have an android:defaultValue")
            }
            return KusCsatResponseBottomSheetArgs(__csat, __isLocked)
        }
    }
}
