/*
 * Carries this screen's one required navigation argument, `categoryId`, and converts it to and
 * from a `Bundle` or a `SavedStateHandle` under the same `"categoryId"` key. There is no default,
 * so both readers throw `IllegalArgumentException` when the key is missing or its value is null.
 */
package com.dranebex.ui.ui.kb.subcategory

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

internal data class KusKbSubCategoryFragmentArgs(
  val categoryId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryId", this.categoryId)
    return result
  }

  /**
   * Mirrors `toBundle`, so `fromSavedStateHandle` can read the value back with the same key.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryId", this.categoryId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KusKbSubCategoryFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any values are read.
      bundle.classLoader = KusKbSubCategoryFragmentArgs::class.java.classLoader
      val __categoryId : String?
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getString("categoryId")
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      return KusKbSubCategoryFragmentArgs(__categoryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        KusKbSubCategoryFragmentArgs {
      val __categoryId : String?
      if (savedStateHandle.contains("categoryId")) {
        // The stored value is read as a nullable `String`, so null is caught by the check below
        // instead of reaching the non-null constructor.
        __categoryId = savedStateHandle["categoryId"]
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      return KusKbSubCategoryFragmentArgs(__categoryId)
    }
  }
}
