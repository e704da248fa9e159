/*
 * Shows one store's screen. onCreate reads the store id, store type and the optional checkout,
 * redirect and cart-clearing flags from the launching intent, then syncs the cart for that store.
 * After that it adds the single StoreFragment into R.id.main_content. updateToolBar rebuilds the
 * toolbar title and delivery-time area from NewAppData.instance, and it runs again whenever a
 * delivery-time command arrives through onReceivedData. The socket connection is opened on each
 * resume and closed in onDestroy.
 */
package com.weltedor.consumer.screens.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ErrorModel
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.databinding.ActivityStoreBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.home.fragment.StoreFragment
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.socket.SocketHelper
import com.weltedor.consumer.utils.Constants
import com.moengage.inapp.MoEInAppHelper
import org.koin.android.ext.android.inject

class StoreActivity : BaseActivity() {

    private var fragmentManager: FragmentManager? = null
    private var fragmentList: List<Fragment> = ArrayList()
    /**
     * Index into fragmentList of the fragment hidden on each switch; nothing here assigns it, so
     * it stays 0.
     */
    private var CURRENT_TAB = 0
    /**
     * Stays 0 when the intent has no "store_id"; that 0 then reaches updateCartListOnStoreLand and
     * getStore.
     */
    var storeId: Int = 0
    /**
     * Kept as darkstore when no "store_type" extra is sent, so the toolbar then takes the
     * darkstore branch.
     */
    var storeType: AppPreferences.StoreType = AppPreferences.StoreType.darkstore
    private val socketHelper: SocketHelper by inject()

    var fromCheckout: Boolean = false
    lateinit var storeFragment: StoreFragment
    lateinit var binding: ActivityStoreBinding

    var redirectToCategoryId: Int = 0
    var redirectToProductID: Int = 0

    /**
     * Exceptions are swallowed, so a failed reload leaves the cart button as it was.
     */
    override fun onRestart() {
        super.onRestart()
        try {
            this.loadCartView()
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoreBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // This first call runs before storeId and storeType are read, so it uses storeId 0 and the
        // darkstore branch; the call at the end of onCreate redraws the toolbar with the intent's
        // values.
        updateToolBar()
        if ((intent != null) && intent.hasExtra("from_checkout")) {
            fromCheckout = intent.getBooleanExtra("from_checkout", false)
            fromCheckout = intent.getBooleanExtra("from_checkout", false)
        }
        if ((intent != null) && intent.hasExtra("cat_id")) {
            redirectToCategoryId = intent.getIntExtra("cat_id", 0)
        }
        if ((intent != null) && intent.hasExtra("product_id")) {
            redirectToProductID = intent.getIntExtra("product_id", 0)
        }
        if ((intent != null) && intent.hasExtra("store_id")) {
            storeId = intent.getIntExtra("store_id", 0)
        }
        if ((intent != null) && intent.hasExtra("store_type")) {
            // Any other StoreType sets no in-app context here.
            storeType = intent.getSerializableExtra("store_type") as AppPreferences.StoreType
            if (storeType == AppPreferences.StoreType.darkstore) {
                setMoEngageUserContext(AppPreferences.StoreType.darkstore.toString())
            } else if (storeType == AppPreferences.StoreType.superstore) {
                setMoEngageUserContext(AppPreferences.StoreType.superstore.toString())
            }
        }

        // Runs after the extras are read, so the cart is synced for the intent's store id rather
        // than the default 0.
        cartController.updateCartListOnStoreLand(storeId)

        initViews()
        setObservers()
        if(intent.getBooleanExtra("open_from_start", false)) {
            adjustHelper.triggerEventLandingHomePage()
        }
        if(intent.getBooleanExtra("clear_cart", false)) {
            cartController.clearCart()
            // Writing false back means later reads of this intent's "clear_cart" return false.
            intent.putExtra("clear_cart", false)
        }
        updateToolBar()
    }


    private fun setMoEngageUserContext(value: String) {
        MoEInAppHelper.getInstance().setInAppContext(setOf(value))
    }

    private fun initViews() {

        fragmentManager = supportFragmentManager
        buildFragment()


        binding.tb.ccDeliveryTime.setOnClickListener {
        }

        // On first launch no fragment has tag "mart", so fragmentList[0] is added; it is both
        // hidden and then shown, and because show comes last it stays visible.
        switchFragment(0, "mart")
    }

    fun updateToolBar() {
        try {
            binding.tb.imgBack.setOnClickListener {
                onBackPressed()
            }
            // The title uses NewAppData.instance.store?.id rather than this.storeId; any null
            // along the chain leaves the title null.
            binding.tb.txtTitle.text =
                NewAppData.instance.findStore?.getD10StoreByStoreId(NewAppData.instance.store?.id)?.storeTileDetail?.storeScreenTitle
        } catch (e: Exception) {
        }

        if (storeType == AppPreferences.StoreType.darkstore) {
            // The empty string is used only when the lookup throws.
            val time: String = try {
                NewAppData.instance.findStore?.getD10StoreByStoreId(this.storeId)?.delivery?.duration.toString()
            } catch (e: Exception) {
                ""
            }
            binding.tb.txtDeliveryTime.text = time
            binding.tb.ccDeliveryTime.visibility = View.VISIBLE
        } else if (storeType == AppPreferences.StoreType.superstore) {
            binding.tb.ccDeliveryTime.visibility = View.VISIBLE
            // Shows the first delivery date; an empty date list leaves the text null, since this part
            // is outside the try block.
            binding.tb.txtDeliveryTime.text = NewAppData.instance.store?.superstore?.deliveryDates?.getOrNull(0)?.date
            binding.tb.lblDeliversIn.text = resources.getText(R.string.delivery)

          // The "deliver" label is shown only when superstore data exists.
          val superstoreVAl=  NewAppData.instance.store?.superstore ?:null
            if (superstoreVAl == null){
                binding.tb.lblDeliversIn.visibility = View.GONE
            }else{
                binding.tb.lblDeliversIn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Returns true without navigating; going back is handled by the imgBack listener instead.
     */
    override fun onSupportNavigateUp(): Boolean {
        return true
    }

    fun loadCartView() {
        val ccCartBtn = binding.llCartBtn

        initCartViewWithHideDeliveryFeesDetail(ccCartBtn)
    }


    private fun buildFragment() {
        storeFragment = StoreFragment.newInstance()
        fragmentList = arrayListOf(
            storeFragment,
        )
    }

    private fun switchFragment(id: Int, tag: String) {
        val fm = fragmentManager
        // Looking the fragment up by tag first keeps a fragment that is already attached from
        // being added a second time.
        var mFragment: Fragment? = fm?.findFragmentByTag(tag)
        val ft = fm?.beginTransaction()
        if (mFragment == null) {
            mFragment = fragmentList[id]
            ft?.add(R.id.main_content, mFragment, tag)
        }
        ft?.hide(fragmentList[CURRENT_TAB])
        ft?.show(mFragment)
        // Allows committing after state has been saved, though the change may then be missing when
        // the state is restored.
        ft?.commitAllowingStateLoss()
    }

    private fun setObservers() {
        loginViewModel.error.observe(this, Observer {

            toast(it!!)

        })
    }

    fun handleErrors(error: ErrorModel) {
        // handleErrorViews receives the error container plus a callback that is given the status;
        // statuses not listed in the when do nothing.
        handleErrorViews(error, binding.llError.cc) {
            when (it) {
                ErrorModel.ErrorStatus.NO_CONNECTION, ErrorModel.ErrorStatus.TIMEOUT -> {
                    (fragmentList[MAIN_SCREEN_INDEX] as StoreFragment).getStore(this.storeId)
                }

                ErrorModel.ErrorStatus.NOT_DEFINED, ErrorModel.ErrorStatus.INTERNAL_SERVER_ERROR -> {
                    getMyApp().navigationUtils.navigateToStoreSelectionActivity(
                        this,
                        false,
                        false,
                        true,
                        0,
                        0,
                        AppPreferences.StoreType.none,
                        ""
                    )
                    // Finishing removes this screen so that back from store selection does not
                    // return to it.
                    this.finish()
                }

                else -> {
                }
            }
        }
    }

    override fun onReceivedData(intent: Intent) {
        super.onReceivedData(intent)
        // dataCommandName is read after super.onReceivedData; only the delivery-time command
        // triggers a redraw.
        when (dataCommandName) {
            Constants.BCR_COMMAND_VALUE_UPDATE_DELIVERY_TIME -> {
                updateToolBar()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }


    override fun onResume() {
        super.onResume()
        // The connection is opened on every resume but closed only in onDestroy, so it stays open
        // while the activity is stopped.
        socketHelper.establishConnection()

        binding.nudge.initialiseNudgeView(this)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        socketHelper.closeConnection()
    }

    companion object {
        /**
         * Matches storeFragment's position in fragmentList built by buildFragment.
         */
        private const val MAIN_SCREEN_INDEX = 0
    }
}
