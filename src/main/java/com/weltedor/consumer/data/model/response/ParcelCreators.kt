package com.weltedor.consumer.data.model.response

import android.os.Parcelable

/**
 * The CREATOR of a Parcelable class. Kotlin code can't name the CREATOR that @Parcelize
 * generates, so hand-written parcel readers look it up here.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Parcelable> parcelableCreator(): Parcelable.Creator<T> =
    T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
