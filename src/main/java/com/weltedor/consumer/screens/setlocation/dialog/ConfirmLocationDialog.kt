/*
 * Shows a full-height bottom sheet where the user completes an address, picks an address tag and
 * continues. newInstance stores the address and callback in companion fields that every instance
 * shares. onCreate refreshes the address from the arguments, and onCreateView builds the views
 * once and prefills the text and tag from that address. The continue button is enabled only when
 * the address field has text and a tag is selected. Text changes, tag clicks and a delayed check
 * after setup all re-run that check, and the continue button hands the assembled address and tag
 * id to the callback.
 */
package com.weltedor.consumer.screens.setlocation.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.data.AddressTagModel
import com.weltedor.consumer.data.model.response.AddressResponse
import com.weltedor.consumer.databinding.DialogConfirmLocationBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.setlocation.adapters.AddressTagAdapter

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConfirmLocationDialog : BottomSheetDialogFragment() {
    companion object {
        /**
         * Because this lives in the companion, it is shared by every instance; both newInstance
         * and onCreate write it.
         */
        private var address: AddressResponse? = null

        /**
         * Only newInstance sets this, so it holds the last callback passed in, for every instance.
         */
        private var navigateToCheckoutActivity: ((address: String, addressTagId: Int) -> Unit)? =
            null


        @JvmStatic
        fun newInstance(
            addressResponse: AddressResponse?,
            onHideDialog: (address: String, addressTagId: Int) -> Unit,
        ): ConfirmLocationDialog {
            val fragment = ConfirmLocationDialog()
            val args = Bundle().apply {
                // The address is stored both statically and in the arguments; onCreate reloads it
                // from the arguments, which survive recreation while the callback does not, before
                // onCreateView's initViews prefills the fields from it.
                address = addressResponse
                putParcelable("KEY_ADDRESS", address)
            }
            navigateToCheckoutActivity = onHideDialog
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: DialogConfirmLocationBinding
    private lateinit var tagAdapter: AddressTagAdapter
    private var rootView: View? = null
    /**
     * Tag id sent with the continue click; it stays 0 until a prefilled address or a tag click
     * sets it.
     */
    private var tagId = 0
    private var tagList: List<AddressTagModel> = AddressTagModel.getAddressTags()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.theme_bottom_dialog)
        arguments?.let {
            if (it.containsKey("KEY_ADDRESS")) {
                address = it.getParcelable<AddressResponse>("KEY_ADDRESS")
            }
        }

        setObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the dialog shows, the sheet is stretched to match its parent and opened expanded,
        // with its peek height set to its measured height.
        dialog?.also { dialog ->
            dialog.setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val sheet =
                    bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                val params = sheet.layoutParams
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = sheet.height
                bottomSheetDialog.setDismissWithAnimation(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Caching the root view means the binding is inflated and initViews runs only once per
        // fragment instance, even if onCreateView is called again.
        if (rootView == null) {
            binding = DialogConfirmLocationBinding.inflate(inflater, container, false)
            rootView = binding.root
            initViews()
        }
        return rootView
    }

    private fun initViews() {
        // The host must be a BaseActivity, which supplies the string lookup used for the button
        // label.
        val baseActivity = context as BaseActivity
        val context = baseActivity as Context
        tagAdapter = AddressTagAdapter(context, tagList, ::onTagClicked)
        binding.rcvTag.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = tagAdapter
        }

        binding.etCompleteAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A required length of 0 means any non-empty text passes the length check.
                validateButton(0, s.length)
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        binding.llContinueBtn.txtAll.text =
            baseActivity.rm.appString(R.string.continue_txt)
        binding.llContinueBtn.cc.setOnClickListener {
            val completeAddress = binding.etCompleteAddress.text
            val areaName = binding.etArea.text
            val landmarkName = binding.etLandmark.text
            // For example, "12 Main St", "Downtown" and "Park" give "12 Main St, Downtown Park";
            // empty fields still leave the comma and space.
            val completeAddressStr = "$completeAddress, $areaName $landmarkName"
            navigateToCheckoutActivity?.invoke(completeAddressStr, tagId)
        }
        // Setting a click listener makes the root clickable, so taps on it are consumed here.
        binding.rrMain.setOnClickListener {
            // Do nothing and just pass
        }

        // Prefilling runs after the adapter is attached, so notifyDataSetChanged redraws the
        // preselected tag.
        if (address != null) {
            val completeAddress = address?.complete_address ?: ""
            binding.etCompleteAddress.setText(completeAddress)

            val tagItem = address?.tag_id
            tagItem?.let {
                tagId = it.toInt()
                // Tag id 1 selects the first tag and 2 the second. Any other id sets tagId but
                // selects no tag, so validation won't enable the button until a tag is clicked.
                when (tagId) {
                    1 -> {
                        tagList[0].isSelected = true
                    }
                    2 -> {
                        tagList[1].isSelected = true
                    }
                }
                tagAdapter.notifyDataSetChanged()
            }

        }
        binding.etCompleteAddress.requestFocus()

        // Re-checks the button 300 ms later, after the prefilled text and tag are in place;
        // lifecycleScope cancels this with the fragment's lifecycle.
        lifecycleScope.launch {
            delay(300)
            validateButton(0, binding.etCompleteAddress.text!!.length)
        }

    }

    /**
     * When the current length exceeds the required one, each selected tag sets the yellow
     * background and enables the button. A length at or below the required one greys the button
     * and disables it. With enough text but no selected tag, the button keeps its current state.
     */
    fun validateButton(requiredNumberOfDigits: Int, currentNumberOfDigits: Int) {
        if (requiredNumberOfDigits < currentNumberOfDigits) {
            for (tag in tagList) {
                if (tag.isSelected!!) {
                    binding.llContinueBtn.cc.setBackgroundResource(
                        R.drawable.bg_app_btn_yellow
                    )
                    binding.llContinueBtn.cc.isEnabled = true

                }
            }
        } else {
            binding.llContinueBtn.cc.setBackgroundResource(
                R.drawable.bg_app_btn_grey_disabled
            )
            binding.llContinueBtn.cc.isEnabled = false
        }
    }

    /**
     * Selection is matched on the tag field: the clicked tag is marked selected and the others are
     * cleared. Then its id is recorded, the list redrawn and the button re-validated.
     */
    private fun onTagClicked(position: Int, tag: AddressTagModel) {
        for (tagModel in tagList){
            if (tagModel.tag == tag.tag){
                // tag is the adapter's element from the same tagList, so this updates the matching
                // entry.
                tag.isSelected = true
                continue
            }
            tagModel.isSelected = false
        }
        tagId = tag.tagId!!
        tagAdapter.notifyDataSetChanged()
        validateButton(0, binding.etCompleteAddress.text!!.length)
    }

    fun showLoader(progress: View, view: View) {
        // INVISIBLE keeps the hidden view's space in the layout while the progress view shows.
        view.visibility = View.INVISIBLE
        progress.visibility = View.VISIBLE
    }

    fun hideLoader(progress: View, view: View) {
        view.visibility = View.VISIBLE
        // GONE removes the progress view from the layout, unlike the INVISIBLE used in showLoader.
        progress.visibility = View.GONE
    }

    private fun setObservers() {

    }
}
