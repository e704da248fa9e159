/*
 * Exposes StoreActivityV2.addressDialog as a readable and writable property reference bound to one
 * activity, forwarding reads and writes to it.
 */
package com.weltedor.consumer.screens.home

import com.weltedor.consumer.screens.dialogs.AddressDialog
import kotlin.jvm.internal.MutablePropertyReference0Impl

private class ShowNudgeAddressDialogReference(activity: StoreActivityV2?) :
    MutablePropertyReference0Impl(activity, StoreActivityV2::class.java, "addressDialog", "getAddressDialog()Lcom/weltedor/consumer/screens/dialogs/AddressDialog;", 0) {
    override fun get() = (receiver as StoreActivityV2).addressDialog
    override fun set(value: Any?) {
        (receiver as StoreActivityV2).addressDialog = value as AddressDialog
    }
}
