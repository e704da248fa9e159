/*
 * Models a three-way status (success, failure, loading) as singleton objects that can travel
 * through Android Parcels. Each object writes one int, and its own Creator reads it back and
 * returns that same singleton, so restored states compare equal by reference.
 */
package com.weltedor.consumer.data.model.data

import android.os.Parcel
import android.os.Parcelable

sealed class K2ProductsTokenState : Parcelable {
    object Success : K2ProductsTokenState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The same value is written for all three states, so it does not tell them apart; the
            // Creator that reads it does.
            parcel.writeInt(1)
        }

        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<Success> = object : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                // The int is read only to keep the parcel position in step with writeToParcel; its
                // value is never checked.
                parcel.readInt()
                return Success
            }

            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls<Success>(size)
            }
        }
    }

    object Failed : K2ProductsTokenState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<Failed> = object : Parcelable.Creator<Failed> {
            override fun createFromParcel(parcel: Parcel): Failed {
                parcel.readInt()
                return Failed
            }

            override fun newArray(size: Int): Array<Failed?> {
                return arrayOfNulls<Failed>(size)
            }
        }
    }

    object Loading : K2ProductsTokenState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt()
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls<Loading>(size)
            }
        }
    }
}
