/*
 * Gives the app's ViewModels shared API error handling, broadcast helpers and a paging check, with
 * helpers injected lazily through Koin. handleErrors runs in three stages. First, an HTTP 401 from
 * the products catalog API triggers a forced token refresh through KtorClient. Second, the failure
 * is reported to the Mixpanel and K2 panel helpers, and when test data display is on and an
 * activity is in front, a persistent CookieBar shows the details. Third, unless the call was a
 * search or live video request, the throwable becomes an ErrorModel that is posted to the LiveData
 * fields, sometimes with a broadcast or a logout.
 */
package com.weltedor.consumer.viewmodel

import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonSyntaxException
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ErrorModel
import com.weltedor.consumer.data.remote.api.ApiErrorHandle
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.FacebookHelper
import com.weltedor.consumer.utils.K2PanelHelper
import com.weltedor.consumer.utils.KtorClient
import com.weltedor.consumer.utils.MixPanelHelper
import com.weltedor.consumer.utils.Utils
import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.serialization.SerializationException
import org.aviran.cookiebar2.CookieBar
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException

/**
 * Keeps the CustomerApplication because handleErrors needs its currentActivity for CookieBars and
 * its resourceManager for fallback messages; each `by inject()` field is resolved on first use,
 * not at construction.
 */
open class BaseViewModel(private val app: CustomerApplication) : AndroidViewModel(app), KoinComponent {
    /**
     * Holds only the message text, while errorDetail below carries the whole ErrorModel; each
     * handleErrors branch that posts one also posts the other, using postValue so it works off the
     * main thread.
     */
    var error: MutableLiveData<String> = MutableLiveData()
    var errorDetail: MutableLiveData<ErrorModel> = MutableLiveData()
    private val k2PanelHelper: K2PanelHelper by inject()
    /**
     * Without this JvmName, the property's generated getter would be named get_loaderVisisble and
     * clash with the explicit function below on the JVM.
     */
    @get:JvmName("loaderVisisble")
    val _loaderVisisble: MutableLiveData<Boolean> = MutableLiveData()
    fun get_loaderVisisble(): MutableLiveData<Boolean> = _loaderVisisble
    val mixPanelHelper: MixPanelHelper by inject()
    val facebookHelper: FacebookHelper by inject()
    /**
     * Used only in the 401 branch of handleErrors to drop the stored user.
     */
    val loginViewModel: LoginViewModel by inject()

    /**
     * Handle errors
     *
     * @param throwable Throwable
     */
    fun handleErrors(throwable: Throwable, API_Title: String = "") {
        // The outer catch swallows any reporting or CookieBar failure, so the error is still
        // mapped and posted below.
        try {
            try {
                if (throwable is HttpException) {
                    // If there is no response, the safe call yields null and toString gives
                    // "null", so the URL checks simply fail instead of throwing.
                    val url = throwable.response()?.raw()?.request?.url.toString()
                    // The code is compared as text, so a missing response gives "null" and never
                    // matches "401".
                    val statusCode = throwable.response()?.code().toString()
                    // Refresh the products token when the products API rejects it
                    if (url.contains("https://catalog.store.example/api/") && statusCode == "401") {
                        KtorClient.getK2ProductsV2Token(app, true)
                    }
                }
            } catch (exN: UnknownHostException) {
                // can't got internet
            }

            try {
                if (throwable is HttpException) {
                    // This header value is pasted unescaped into the JSON-shaped text on the next
                    // lines; when the header is absent it becomes the literal null.
                    val responseJson = throwable.response()?.headers()?.get("responsejson")
                    val statusCode = throwable.response()?.code().toString()
                    val errorMessgae = throwable.message().toString()
                    val url = throwable.response()?.raw()?.request?.url.toString()

                    // Mixpanel gets the status code and the Response's toString, while the K2
                    // panel below gets "status message" plus a URL and response payload.
                    mixPanelHelper.triggerEventAPIERROR(statusCode.toString(), throwable.response().toString())
                    val error = "$statusCode $errorMessgae"
                    val stackTrace = "{\"URL\": \"$url\",\"Response\": $responseJson}"
                    k2PanelHelper.triggerEventAPIERROR(error, stackTrace)

                    // Only shown in test data mode; the previous bar is dismissed first so bars
                    // don't stack, and auto-dismiss is off so it stays until closed.
                    if (AppPreferences.isShowTestData && app.currentActivity != null) {
                        val error = "$statusCode $errorMessgae"
                        val stackTrace = "URL:$url\n\nResponse :\n$responseJson"
                        CookieBar.dismiss(app.currentActivity)
                        CookieBar.build(app.currentActivity)
                                .setTitle(API_Title + error)
                                .setMessage(stackTrace)
                                .setCookiePosition(CookieBar.BOTTOM)
                                .setEnableAutoDismiss(false)
                                .show()
                    }
                } else if (throwable is IOException) {
                    if (AppPreferences.isShowTestData && app.currentActivity != null) {
                        CookieBar.dismiss(app.currentActivity)
                        CookieBar.build(app.currentActivity)
                                .setTitle(API_Title + "IO Exception")
                                .setMessage(throwable.message)
                                .setCookiePosition(CookieBar.BOTTOM)
                                .setEnableAutoDismiss(false)
                                .show()
                    }
                } else if (throwable is SerializationException) {
                    val message = throwable.message
                    // The event name comes from the message text, for example a message naming
                    // ProductResponse logs "product_serialization_exception"; a null message logs
                    // nothing, though the CookieBar still shows "null".
                    if (message != null && message.contains("CategoryResponse")) {
                        mixPanelHelper.triggerEventParsingERROR("category_serialization_exception", message)
                        k2PanelHelper.triggerEventParsingERROR("category_serialization_exception", message)
                    } else if (message != null && message.contains("ProductResponse")) {
                        mixPanelHelper.triggerEventParsingERROR("product_serialization_exception", message)
                        k2PanelHelper.triggerEventParsingERROR("product_serialization_exception", message)
                    } else if (message != null) {
                        mixPanelHelper.triggerEventParsingERROR("serialization_exception", message)
                        k2PanelHelper.triggerEventParsingERROR("serialization_exception", message)
                    }
                    if (AppPreferences.isShowTestData && app.currentActivity != null) {
                        CookieBar.dismiss(app.currentActivity)
                        CookieBar.build(app.currentActivity)
                                .setTitle("$API_Title$message")
                                .setMessage("Parsing error:$message")
                                .setCookiePosition(CookieBar.BOTTOM)
                                .setEnableAutoDismiss(false)
                                .show()
                    }
                } else if (throwable is JsonSyntaxException) {
                    val message = throwable.message
                    if (AppPreferences.isShowTestData && app.currentActivity != null) {
                        CookieBar.dismiss(app.currentActivity)
                        CookieBar.build(app.currentActivity)
                                .setTitle("$API_Title$message")
                                .setMessage("Error:$message")
                                .setCookiePosition(CookieBar.BOTTOM)
                                .setEnableAutoDismiss(false)
                                .show()
                    }
                } else if (throwable !is CancellationException) {
                    k2PanelHelper.triggerEventAPIERROR("", "" + throwable.message)
                }
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }

        // Don't display errors for the below API calls on UI
        try {
            // For these two endpoints the failure was already reported above, but returning here
            // means nothing is posted to the LiveData fields.
            if (throwable is HttpException) {
                val url = throwable.response()?.raw()?.request?.url.toString()
                if (url.contains("search-products")) {
                    return
                } else if (url.contains("live-videos")) {
                    return
                }
            }
        } catch (exN: UnknownHostException) {
            // can't got internet
        }

        val errorModel = ApiErrorHandle().traceErrorException(throwable)
        // For an undefined status, the shown text and the original message are both logged as a
        // generic error, and the message is replaced with the shown text; this branch posts
        // nothing.
        if (errorModel.errorStatus == ErrorModel.ErrorStatus.NOT_DEFINED) {
            val jsonObj = JSONObject()
            jsonObj.put("Error show in App", errorModel.getErrorMessage(app.resourceManager))
            jsonObj.put("Actual Error ", errorModel.message)
            val jsonStr: String = jsonObj.toString()
            k2PanelHelper.triggerEventGenericError(jsonStr, "")
            errorModel.message = errorModel.getErrorMessage(app.resourceManager)
        } else if (errorModel.errorStatus == ErrorModel.ErrorStatus.WALLET_INSUFFICENT) {
            // In case of Insufficient User balance
            error.postValue(errorModel.message)
            errorDetail.postValue(errorModel)
            // Broadcasts the update-user command with the message so receivers elsewhere can react
            // to the low balance.
            broadcastUpdateMessage(app, errorModel.message, Constants.BCR_COMMAND_VALUE_UPDATE_USER)
        } else if (errorModel.errorStatus == ErrorModel.ErrorStatus.CARD_EXPIRED) {
            // In case of an expired card
            error.postValue(errorModel.message)
            errorDetail.postValue(errorModel)
            broadcastUpdateMessage(app, errorModel.message, Constants.BCR_COMMAND_VALUE_UPDATE_USER_ONLY_FOR_CARD_EXPIRED)
        } else if (TextUtils.isEmpty(errorModel.message)) {
            errorModel.message = errorModel.getErrorMessage(app.resourceManager)
            error.postValue(errorModel.message)
            errorDetail.postValue(errorModel)
        } else if (errorModel.code != null && errorModel.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            error.postValue(errorModel.message)
            errorDetail.postValue(errorModel)
            // The kick broadcast goes out before removeUser runs on the injected LoginViewModel.
            broadcastUpdateMessage(app, errorModel.message, Constants.BCR_COMMAND_VALUE_KICK)
            loginViewModel.removeUser()
        } else {
            error.postValue(errorModel.message)
            errorDetail.postValue(errorModel)
        }
    }

    /**
     * Passes the application context rather than an activity to Utils, so the broadcast does not
     * depend on the current screen.
     */
    protected fun broadcastUpdateMessage(app: CustomerApplication, strValue: String, commandValue: String) {
        val context = app.applicationContext
        Utils.broadcastUpdateMessage(context, strValue, commandValue)
    }

    protected fun <T> broadcastUpdateObject(app: CustomerApplication, obj: T, commandValue: String) {
        val context = app.applicationContext
        Utils.broadcastUpdateObject(context, obj, commandValue)
    }

    @Suppress("KotlinConstantConditions")
    protected fun setLoadMore(list: List<*>?): Boolean {
        var isLoadMore = false
        if (list != null) {
            if (list.size < Constants.BASE_LIMIT) {
                isLoadMore = false
            } else if (list.size > Constants.BASE_LIMIT) {
                isLoadMore = true
            } else if (list.size == Constants.BASE_LIMIT) {
                isLoadMore = true
            }
        }
        return isLoadMore
    }

}
