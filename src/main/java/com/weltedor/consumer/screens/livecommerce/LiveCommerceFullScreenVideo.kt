/*
 * Plays a live video's YouTube link in an embedded player and shows the products tied to that
 * video in a horizontal list with cart buttons. onCreate binds the layout, subscribes to the cart
 * button state, reads the "livevideo" extra and only then calls initViews, because initViews takes
 * its product ids from that video. Products are fetched by id for the current store. The results
 * are written into productList, the same list object handed to the adapter, and are matched
 * against the cart before the list is redrawn. The add and remove callbacks and onResume only
 * redraw every row.
 */
package com.weltedor.consumer.screens.livecommerce

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.weltedor.consumer.R
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.data.model.data.ParamDataModel
import com.weltedor.consumer.data.model.response.LiveVideoResponse
import com.weltedor.consumer.data.model.response.ProductResponse
import com.weltedor.consumer.databinding.ActivityLiveCommerceFullscreenVideoBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.livecommerce.adapters.LiveVideoProductsAdapter
import com.weltedor.consumer.screens.utils.getMyApp
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import java.util.ArrayList
import java.util.regex.Pattern
import kotlinx.coroutines.launch

class LiveCommerceFullScreenVideo : BaseActivity() {
    private lateinit var binding: ActivityLiveCommerceFullscreenVideoBinding

    override fun onReceivedData(intent: Intent) {
        super.onReceivedData(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveCommerceFullscreenVideoBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        setObservers()
        if (intent.hasExtra("livevideo")) {
            liveVideo = intent.getParcelableExtra("livevideo") as LiveVideoResponse.LiveVideo?
        }
        initViews()
    }

    private fun setObservers() {
        // The observer is bound to this activity's lifecycle, so the cart button shows or hides
        // whenever cartButtonVisibility emits.
        cartController.cartButtonVisibility.observe(this, Observer { isVisible ->
            if (isVisible) {
                binding.ccCart.visibility = View.VISIBLE
            } else {
                binding.ccCart.visibility = View.GONE
            }
        })
    }

    private fun initViews() {
        val options: IFramePlayerOptions = IFramePlayerOptions.Builder()
            .controls(1)
            .fullscreen(0) // disable native full screen behavior
            .build()
        binding.youtubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                val videoId = getYouTubeId(liveVideo?.youtubeLink.toString())
                if (videoId != null) {
                    youTubePlayer.loadVideo(videoId, 0f)
                }
            }
        }, options)

        // The adapter gets productList itself, so the later refill is done in place with clear and
        // addAll rather than by assigning a new list.
        adapter = LiveVideoProductsAdapter(
            this,
            productList,
            cartController,
            ::onAddItemClicked,
            ::onRemoveItemClicked,
            ::outOfStockToast,
            ::onProductClick
        )
        binding.rcvProducts.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvProducts.adapter = adapter
        binding.imgOpenClose.setOnClickListener {
            isOpen = !isOpen
            toggleList()
        }

        // Null ids are skipped, so products with ids 5, null and 9 give [5, 9]; if none remain, no
        // request is made and ccBottom keeps its layout visibility.
        val productIds = ArrayList<Int>()
        liveVideo?.products?.forEach {
            it.id?.let { it1 -> productIds.add(it1) }
        }

        if (productIds.isNotEmpty()) {
            val storeId = NewAppData.instance.store?.id.toString()
            // A non-empty result shows the bottom bar and replaces the list contents. An empty
            // result hides the bar.
            productsViewModel.getProductsByIds(productIds,storeId) { products ->
                if (products.isNotEmpty()) {
                    binding.ccBottom.visibility = View.VISIBLE
                    productList.clear()
                    productList.addAll(products)

                    // Sync the product list with the cart data
                    cartController.syncListWithCart(ArrayList(productList))

                    // Notify adapter of data change
                    adapter.notifyDataSetChanged()
                } else {
                    binding.ccBottom.visibility = View.GONE
                }
            }
        }

        binding.ccCart.setOnClickListener {
            getMyApp(this).navigationUtils.navigateToCart(this)
        }
        // The screen starts with the list open. After this, each tap on imgOpenClose flips isOpen
        // and calls toggleList again.
        isOpen = true
        toggleList()
    }

    /**
     * The position and product are not used. The whole adapter is redrawn in a coroutine tied to
     * this activity's lifecycle.
     */
    fun onAddItemClicked(itemPosition: Int, product: ProductResponse) {
        lifecycleScope.launch {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Like onAddItemClicked, it ignores its arguments and redraws every row.
     */
    fun onRemoveItemClicked(itemPosition: Int, product: ProductResponse) {
        lifecycleScope.launch {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * When isOpen is true, the close icon is shown along with the list. When it is false, the
     * hamburger icon is shown and the list is removed from the layout.
     */
    private fun toggleList() {
        if (isOpen) {
            binding.imgOpenClose.setImageResource(R.drawable.ic_close_yellow)
            binding.rcvProducts.visibility = View.VISIBLE
        } else {
            binding.imgOpenClose.setImageResource(R.drawable.ic_hamburger)
            binding.rcvProducts.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isViewCreated) {
            isViewCreated = true
        }

        if (productList != null) {
            // Redraws every product row each time the activity resumes.
            adapter.notifyDataSetChanged()
        }

    }

    fun onProductClick(position: Int) {}

    /**
     * Set once in onCreate from the "livevideo" extra. Its link is read when the player is ready
     * and its products in initViews.
     */
    private var liveVideo: LiveVideoResponse.LiveVideo? = null
    private lateinit var adapter: LiveVideoProductsAdapter

    private var isViewCreated = false

    private var productList: MutableList<ProductResponse> = ArrayList()
    private var paramDataModel: ParamDataModel = ParamDataModel()


    private var isOpen = false

    private fun getYouTubeId(youTubeUrl: String): String? {
        val pattern =
            "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|(?:be-nocookie|be)\\.com\\/(?:watch|[\\w]+\\?(?:feature=[\\w]+.[\\w]+\\&)?v=|v\\/|e\\/|embed\\/|live\\/|shorts\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)"
        val compiledPattern = Pattern.compile(pattern)
        val matcher = compiledPattern.matcher(youTubeUrl)
        return if (matcher.find()) {
            matcher.group(1)
        } else "error"
    }
    var isVideoLoadFirstTime = true
}
