/*
 * Shows one product's details in a bottom-sheet dialog and lets the user change its cart quantity,
 * view its images and play its video. The product id comes from the fragment arguments.
 * aferOnCreate finds the product in the store's product map, falling back to the cart list, then
 * binds it and builds all views through initViews. Going to the cart sets
 * isNavigateToCartController, so onResume runs aferOnCreate again and the views are rebuilt from
 * current cart state. One ExoPlayer is held at a time, and each new video releases the previous
 * player before a new one is built.
 */
package com.weltedor.consumer.screens.dialogs

import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.weltedor.consumer.R
import com.weltedor.consumer.cart.CartController
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.local.AppPreferences.ADD_TO_CART_SOURCE
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.ActivityProductDetailBinding
import com.weltedor.consumer.databinding.LayoutCart1Binding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.cart.CartViewHelper
import com.weltedor.consumer.screens.main.adapters.ProductDetailAdapter
import com.weltedor.consumer.screens.utils.initStoreTypeDeliveryView
import com.weltedor.consumer.screens.utils.myApp
import com.weltedor.consumer.utils.is18Plus
import com.weltedor.consumer.utils.productDetailImages
import com.weltedor.consumer.utils.quantityStatus
import com.weltedor.consumer.utils.specialPrice
import com.weltedor.consumer.utils.RTBHelper
import com.weltedor.consumer.viewmodel.LoginViewModel
import com.lib.youtubeExtractor.VideoMeta
import com.lib.youtubeExtractor.YouTubeExtractor
import com.lib.youtubeExtractor.YtFile
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.regex.Pattern

class ProductDetailDialog : DialogFragment() {

    lateinit var binding: ActivityProductDetailBinding
    var product: ProductResponse? = null
    internal val cartController: CartController by inject()
    val loginViewModel: LoginViewModel by viewModel()
    var isVideoLoadFirstTime = true
    /**
     * Cached root view. It stays null until a product is found, so onCreateView inflates and binds
     * only on the first successful pass.
     */
    private var rootView: View? = null
    var cartViewHelper: CartViewHelper? = null
    /**
     * Set when the cart button is tapped. Once set, every onResume rebuilds the dialog's views.
     */
    var isNavigateToCartController = false
    val rtbHelper: RTBHelper by inject()

    //product id
    var productID = 0

    //listener when dialog hides or close
    private var onHide: (() -> Unit)? = null

    companion object {
        const val productID_Key = "productID_Key"
        @JvmStatic
         fun newInstance(pID: Int, onHideDialog: () -> Unit) = ProductDetailDialog().apply {
            arguments = Bundle().apply {
                productID = pID
                putInt(productID_Key, productID)
                onHide = onHideDialog
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        if(isNavigateToCartController) {
            aferOnCreate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value from the arguments wins. The field's current value is used as the default when
        // the key or the arguments are missing.
        productID = arguments?.getInt(productID_Key, productID) ?: productID
        setStyle(STYLE_NORMAL, R.style.theme_bottom_dialog)
        setObservers()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling the dialog, for example through the close icon's dialog?.cancel(), notifies
        // the caller through onHide.
        onHide?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and binding happen only while rootView is null. If no product is found,
        // rootView stays null, that null is returned, and the dialog is dismissed.
        if (rootView == null) {
            binding = ActivityProductDetailBinding.inflate(inflater, container, false)
            aferOnCreate()
        }
        return rootView
    }

    fun aferOnCreate() {
        // The product is looked up in the current store's map first. The cart list is searched
        // only when the store has no entry for this id.
        product = NewAppData.instance.store?.hashMapAllProducts?.get(productID)
        if (product == null) {
            //product not in the store list, so look it up in the cart
            val cart = cartController.cartList.firstOrNull {
                (it.product?.product_id == productID)
            }
            product = cart?.product
        }
        if (product != null) {
            binding.product = product
            rootView = binding.root
            initViews()
        } else {
            dismiss()
        }
        // Runs in both branches, so the product-view event is sent with whatever product was
        // resolved, which can be null.
        rtbHelper.triggerEventProductView(product)
    }

    private fun initViews() {
        initCartViewWithHideDeliveryFeesDetail(binding.llCartBtn)
        // With a special price, that price becomes the main label and the regular price is shown
        // struck through beside it. Without one, only the regular price is shown.
        if (product?.specialPrice() != null) {
            binding.txtPrice.text = product?.specialPriceStr
            binding.txtDiscountPrice.text = product?.priceStr
            binding.txtDiscountPrice.paintFlags =
                binding.txtDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.txtDiscountPrice.visibility = View.VISIBLE
        } else {
            binding.txtPrice.text = product?.priceStr
            binding.txtDiscountPrice.visibility = View.GONE
        }
        //Discount percent
        if (product?.skuPercentOff.isNullOrEmpty()) {
            binding.txtSkuPercentOff.visibility = View.GONE
        } else {
            binding.txtSkuPercentOff.visibility = View.VISIBLE
            binding.txtSkuPercentOff.text = product?.skuPercentOff
        }

        //Description
        if (product?.description == "") {
            binding.txtDescription.visibility = View.GONE
            binding.lblDescription.visibility = View.GONE
        } else {
            //Description
            if (product?.description != null) {
                binding.txtDescription.text = product?.description
                binding.txtDescription.visibility = View.VISIBLE
                binding.lblDescription.visibility = View.VISIBLE
            } else {
                binding.txtDescription.visibility = View.GONE
                binding.lblDescription.visibility = View.GONE
            }
        }

        val activity = context as BaseActivity
        binding.llPlusMinus.imgAddcart.setOnClickListener {
            var serverQty = product?.quantityStatus()
            // Items can be added only when quantityStatus() returns exactly 1. Any other value,
            // including null, shows the out-of-stock toast instead.
            if ((serverQty != null) && (serverQty == 1)) {
                val user = AppPreferences.user
                // Age-restricted products need a confirmed 18+ user. The dialog's callback marks
                // the user, saves them, and only then adds the item.
                if (product != null && product!!.is18Plus() && user != null && user.isUser18Plus() == false) {
                    Age18PlusDialog(activity, activity) {
                          user.setUser18PlusTrue()
                          AppPreferences.saveUser(user)
                        cartController.addItemCart(
                            ADD_TO_CART_SOURCE.PRODUCT_PAGE.toString(),
                            product
                        )
                        // If the cart quantity is still 0 after the add, the add did not take
                        // effect, so the quantity controls stay hidden.
                        if (product !== null && product!!.cartQuantity == 0) {
                            return@Age18PlusDialog
                        }
                        binding.llPlusMinus.txtItemQuantity.text = product?.cartQuantity()
                        binding.llPlusMinus.imgMinuscart.visibility = VISIBLE
                        binding.llPlusMinus.txtItemQuantity.visibility = VISIBLE
                    }.showDialog()
                } else {
                    cartController.addItemCart(ADD_TO_CART_SOURCE.PRODUCT_PAGE.toString(), product)
                    if (product !== null && product!!.cartQuantity == 0) {
                        return@setOnClickListener
                    }
                    binding.llPlusMinus.txtItemQuantity.text = product?.cartQuantity()
                    binding.llPlusMinus.imgMinuscart.visibility = VISIBLE
                    binding.llPlusMinus.txtItemQuantity.visibility = VISIBLE
                }
            } else {
                activity.outOfStockToast(0, product, serverQty)
            }
        }
        binding.llPlusMinus.imgMinuscart.setOnClickListener {
            // Tapping minus at quantity 0 does nothing. When a decrement reaches 0, the minus
            // button and the count are hidden again.
            if (product !== null && product!!.cartQuantity == 0) {
                return@setOnClickListener
            }
            cartController.minusItemCart(product)
            binding.llPlusMinus.txtItemQuantity.text = product?.cartQuantity()
            if (product !== null && product!!.cartQuantity == 0) {
                binding.llPlusMinus.imgMinuscart.visibility = GONE
                binding.llPlusMinus.txtItemQuantity.visibility = GONE
            }
        }
        binding.icClose.setOnClickListener { dialog?.cancel() }
        initProductImagesView()

        if (ConfigData.instance.isMultiStoreOn) {
            val store = NewAppData.instance.store
            val storeType = store?.storeAssociation?.getStoreTypeAssociationByProduct(product)
            binding.root.initStoreTypeDeliveryView(
                binding.txtEstTime,
                binding.imgRound,
                binding.imgDeliveryIcon,
                storeType?.storeType
            )
            // deliveryType is compared with "Truck" ignoring case, which picks the arrives_on
            // string. Anything else picks arrives_in. For example, storeTypeText "Grocery" with
            // deliveryTime "30 min" gives "Grocery, <arrives_in> 30 min".
            val estTimeText =
                if (!(storeType?.storeType?.deliveryType).isNullOrEmpty() && (storeType?.storeType?.deliveryType.equals(
                        "Truck",
                        true
                    ))
                ) {
                    storeType?.storeType?.storeTypeText.orEmpty() + ", ${activity.rm.appString(R.string.arrives_on)} ${storeType?.storeType?.deliveryTime.orEmpty()}"
                } else {
                    storeType?.storeType?.storeTypeText.orEmpty() + ", ${activity.rm.appString(R.string.arrives_in)} ${storeType?.storeType?.deliveryTime.orEmpty()}"
                }
            binding.txtEstTime.text = estTimeText
        } else {
            // With multi-store off, the whole store-type and delivery block is hidden.
            binding.ccStoreType.visibility = GONE
        }
    }

    private fun initProductImagesView() {
        // Clearing first keeps a second aferOnCreate pass from adding another image strip beside
        // the old one.
        binding.ccLinearProductImages.removeAllViews()
        val layoutView = LinearLayout(activity)
        layoutView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutView.orientation = LinearLayout.VERTICAL

        try {
            // OnImageClick is passed as a function reference, so a tap on an image in the adapter
            // opens that image through the host activity.
            val adapter = ProductDetailAdapter(requireContext(), product, product?.productDetailImages() as ArrayList<String>?, this::OnImageClick, this)
            val recyclerView = RecyclerView(requireContext())
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerView.layoutManager = layoutManager
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Padding of 25 pixels on both sides, combined with clipToPadding = false, lets images
            // scroll through the padded edges instead of being clipped there.
            recyclerView.setPadding(25, 0, 25, 0)
            recyclerView.layoutParams = params
            recyclerView.adapter = adapter
            recyclerView.clipToPadding = false
            layoutView.addView(recyclerView)
            binding.ccLinearProductImages.addView(layoutView)
        }catch (ex:Exception){}
    }

    fun showLoader(progress: View, view: View) {
        progress.visibility = View.VISIBLE
    }

    fun hideLoader(progress: View, view: View) {
        // INVISIBLE hides the progress view but keeps its layout space, so surrounding views do
        // not shift.
        progress.visibility = View.INVISIBLE
    }

    internal fun OnImageClick(image: String) {
        (activity as BaseActivity).openImageDialog(image)
    }

    private fun initCartViewWithHideDeliveryFeesDetail(binding: LayoutCart1Binding) {
        // The helper is created once. Later calls, such as the rebuild on resume, only refresh the
        // cart button's visibility.
        if (cartViewHelper == null) {
            cartViewHelper = CartViewHelper(
                activity as BaseActivity,
                binding,
                showFeesDetail = false
            )
        } else {
            cartViewHelper?.updateCartButtonVisibility()
        }

        binding.cartBtn.setOnClickListener {
            // Set before navigating so that returning to this dialog triggers the rebuild in
            // onResume.
            isNavigateToCartController = true
            myApp.navigationUtils.navigateToCart(activity as BaseActivity)
        }
    }

   lateinit var exoPlayer : ExoPlayer

    fun loadNewVideoInExoPlayer(url: String, exoView: StyledPlayerView) {
        // Releases any existing player before building a new one, so only one player holds decoder
        // resources at a time.
        stopExoPlayer()
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        exoView.player = exoPlayer
        exoPlayer.apply {
            val mediaItem: MediaItem = MediaItem.fromUri(url);
            addMediaItem(mediaItem)
            prepare()
            // Playback starts on its own as soon as preparation finishes.
            playWhenReady = true
        }
    }

     fun stopExoPlayer() {
        try {
            // Reading an uninitialized lateinit property throws, so the check lets this run before
            // any video has been loaded.
            if(::exoPlayer.isInitialized){
                exoPlayer.playWhenReady=false
                exoPlayer.stop()
                exoPlayer.release()
            }

        } catch (e: Exception) {

        }
    }

    fun loadVideoAd(url: String?, exoView: StyledPlayerView) {
        try {
            // Any URL containing "youtube" is resolved to a direct stream first. Only the format
            // with itag 18 is used, and if that format is absent, no video is loaded.
            if (url != null && url.contains("youtube")) { /***youtube url */
                // Extraction is asynchronous. The player is created later inside
                // onExtractionComplete, not during this call.
                object : YouTubeExtractor(requireContext()) {
                    override fun onExtractionComplete(ytFiles: SparseArray<YtFile>?, vMeta: VideoMeta?) {
                        if (ytFiles != null) {
                            val downloadUrl = ytFiles.get(18)?.url
                            if (downloadUrl != null) loadNewVideoInExoPlayer(downloadUrl, exoView)
                        }
                    }
                }.extract(url)
            } else {
                loadNewVideoInExoPlayer(url.toString(), exoView)
            }
        } catch (e: Exception) {
        }
    }

    fun loadPlayer(youTubePlayerView: YouTubePlayerView?, media: String){
        if(youTubePlayerView == null){
            return
        }
        // controls(1) shows the player controls and fullscreen(1) enables the fullscreen button.
        val iFramePlayerOptions = IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(1).build()

        // Automatic initialization is turned off so the view can be initialized manually with the
        // custom options below.
        youTubePlayerView.enableAutomaticInitialization=false

        youTubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The id is parsed only once the player reports ready, and the video then starts
                // from 0 seconds.
                val videoId = media.getYouTubeId()
                if(videoId!=null)
                    youTubePlayer.loadVideo(videoId, 0f)
            }
        },iFramePlayerOptions)

        youTubePlayerView.visibility = View.VISIBLE
    }

    private fun String.getYouTubeId(): String? {
        val pattern =
            "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|(?:be-nocookie|be)\\.com\\/(?:watch|[\\w]+\\?(?:feature=[\\w]+.[\\w]+\\&)?v=|v\\/|e\\/|embed\\/|live\\/|shorts\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)"
        val compiledPattern = Pattern.compile(pattern)
        val matcher = compiledPattern.matcher(this) //url is youtube url for which you want to extract the id.
        // find() searches anywhere in the string, so text around the URL is allowed. Group 1
        // captures the id, up to the first &, #, ? or newline. When nothing matches, the literal
        // string "error" is returned.
        return if (matcher.find()) {
            matcher.group(1)
        }
        else
            "error"
    }

    private fun setObservers() {
    }

}
