/*
 * Gives screen fragments a shared base. It holds lazily resolved cart, error-view and analytics
 * helpers, toggles loader and no-connection views against a root view, and keeps the command name
 * from received broadcast intents. It turns quantity status codes into a toast plus an analytics
 * event, and opens the product detail dialog. The Koin-injected helpers and the resource manager
 * are each created on first access, not when the fragment is constructed.
 */
package com.weltedor.consumer.screens.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.weltedor.consumer.R
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.model.data.CartModel
import com.weltedor.consumer.data.model.data.ErrorModel
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.screens.dialogs.ProductDetailDialog
import com.weltedor.consumer.screens.utils.ErrorView
import com.weltedor.consumer.screens.utils.getResourceManager
import com.weltedor.consumer.screens.utils.validationToast
import com.weltedor.consumer.utils.AdjustHelper
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.FacebookHelper
import com.weltedor.consumer.utils.FireBaseHelper
import com.weltedor.consumer.utils.K2PanelHelper
import com.weltedor.consumer.utils.MixPanelHelper
import com.weltedor.consumer.utils.Monengager
import com.weltedor.consumer.utils.RTBHelper
import com.weltedor.consumer.utils.ResourceManager
import com.weltedor.consumer.utils.ShareItHelper
import com.weltedor.consumer.utils.TTHelper
import org.koin.android.ext.android.inject

@Suppress("UNUSED_PARAMETER")
open class BaseFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Built on first read, so fragments that never show a toast or message never create it.
     */
    val rm: ResourceManager by lazy {
        getResourceManager()
    }

    /**
     * Stays empty until onReceivedData runs, and falls back to empty whenever an intent lacks the
     * command extra.
     */
    protected var dataCommandName = ""

    val cartController: CartController by inject()
    private val errorView: ErrorView by inject()
    val k2PanelHelper: K2PanelHelper by inject()
    val facebookHelper: FacebookHelper by inject()
    val mixPanelHelper: MixPanelHelper by inject()
    val adjustHelper: AdjustHelper by inject()
    val rtbHelper: RTBHelper by inject()
    val shareItHelper: ShareItHelper by inject()
    val fireBaseHelper: FireBaseHelper by inject()
    val moEngager: Monengager by inject()
    val ttHelper: TTHelper by inject()

    /**
     * The root becomes INVISIBLE, not GONE, so it keeps its layout space while the progress view
     * covers it; hideLoader reverses both.
     */
    fun showLoader(progress: View, rootView: View) {
        rootView.visibility = View.INVISIBLE
        progress.visibility = View.VISIBLE
    }

    fun hideLoader(progress: View, rootView: View) {
        rootView.visibility = View.VISIBLE
        progress.visibility = View.GONE
    }

    /**
     * The progress view is left untouched, so callers hide it themselves and later restore the
     * root, for example with hideLoader.
     */
    fun showNoConnectionView(noConnection: View, rootView: View, onClick: (View) -> Unit) {
        rootView.visibility = View.INVISIBLE
        noConnection.visibility = View.VISIBLE
        noConnection.setOnClickListener { onClick(it) }
    }

    fun handleErrorViews(
        errorModel: ErrorModel?,
        rootView: ViewGroup,
        onClick: ((status: ErrorModel.ErrorStatus) -> Unit)? = null
    ) {
        // Forwards to the injected ErrorView; onClick may stay null when the caller needs no retry
        // action.
        errorView.handleErrorViews(errorModel, rootView, onClick)
    }

    /**
     * Open for subclasses; an override must call super or dataCommandName stops tracking new
     * intents.
     */
    open fun onReceivedData(intent: Intent) {
        dataCommandName = intent.getStringExtra(Constants.BCR_COMMAND_KEY) ?: ""
    }

    /**
     * Status 2 means the order limit was exceeded and 3 means out of stock; each shows the message
     * and sends it with the cart item's product. Null or any other status does nothing.
     */
    fun outOfStockToast(position: Int, cartModel: CartModel, quantityStatus: Int?) {
        when (quantityStatus) {
            2 -> {
                validationToast(rm.appString(R.string.error_msg_order_quantity_exceed))
                k2PanelHelper.triggerEventOutOfStockOrBuyLimitProduct(rm.appString(R.string.error_msg_order_quantity_exceed),cartModel.product)
            }
            3 -> {
                validationToast(rm.appString(R.string.out_of_stock))
                k2PanelHelper.triggerEventOutOfStockOrBuyLimitProduct(rm.appString(R.string.out_of_stock),cartModel.product)
            }
            else -> {
            }
        }
    }

    /**
     * Same status mapping as the cart overload, but the product, possibly null, is passed on as
     * is.
     */
    fun outOfStockToast(position: Int, product: ProductResponse?, quantityStatus: Int?) {
        when (quantityStatus) {
            2 -> {
                validationToast(rm.appString(R.string.error_msg_order_quantity_exceed))
                k2PanelHelper.triggerEventOutOfStockOrBuyLimitProduct(rm.appString(R.string.error_msg_order_quantity_exceed),product)
            }
            3 -> {
                validationToast(rm.appString(R.string.out_of_stock))
                k2PanelHelper.triggerEventOutOfStockOrBuyLimitProduct(rm.appString(R.string.out_of_stock),product)
            }
            else -> {
            }
        }
    }


    /**
     * With a null id no dialog is created, yet the view-content event below still fires with an
     * empty id.
     */
    fun openProductDialog(productId: Int?, callback: () -> Unit) {

        productId?.let {
            ProductDetailDialog.newInstance(it) {
                callback()
            }
        }?.run {
            // Showing it through the child fragment manager ties the dialog's lifecycle to this
            // fragment.
            show(this@BaseFragment.childFragmentManager, "product_dialog")
        }

        /**Facebook Analytics Event*/
        facebookHelper.triggerEventViewContent(productId?.toString() ?: "")
    }
}
