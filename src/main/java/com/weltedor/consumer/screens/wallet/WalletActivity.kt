/*
 * Shows the wallet balance and transaction history. onCreate inflates the binding, registers
 * LiveData observers on loginViewModel, then asks for the history. When a response carrying data
 * arrives, initHistory copies its entries into list and binds a newly built WalletAdapter to the
 * RecyclerView.
 */
package com.weltedor.consumer.screens.wallet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltedor.consumer.data.model.response.Wallet
import com.weltedor.consumer.databinding.ActivityWalletBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.utils.toast
import com.weltedor.consumer.screens.wallet.adapters.WalletAdapter

class WalletActivity : BaseActivity() {
    private lateinit var binding: ActivityWalletBinding
    private var wallet: Wallet? = null
    private lateinit var walletAdapter: WalletAdapter
    private val list = mutableListOf<Wallet.WalletHistory>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        // Setting the lifecycle owner lets binding expressions in the layout observe LiveData
        // while this activity is alive.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        setObservers()
        initViews()
    }

    private fun setObservers() {
        loginViewModel.error.observe(this) {
            toast(it)
        }
        // When the flag is true the progress layout is shown. When it is false the layout is set
        // to GONE, so it takes no space.
        loginViewModel._loaderVisisble.observe(this) {
            if (it)
                binding.llProgress.visibility = View.VISIBLE
            else
                binding.llProgress.visibility = View.GONE
        }
        // A null response or null data is ignored, so whatever wallet was bound before stays on
        // screen.
        loginViewModel.walletHistoryResponse.observe(this) {
            it?.data?.let {
                wallet = it
                initHistory()
            }
        }
    }

    private fun initViews() {
        binding.imgBack.setOnClickListener { onBackPressed() }
        getWalletHistory()
    }

    private fun initHistory() {
        // A null wallet or a null credit_amount is shown as "Rs 0".
        binding.txtAmount.text = "Rs ${wallet?.credit_amount ?: 0}"
        // Clearing before adding makes a repeated response replace the rows instead of appending
        // to them.
        list.clear()
        wallet?.wallet_history?.let {
            list.addAll(it)
        }
        // Null messages become empty strings because the adapter takes non-null Strings.
        walletAdapter = WalletAdapter(this, wallet?.debit_message?:"", wallet?.credit_message?:"", list)
        binding.rcvWalletHistory.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rcvWalletHistory.adapter = walletAdapter
    }

    private fun getWalletHistory() {
        loginViewModel.walletHistory()
    }
}
