/*
 * Shows full-screen error layouts inside a caller's container, chosen by an ErrorModel's status.
 * Each instance inflates its four error bindings once, at construction. handleErrorViews then
 * reuses them: it detaches the chosen view from any earlier parent, adds it to rootView, makes
 * rootView visible, loads an animated GIF with Glide and sets the button text from app.getRm().
 * Validation, unauthorized and empty-response statuses show a toast instead of a layout. Button
 * clicks report a status through the optional onClick callback.
 */
package com.weltedor.consumer.screens.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.GlideRequest
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.data.ErrorModel
import com.weltedor.consumer.databinding.ErrorView404Binding
import com.weltedor.consumer.databinding.ErrorViewNoInternetBinding
import com.weltedor.consumer.databinding.ErrorViewServiceNotAvailableBinding
import com.weltedor.consumer.databinding.ErrorViewStoreClosedBinding

/**
 * Keeps one inflated copy of each error layout per instance, so the same views move between
 * containers instead of being inflated again for every error.
 */
class ErrorView(private val app: CustomerApplication) {
    /**
     * Obtained from the application context, so the inflated bindings are not tied to any single
     * Activity.
     */
    private var inflater: LayoutInflater

    // Initialize Error Views
    private lateinit var noInternetView: ErrorViewNoInternetBinding
    private lateinit var s404View: ErrorView404Binding
    private lateinit var serviceNotAvailableView: ErrorViewServiceNotAvailableBinding
    private lateinit var storeClosedView: ErrorViewStoreClosedBinding
    private var currentErrorView: View? = null

    init {
        inflater =
            app.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Each binding is inflated with no parent, so it can be attached to any container later.
        // If one inflate throws, that binding and the ones after it stay uninitialized. Touching
        // them later throws inside handleErrorViews, where the outer catch swallows the exception.
        try {
            noInternetView = ErrorViewNoInternetBinding.inflate(inflater)
            s404View = ErrorView404Binding.inflate(inflater)
            serviceNotAvailableView = ErrorViewServiceNotAvailableBinding.inflate(inflater)
            storeClosedView = ErrorViewStoreClosedBinding.inflate(inflater)
        }catch (e:Exception){

        }
    }

     /**
      * Does nothing when errorModel is null. Each call for a layout status reattaches that shared
      * binding to rootView and replaces its button listener, so only the most recent call's
      * onClick fires for that layout.
      */
     fun handleErrorViews(
        errorModel: ErrorModel?,
        rootView: ViewGroup,
        onClick: ((ErrorModel.ErrorStatus) -> (Unit))? = null
    ) {
         errorModel?.let {
             try {
                 // Statuses not listed here fall into the empty else branch and change nothing on
                 // screen.
                 when (it.errorStatus) {
                     ErrorModel.ErrorStatus.NO_CONNECTION -> {
                         // A View can have only one parent, and addView throws
                         // IllegalStateException if the shared view is still attached from an
                         // earlier call, so it is detached first.
                         if (noInternetView.cc.parent != null) {
                             (noInternetView.cc.parent as ViewGroup).removeView(noInternetView.cc)
                         }
                         rootView.addView(noInternetView.cc)
                         // rootView may have been set to GONE by an earlier button click, so it is
                         // made visible again on every display.
                         rootView.visibility = View.VISIBLE
                         GlideApp.with(app.applicationContext).asGif().load(R.raw.error_no_connection)
                             .into(noInternetView.imgError)
                         noInternetView.llBtn.txtAll.text =
                             app.getRm().appString(R.string.btn_error_view_no_internet)
                         // Clicking hides the container and removes the error view before
                         // notifying the caller, so the callback runs with the error screen
                         // already gone.
                         noInternetView.llBtn.cc.setOnClickListener {
                             rootView.visibility = View.GONE
                             rootView.removeView(noInternetView.root)
                             if (onClick != null) {
                                 onClick(ErrorModel.ErrorStatus.NO_CONNECTION)
                             }
                         }
                     }
                     // A timeout reuses the no-internet layout, GIF and button text.
                     ErrorModel.ErrorStatus.TIMEOUT -> {
                         if (noInternetView.cc.parent != null) {
                             (noInternetView.cc.parent as ViewGroup).removeView(noInternetView.cc)
                         }
                         rootView.addView(noInternetView.cc)
                         rootView.visibility = View.VISIBLE
                         GlideApp.with(app.applicationContext).asGif().load(R.raw.error_no_connection)
                             .into(noInternetView.imgError)
                         noInternetView.llBtn.txtAll.text =
                             app.getRm().appString(R.string.btn_error_view_no_internet)
                         noInternetView.llBtn.cc.setOnClickListener {
                             rootView.visibility = View.GONE
                             rootView.removeView(noInternetView.root)
                             if (onClick != null) {
                                 onClick(ErrorModel.ErrorStatus.NO_CONNECTION)
                             }
                         }
                     }
                     // Validation errors only toast the model's message; rootView is left
                     // untouched.
                     ErrorModel.ErrorStatus.VALIDATION_ERROR -> {
                         app.toast(errorModel.message)
                     }
                     // Unknown errors and server errors share the 404 layout, GIF and button text.
                     ErrorModel.ErrorStatus.NOT_DEFINED -> {
                         if (s404View.cc.parent != null) {
                             (s404View.cc.parent as ViewGroup).removeView(s404View.cc)
                         }
                         rootView.addView(s404View.cc)
                         rootView.visibility = View.VISIBLE
                         s404View.llBtn.txtAll.text =
                             app.getRm().appString(R.string.btn_error_view_404)
                         GlideApp.with(app.applicationContext).asGif().load(R.raw.error_404)
                             .into(s404View.imgError)
                         s404View.llBtn.cc.setOnClickListener {
                             rootView.visibility = View.GONE
                             rootView.removeView(s404View.root)
                             if (onClick != null) {
                                 onClick(ErrorModel.ErrorStatus.NOT_DEFINED)
                             }
                         }
                     }
                     // Same display as NOT_DEFINED, but the button reports INTERNAL_SERVER_ERROR.
                     ErrorModel.ErrorStatus.INTERNAL_SERVER_ERROR -> {
                         if (s404View.cc.parent != null) {
                             (s404View.cc.parent as ViewGroup).removeView(s404View.cc)
                         }
                         rootView.addView(s404View.cc)
                         rootView.visibility = View.VISIBLE
                         s404View.llBtn.txtAll.text =
                             app.getRm().appString(R.string.btn_error_view_404)
                         GlideApp.with(app.applicationContext).asGif().load(R.raw.error_404)
                             .into(s404View.imgError)
                         s404View.llBtn.cc.setOnClickListener {
                             rootView.visibility = View.GONE
                             rootView.removeView(s404View.root)
                             if (onClick != null) {
                                 onClick(ErrorModel.ErrorStatus.INTERNAL_SERVER_ERROR)
                             }
                         }
                     }
                     // Unauthorized responses only toast the model's message.
                     ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                         app.toast(errorModel.message)
                     }
                     // Empty responses only toast the model's message.
                     ErrorModel.ErrorStatus.EMPTY_RESPONSE -> {
                         app.toast(errorModel.message)
                     }
                     // This layout shows the server-supplied message. Its button listener only
                     // invokes onClick and neither hides rootView nor removes the view, so the
                     // screen stays until the caller changes it.
                     ErrorModel.ErrorStatus.STORE_NOT_AVAILABLE -> {
                         if (serviceNotAvailableView.cc.parent != null) {
                             (serviceNotAvailableView.cc.parent as ViewGroup).removeView(
                                 serviceNotAvailableView.cc
                             )
                         }
                         rootView.addView(serviceNotAvailableView.cc)
                         rootView.visibility = View.VISIBLE
                         serviceNotAvailableView.txtMsg.text=errorModel.message
                         GlideApp.with(app.applicationContext).asGif().load(R.raw.service_not_available).into(serviceNotAvailableView.imgError)
                         serviceNotAvailableView.llBtn.txtAll.text = app.getRm().appString(R.string.btn_error_view_service_not_available)
                         serviceNotAvailableView.llBtn.cc.setOnClickListener {
                             if (onClick != null) {
                                 onClick(ErrorModel.ErrorStatus.STORE_NOT_AVAILABLE)
                             }
                         }
                     }
                     // Attaching and populating sit in separate try blocks, so a failure while
                     // attaching the view still lets the title, message, GIF and listener be set.
                     ErrorModel.ErrorStatus.STORE_IS_CLOSED -> {
                         try {
                             if (storeClosedView.cc.parent != null) {
                                 (storeClosedView.cc.parent as ViewGroup).removeView(storeClosedView.cc)
                             }
                             rootView.addView(storeClosedView.cc)
                         }catch (_:Exception){

                         }
                         try{
                             rootView.visibility = View.VISIBLE
                             storeClosedView.txtTitle.text = app.getRm().appString(R.string.lbl_error_store_is_closed)
                             storeClosedView.txtMsg.text = errorModel.message
                             storeClosedView.llBtn.txtAll.text = app.getRm().appString(R.string.btn_error_view_store_is_closed)
                             GlideApp.with(app.applicationContext).asGif().load(R.raw.store_closed).into(storeClosedView.imgError)
                             storeClosedView.llBtn.cc.setOnClickListener {
                                 rootView.visibility = View.GONE
                                 rootView.removeView(storeClosedView.root)
                                 if (onClick != null) {
                                     onClick(ErrorModel.ErrorStatus.STORE_IS_CLOSED)
                                 }
                             }
                             rootView.visibility = View.VISIBLE
                         }catch (_:Exception){

                         }

                     }
                     else -> {
                     }
                 }
             }catch (_:Exception){

             }
        }
    }
}
