/*
 * Extension helpers shared across screens. They route toasts through the application's
 * ResourceManager and reach the CustomerApplication from an Activity or Fragment. They also cover
 * a shared lenient Gson for JSON and HTTP error parsing, view animations, keyboard control, Glide
 * image loading, tab header inflation, clipboard copying, time formatting and screen size queries.
 * Fragment and Activity toasts pass the activity's localClassName to the ResourceManager, while
 * the application variant passes an empty string. Most image and clipboard helpers catch and drop
 * every exception, so a null context or failed load does not throw to the caller.
 */
package com.weltedor.consumer.screens.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.GlideApp
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.data.ErrorModel
import com.weltedor.consumer.data.model.response.ErrorResponse
import com.weltedor.consumer.data.model.response.StoreAssociation
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.utils.ResourceManager
import com.lib.helpcenter.customer.utils.toast
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

fun Fragment.validationToast(
    message: CharSequence,
    duration: Int = Toast.LENGTH_LONG,
) {
    // If the fragment has no activity, the safe-call chain stops before any argument is evaluated,
    // so nothing is shown.
    activity?.getRm()?.showValidationToast(message, activity?.localClassName.toString(), duration)
}

fun Activity.validationToast(
    message: CharSequence,
    duration: Int = Toast.LENGTH_LONG,
) {
    // Resolves through Context.getRm, whose Activity branch never yields null; the safe call is
    // only needed because that function's return type is nullable.
    getRm()?.showValidationToast(message, localClassName.toString(), duration)
}

fun Fragment.toast(
    message: CharSequence,
    duration: Int = Toast.LENGTH_LONG,
) {
    activity?.getRm()?.showToast(message, activity?.localClassName.toString(), duration)
}

fun Activity.toast(
    message: CharSequence,
    duration: Int = Toast.LENGTH_LONG,
) {
    getRm()?.showToast(message, localClassName.toString(), duration)
}

fun CustomerApplication.toast(
    message: CharSequence,
    duration: Int = Toast.LENGTH_LONG,
) {
    // Uses the non-null CustomerApplication.getRm overload, so no safe call is needed; an empty
    // string stands in for an activity name.
    getRm().showToast(message, "", duration)
}

/**
 * The cast throws ClassCastException if the manifest's application class is not
 * CustomerApplication.
 */
fun Activity.getMyApp() = application as CustomerApplication

/**
 * When the fragment has no activity, casting null to the non-null type throws instead of returning
 * null.
 */
fun Fragment.getMyApp() = this.activity?.application as CustomerApplication

/**
 * The extension above compiles to a static getMyApp(Activity), so this plain function needs a
 * different JVM name to avoid a signature clash.
 */
@JvmName("getMyAppOf")
fun getMyApp(activity: Activity) = activity.getMyApp()

/**
 * The getter would also compile to getMyApp(Activity) and clash with the extension, hence the
 * explicit JVM name; the Fragment property below has the same reason.
 */
val Activity.myApp @JvmName("activityMyApp") get() = getMyApp()

val Fragment.myApp @JvmName("fragmentMyApp") get() = getMyApp()


fun Activity.getResourceManager(): ResourceManager {
    return (application as CustomerApplication).resourceManager
}

fun Fragment.getResourceManager(): ResourceManager {
    // Like Fragment.getMyApp, this throws when the fragment is detached and activity is null.
    return (activity?.application as CustomerApplication).resourceManager
}

fun CustomerApplication.getRm(): ResourceManager {
    return this.resourceManager
}

// Resolves the ResourceManager from an Activity, a Fragment or the application; null for any other context
fun Context.getRm(): ResourceManager? {

    // Activity is tested first, so an Activity receiver resolves through its application even
    // though it is also a Context.
    val context = when {
        this is Activity -> {
            this.getResourceManager()
        }

        this is Fragment -> {
            this.getResourceManager()
        }

        this is CustomerApplication -> {
            this.getRm()
        }

        else -> {
            null
        }
    }
    return context
}

/**
 * Renamed for the JVM because the getter would otherwise collide with getRm(Context).
 */
val Context.rm: ResourceManager? @JvmName("contextRm") get() = getRm()

fun getScreenWidth(): Int {
    // Reads the system-level display metrics, so it needs no Context; the overload further down
    // asks the WindowManager instead, and the two can disagree.
    return Resources.getSystem().displayMetrics.widthPixels
}


val gson: Gson @JvmName("lenientGson") get() = lenient
/**
 * Lenient parsing accepts input strict Gson rejects, such as unquoted names; one instance is built
 * at class load and reused by every JSON helper here.
 */
private val lenient: Gson = Gson().newBuilder().setLenient().create()

fun jsonToHashMap(jsonString: String): HashMap<String, Any> {
    return try {
        // The anonymous TypeToken keeps the generic map type at runtime; as usual with Gson,
        // numbers bound to Any become Double, so {"a":1} yields a -> 1.0.
        val type = object : TypeToken<HashMap<String?, Any?>?>() {}.type
        gson.fromJson(jsonString, type)
    } catch (e: Throwable) {
        // Any parse error, including malformed JSON, yields an empty map rather than an exception.
        HashMap<String, Any>()
    }
}

fun convertErrorBody(throwable: HttpException): ErrorResponse? {
    try {
        // The error body is read only through string(), which consumes it, so it can be parsed
        // just once.
        val responseBody = throwable.response()?.errorBody()
        if (responseBody != null) {
            val adapter = gson.getAdapter(ErrorResponse::class.java)
            val errorParser = adapter.fromJson(responseBody.string())
            // The message becomes the string form of the value under the first key of data; for
            // data {"email": X} it is X.toString(). When data is null or empty, this overwrites
            // any parsed message with null.
            val message = errorParser.data?.keys?.firstOrNull()
            errorParser.message = errorParser.data?.get(message ?: "")?.toString()
            Log.d("tag", "error: $errorParser")
            return errorParser
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        ErrorModel(throwable.message.toString(), ErrorModel.ErrorStatus.NOT_DEFINED)
    }
    // Null is returned when the response carries no error body or when reading or parsing it
    // fails.
    return null
}

@Throws(JSONException::class)
fun JSONObject.toErrorMap(): Map<String, Any?> = keys().asSequence().associateWith {
    when (val value = get(it)) {
        is JSONArray -> JSONObject(
            (0 until value.length()).associate { index ->
                index.toString() to value[index]
            },
        ).toErrorMap().values.toList()

        is JSONObject -> value.toErrorMap()
        // org.json represents JSON null with the NULL sentinel; it is mapped to a real Kotlin null
        // here.
        JSONObject.NULL -> null
        else -> value
    }
}

/**
 * Reading this property starts the animation as a side effect and yields Unit; the properties
 * below work the same way.
 */
val View.LeftInAnimation
    get() = startAnimation(
        AnimationUtils.loadAnimation(context, R.anim.push_left_in),
    )

val View.LeftOutAnimation
    get() = startAnimation(
        AnimationUtils.loadAnimation(context, R.anim.push_left_out),
    )

val View.ScaleOutLeft
    get() = startAnimation(
        AnimationUtils.loadAnimation(context, R.anim.scale_out_left),
    )

val View.ScaleInRight
    get() = startAnimation(
        AnimationUtils.loadAnimation(context, R.anim.scale_in_right),
    )

val View.FadeIn
    get() = this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in))

fun View.startItemAddAnimation(nextView: View) {
    var animation = AnimationUtils.loadAnimation(context, R.anim.scale_out_left)
    // Every callback is empty, so the visible effect matches ScaleOutLeft.
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(p0: Animation?) {
        }

        override fun onAnimationEnd(p0: Animation?) {
        }

        override fun onAnimationRepeat(p0: Animation?) {
        }
    })
    startAnimation(animation)
}

fun Context.getCartInsetDivider(): InsetDrawable {
    val styledAttributes =
        obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
    // Takes the theme's listDivider drawable, which may be null if the theme defines none.
    val divider: Drawable? = styledAttributes.getDrawable(0)
    val inset = resources?.getDimensionPixelSize(R.dimen.view_10dp)
    resources?.getDimensionPixelSize(R.dimen.view_16dp)
    val drawable =
        InsetDrawable(
            divider,
            0,
            inset!!,
            0,
            0,
        )
    // Alpha is on a 0–255 scale, so 90 makes the divider roughly a third opaque; the divider is
    // inset 10dp from the top only.
    drawable.alpha = 90
    // The TypedArray is recycled after the drawable has been pulled out of it, so the returned
    // drawable stays usable.
    styledAttributes.recycle()
    return drawable
}

fun Fragment.hideKeyboard() {
    // Does nothing when no view in the activity has focus, because the focused view's window token
    // is needed.
    activity?.currentFocus?.let { view ->
        val imm = requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Activity.hideKeyboard() {
    currentFocus?.let { view ->
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun AppCompatActivity.hideKeyboard() {
    // Uses the content root's window token, so unlike the Activity version this works even when
    // nothing has focus.
    val view = findViewById<View>(android.R.id.content)
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun Activity.showKeyboard(v: View) {
    // The keyboard is requested for v only if some view currently has focus.
    this.currentFocus?.let {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm?.showSoftInput(v, 0)
    }
}

fun Activity.isActivityRunning(activityClass: Class<*>): Boolean? {
    javaClass == activityClass
    val activityManager =
        baseContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    val tasks: List<ActivityManager.RunningTaskInfo> = activityManager.getRunningTasks(Int.MAX_VALUE)

    // Matches each task's base activity against the class's canonical name, ignoring case, so it
    // reports true only when that class is the root of a task.
    for (task in tasks) {
        if (activityClass.canonicalName.equals(task.baseActivity?.className, ignoreCase = true))
            return true
    }
    return false
}

fun Fragment.isActivityRunning(activityClass: Class<*>): Boolean {
    // Throws if the host activity is not a BaseActivity or the fragment is detached; a task
    // reporting no base activity also throws at the !! below.
    val activityManager = (activity as BaseActivity).getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager


    val tasks: List<ActivityManager.RunningTaskInfo> = activityManager.getRunningTasks(Int.MAX_VALUE)

    for (task in tasks) {
        if (activityClass.canonicalName.equals(
                task.baseActivity!!.className,
                ignoreCase = true
            )
        )
            return true
    }
    return false
}


fun setImageResource(context: Context?, imageSrc: String?, imageView: ImageView) {
    try {
        // Shows the raw loading_effect resource first, then fetches imageSrc with submit(), which
        // is not bound to the view.
        GlideApp.with(context!!)
            .load(R.raw.loading_effect)
            .into(imageView)
        GlideApp.with(context!!)
            .load(imageSrc)
            .addListener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    return false
                }

                // When the real image arrives, a third load puts the decoded drawable into the
                // view with fitCenter, replacing the loading effect; on failure the loading effect
                // stays.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Posting defers the load to the view's message queue instead of starting it
                    // inside Glide's callback.
                    imageView.post {
                        try {
                            GlideApp.with(context!!)
                                .load(resource)
                                .fitCenter()
                                .into(imageView)
                        } catch (e: Exception) {
                        }
                    }
                    // Returning false lets Glide carry on with its normal handling of the result.
                    return false;
                }
            })
            .submit()
    } catch (e: Exception) {
    }
}

fun setImageResource(context: Context?, imageSrc: Int?, imageView: ImageView) {
    try {
        GlideApp.with(context!!)
            .load(imageSrc)
            .into(imageView)
    } catch (e: Exception) {
    }
}

fun ImageView.setShimmer(context: Context?) {
    try {
        // asGif expects an animated GIF resource; any failure is dropped, leaving the view as it
        // was.
        GlideApp.with(context!!)
            .asGif()
            .load(R.drawable.loading_effect)
            .into(this)
    } catch (e: Exception) {
    }
}

fun ImageView.loadImage(context: Context?, imageSrc: Int?) {
    try {
        GlideApp.with(context!!)
            .load(imageSrc)
            .into(this)
    } catch (e: Exception) {
    }
}

fun ImageView.loadImage(context: Context?, imageSrc: String?) {
    try {
        GlideApp.with(context!!)
            .load(imageSrc)
            .into(this)
    } catch (e: Exception) {
    }
}

fun Context.getTabView(headerTitle: String): View {
    // Inflated with no parent, so the root's XML layout params are not applied; the cast requires
    // the layout root to be a RelativeLayout.
    val view = LayoutInflater.from(this).inflate(R.layout.custom_tab_cagtegory, null) as RelativeLayout
    // The layout must contain tab_title, otherwise the !! throws.
    val txtTab: TextView = view.findViewById(R.id.tab_title)!!
    txtTab.text = headerTitle
    return view
}

fun Context.getCheckoutTabView(position: Int, headerTitle: String): View {
    val view = LayoutInflater.from(this).inflate(R.layout.custom_tab_checkout, null) as RelativeLayout
    val txtTab: TextView = view.findViewById(R.id.tab_title)!!
    txtTab.text = headerTitle
    return view
}

fun Context.getOrderHistoryTabView(headerTitle: String): View {
    val view = LayoutInflater.from(this).inflate(R.layout.custom_tab_order_history, null) as RelativeLayout
    val txtTab: TextView = view.findViewById(R.id.tab_title)!!
    txtTab.text = headerTitle
    return view
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Wraps the callback in SafeClickListener and installs it, replacing any click listener
    // already set on the view.
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}

fun Context.copyText(text: String){
    try {
        val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is given an empty label and no confirmation is shown.
        val clip: ClipData = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
    } catch (e:Exception) {

    }
}

fun Context.copyToClipboard(str:String){
    try {
        val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("Copied Text", str)
        clipboard.setPrimaryClip(clip)
        // Confirms the copy through the imported toast helper; an exception anywhere above skips
        // the message.
        toast(this,"Text Copied")
    } catch (e:Exception) {

    }
}

fun dateCreatedAtToAmPm(date: String): String {
    return try {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val value = formatter.parse(date)
        // Parses in the default time zone. Seconds are passed on, and getTimeAmPm multiplies them
        // back, so a time part of 13:05:00 comes out as "1:05 PM". Unparseable input returns "".
        val dateInMillis = (value?.time ?: 0) / 1000
        getTimeAmPm(dateInMillis)
    } catch (e: Exception) {
        ""
    }
}

fun getTimeAmPm(time: Long): String {
    return try {
        // Expects epoch seconds; the pattern uses the default locale and time zone, so the AM/PM
        // marker follows the device language.
        SimpleDateFormat("h:mm a").format(time * 1000)
    } catch (e: Exception) {
        ""
    }
}

fun View.initStoreTypeDeliveryView(txtEstTime:TextView,imgRound:ImageView,imgDeliveryIcon:ImageView,association: StoreAssociation.StoreType?) {
    // Missing association data falls back to an empty time, the maximum_green colour and the green
    // round drawable.
    val deliveryTime = association?.deliveryTime?:""
    txtEstTime.text=deliveryTime
    txtEstTime.setBackgroundColor(ContextCompat.getColor(txtEstTime.context,association?.storeTypeColor?: R.color.maximum_green))
    imgRound.setBackgroundResource(association?.roundDrawable?:R.drawable.round_circle_delivery_green)
    // Without a delivery icon no load is made, so the image view keeps whatever it showed before.
    association?.delivery_icon?.let {
        GlideApp.with(imgDeliveryIcon.context).load(it).into(imgDeliveryIcon)
    }
}

fun getScreenHeight(context: Context): Int {
    val width: Int
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // From API 30 the window's current bounds are used. Older versions ask the default display,
    // whose size can exclude system decorations, so the two paths may differ on the same device.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = wm.currentWindowMetrics
        width = windowMetrics.bounds.height()
    } else {
        val display = wm.defaultDisplay
        val size = Point()
        display?.getSize(size)
        width = size.y
    }
    return width
}

fun getScreenWidth(context: Context): Int {
    val width: Int
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = wm.currentWindowMetrics
        width = windowMetrics.bounds.width()
    } else {
        val display = wm.defaultDisplay
        val size = Point()
        display?.getSize(size)
        width = size.x
    }
    return width
}

/**
 * Plain accessor for Java callers to reach the same shared lenient instance.
 */
fun getGson(): Gson = gson
