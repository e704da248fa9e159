/*
 * Shows the user's saved payment methods, lets them choose a default, delete one, or add a card
 * through a dialog followed by P3dsActivity. The shared `list` is filled from
 * `cartController.paymentModes` and is refilled whenever user details arrive or a broadcast
 * command comes in. An added card flows from the dialog's URL, to P3dsActivity, to the result
 * callback, and then to `addCard` on the view model. When the screen is opened from checkout,
 * choosing a method marks it default, clears the voucher and closes the screen.
 */
package com.weltedor.consumer.screens.payment_option

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.CardResponse
import com.weltedor.consumer.databinding.ActivityPaymentOptionBinding
import com.weltedor.consumer.databinding.DialogAlert1Binding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.p3ds.P3dsActivity
import com.weltedor.consumer.screens.payment_option.adapter.PaymentOptionAdapter
import com.weltedor.consumer.screens.payment_option.dialog.AddCardDialog
import com.weltedor.consumer.screens.utils.setSafeOnClickListener
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.Monengager
import com.weltedor.consumer.viewmodel.PaymentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class PaymentOptionActivity : BaseActivity() {

    private val paymentViewModel: PaymentViewModel by viewModel()
    private val moengager: Monengager by inject()

    /**
     * Read from the "from_checkout" extra. It picks the toolbar title and decides whether tapping
     * a row may change the default method.
     */
    private var fromCheckout = false
    private var addCardDialog: AddCardDialog? = null

    override fun onRestart() {
        super.onRestart()
        // Rebuilds the adapter and reloads the list from `cartController`, so returning from
        // another activity shows the current payment modes.
        initViews()
    }

    private lateinit var binding: ActivityPaymentOptionBinding
    private lateinit var paymentAdapter: PaymentOptionAdapter
    private lateinit var launchForResult: ActivityResultLauncher<Intent>
    /**
     * The one list handed to every adapter built in initViews. It is cleared and refilled in
     * place, never reassigned.
     */
    private val list = mutableListOf<CardResponse>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentOptionBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        mixPanelHelper.triggerEventPaymentOptionViewed();

        moengager.triggerEventPaymentOptionViewed();
        if (intent != null && intent.hasExtra("from_checkout")) {
            fromCheckout = intent.getBooleanExtra("from_checkout", false)
        }

        // Registered in onCreate because the Activity Result API requires launchers to be
        // registered before the activity is started.
        launchForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    it.data?.let {
                        // Both extras must be present. `addCard` runs whatever `status` says, and
                        // `status` only decides whether the failure analytics events fire.
                        if (it.hasExtra("sid") && it.hasExtra("status")) {
                            val sid = it.getStringExtra("sid")
                            val status = it.getBooleanExtra("status", false)
                            addCard(sid)

                            if(status)
                            {

                            }else{
                                mixPanelHelper.triggerEventUnableToAddPaymentMethod();
                                moengager.triggerEventUnableToAddPaymentMethod();
                            }
                        }
                    }

                }
            }
        setObservers()
        initViews()
    }

    private fun setObservers() {

        paymentViewModel._loaderVisisble.observe(this) {
            binding.llProgress.visibility = if (it) View.VISIBLE else View.GONE
        }
        paymentViewModel.error.observe(this) {
            it?.let {
                toast(it)
            }
        }


        paymentViewModel.paymentError.observe(this) {
            it?.let {
                toast(it)
            }
        }

        paymentViewModel.deleteCardResponse.observe(this) {
            it.message?.let {
                toast(it)
            }
        }
        // A successful default-card update closes the screen after 500 ms. This is how a type 2
        // selection in onClick ends.
        paymentViewModel.defaultCardResponse.observe(this) {
            lifecycleScope.launch {
                delay(500)
                finish()
            }
        }
        paymentViewModel.addCardRes.observe(this) {
        }

        // Fired after `customerDetails()` in onReceivedData. Non-null data rebuilds the payment
        // modes before the list is reloaded from them.
        loginViewModel.userDetailResponse.observe(this) {
            if (it.data != null) {
                cartController.initPaymentModes()
                initList()
            }
        }
    }


    private fun initViews() {
        binding.tb.txtTitle.text =
            rm.appString(if (fromCheckout) R.string.payment_options else R.string.btn_add_payment_method)
        binding.tb.imgBack.setOnClickListener { onBackPressed() }
        // The add-card button shows only when a config payment method with slug "checkout" exists
        // and its `is_active` is non-zero. A missing entry counts as 0.
        if ((ConfigData.instance.payment_methods.find { it.slug == "checkout" }?.is_active ?: 0) == 0) {
            binding.llAddBtn.cc.visibility = View.GONE
        } else {
            binding.llAddBtn.cc.visibility = View.VISIBLE
        }

        paymentAdapter = PaymentOptionAdapter(
            this, list, this::onClick, this::onDeleteClick, fromCheckout
        )

        binding.rcvPaymentOptions.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcvPaymentOptions.adapter = paymentAdapter
        binding.llAddBtn.txtAll.text = rm.appString(R.string.btn_add_debit_credit_card)
        binding.llAddBtn.cc.setSafeOnClickListener {
            openCardDialog()
        }
        initList()
    }

    private fun initList() {
        list.clear()
        // If `paymentModes` is null, the list stays empty and the adapter shows nothing.
        cartController.paymentModes?.let {
            list.addAll(it)
        }
        paymentAdapter.notifyDataSetChanged()
    }

    /**
     * Checks run in order. A card needing reverification opens the add-card dialog even outside
     * checkout. Outside checkout, nothing else happens. Tapping the method that is already default
     * does nothing.
     */
    private fun onClick(position: Int, newSelectedPaymentMethod: CardResponse) {

        val previousSelectedPaymentMethod = list.find {
            it.is_default == 1
        }


        if (newSelectedPaymentMethod.is_reverify) {
            openCardDialog()
            return
        }
        if (fromCheckout.not())
            return

        if (previousSelectedPaymentMethod?.id == newSelectedPaymentMethod.id)
            return

        // This branch applies when the previous default is type 1, which the analytics label "Cash
        // On Delivery". The label comes only from the previous item's type. Both branches clear
        // the voucher before the flags change.
        if(previousSelectedPaymentMethod!=null && previousSelectedPaymentMethod?.type==1  )
        {
            val previousSelectedPaymentMethodName = "Cash On Delivery";
            var newSelectedPaymentMethodName = "";
            newSelectedPaymentMethodName = "" + newSelectedPaymentMethod.scheme;

            moengager.triggerEventPaymentInfoChanged(previousSelectedPaymentMethodName,newSelectedPaymentMethodName);
            cartController.setVoucher(null)
        }else{
            var previousSelectedPaymentMethodName = "";
            var newSelectedPaymentMethodName = "";

            if(newSelectedPaymentMethod.type==1)
            {
                // If there was no previous default, the safe call yields null, so the label sent
                // is the text "null".
                previousSelectedPaymentMethodName = "" + previousSelectedPaymentMethod?.scheme;
                newSelectedPaymentMethodName =  "Cash On Delivery";
            }else{
                previousSelectedPaymentMethodName = "" + previousSelectedPaymentMethod?.scheme;
                newSelectedPaymentMethodName = "" + newSelectedPaymentMethod.scheme;
            }

            moengager.triggerEventPaymentInfoChanged(previousSelectedPaymentMethodName,newSelectedPaymentMethodName);

            cartController.setVoucher(null)
        }

        // Moves the `is_default` flag from the old selection to the new one, so the list's flags
        // match the selection before the adapter redraws.
        list.find {
            it.id == previousSelectedPaymentMethod?.id
        }?.is_default = 0

        list.find {
            it.id == newSelectedPaymentMethod.id
        }?.is_default = 1

        // A type 2 method asks the server to make it the default card, and the defaultCardResponse
        // observer then closes the screen. Any other type clears every type 2 default, sends "0"
        // as the card id for the voucher customer, and closes after 500 ms.
        if (newSelectedPaymentMethod.type == 2) {
            paymentViewModel.defaultCard("${newSelectedPaymentMethod.id}")
            loginViewModel.updateVoucheryCustomer(
                "${newSelectedPaymentMethod.id}" ?: "0", NewAppData.instance.store?.id.toString() ?: "-1"
            )
        } else {
            list.filter { it.type == 2 }.forEach { it.is_default = 0 }
            loginViewModel.updateVoucheryCustomer(
                "0", NewAppData.instance.store?.id.toString() ?: "-1"
            )
            lifecycleScope.launch {
                delay(500)
                finish()
            }

        }

        paymentAdapter.notifyDataSetChanged()

    }

    private fun onDeleteClick(position: Int, option: CardResponse) {
        // The dialog cannot be dismissed by tapping outside it or pressing back. Only the yes or
        // no buttons close it.
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        val binding = DialogAlert1Binding.inflate(layoutInflater)
        binding.txtTitle.text = rm.appString(R.string.dialog_delete_card_title)
        binding.llNoBtn.txtAll.text = rm.appString(R.string.no)
        binding.llYesBtn.txtAll.text = rm.appString(R.string.yes)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.llNoBtn.cc.setOnClickListener {
            dialog.dismiss()
        }
        binding.llYesBtn.cc.setOnClickListener {
            dialog.dismiss()
            // The delete request is sent only when the card has an id. Its message is shown
            // through the deleteCardResponse observer.
            option.id?.let {
                paymentViewModel.deleteCard("$it")
            }
        }
        dialog.show()
    }

    private fun addCard(sid: String?) {
        // A null `sid` skips both the request and the add-payment analytics.
        sid?.let {
            paymentViewModel.addCard(it)

            mixPanelHelper.triggerEventAddPaymentMethod();

            moengager.triggerEventAddPaymentMethod();
        }

    }


    private fun openCardDialog() {

        // Each call builds a new dialog and replaces the stored reference. An empty URL from the
        // dialog launches nothing, so no result callback follows.
        addCardDialog = AddCardDialog {
            val p3ds3Url = it
            if (p3ds3Url.isNotEmpty()) {
                val intent = Intent(this, P3dsActivity::class.java)
                intent.putExtra("p3ds_url", p3ds3Url)
                intent.putExtra("from", "card")
                launchForResult.launch(intent)
            }
        }
        addCardDialog?.show(supportFragmentManager, "addcard_dialog")
    }

    override fun onReceivedData(intent: Intent) {
        super.onReceivedData(intent)
        // UPDATE_USER reloads the list from the current payment modes. CARD_ADD_DELETE fetches
        // customer details instead, and the userDetailResponse observer rebuilds the modes before
        // reloading the list.
        when (dataCommandName) {
            Constants.BCR_COMMAND_VALUE_UPDATE_USER -> {
                initList()
            }
            Constants.BCR_COMMAND_VALUE_CARD_ADD_DELETE -> {
                loginViewModel.customerDetails()
            }
            else -> {
            }
        }
    }

}
