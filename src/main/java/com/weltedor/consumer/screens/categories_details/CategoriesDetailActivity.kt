/*
 * Shows the store's categories as swipeable pages, one CategoryDetailFragment per category, with
 * the tab strip kept in step with the pager by TabLayoutMediator. onCreate builds the pages and
 * then picks a starting tab from the intent extras "cat_index" or "cat_id". Products are loaded
 * through getProducts, which records which page and category were requested. The productList
 * observer hands results only to the fragment whose category still matches that request. When the
 * category response arrives, a pending "product_id" extra opens the product dialog once.
 */
package com.weltedor.consumer.screens.categories_details

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.data.ConfigData
import com.weltedor.consumer.data.model.data.NewAppData
import com.weltedor.consumer.databinding.ActivityCategoriesDetailBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.categories_details.adapters.CategoryPagerAdapter
import com.weltedor.consumer.screens.categories_details.fragment.CategoryDetailFragment
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.utils.Constants
import com.weltedor.consumer.utils.categoryName
import org.aviran.cookiebar2.CookieBar

class CategoriesDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityCategoriesDetailBinding
    /**
     * Index of the page most recently passed to getProducts. The observers and onRestart use it to
     * pick a fragment from fragmentList.
     */
    private var currentPage = 0


    private val fragmentList = ArrayList<CategoryDetailFragment>()
    /**
     * Category id of the last requested page. The productList observer compares it with the
     * current page's category and drops results that no longer match.
     */
    private var categoryId: Int? = 0
    /**
     * Product to open once category products arrive. The callback given to openProductDialog sets
     * it back to 0, so the dialog is not reopened on later responses.
     */
    var redirectToProductID: Int? = 0
    /**
     * Set to true by onReceivedData for the checkout address update command, so the next onRestart
     * finishes this screen.
     */
    private var isCloseActivityOnBack: Boolean? = false


    override fun onRestart() {
        super.onRestart()
        // finish() does not return early, so the list refresh below still runs.
        if (isCloseActivityOnBack == true) {
            finish()
        }

        try {
            // Redraws the visible page's product list when the screen comes back. A missing
            // fragment, or an index outside fragmentList, is swallowed by the catch.
            val fragment = fragmentList[currentPage]
            fragment.binding?.rcvProduct?.adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoriesDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setObservers()
        initViews()


        try {
            if (intent.hasExtra("product_id")) {
                try {
                    redirectToProductID = intent.getIntExtra("product_id", 0)
                    // The extra may also arrive as a string
                    if (redirectToProductID == 0) {
                        // String fallback: "42" becomes 42. If the string extra is absent,
                        // `?.toInt()` yields null, `toString()` gives "null", and the final
                        // toInt() throws. The catch then leaves the value at 0.
                        redirectToProductID =
                            intent.getStringExtra("product_id")?.toInt().toString().toInt()
                    }
                } catch (e: Exception) {
                }
            }
            if (intent.hasExtra("cat_index")) {

                try {
                    val position: Int = intent.getIntExtra("cat_index", 0)
                    // Tab 0 is selected first, then the requested position. If position is 0 the
                    // pager does not move, so no idle scroll state fires and getProducts must be
                    // called directly.
                    binding.tablayout.getTabAt(0)?.select()
                    binding.tablayout.getTabAt(position)?.select()
                    if (position == 0) {
                        getProducts()
                    }
                } catch (e: Exception) {

                }

            } else if (intent.hasExtra("cat_id")) {
                var categoryId = intent.getIntExtra("cat_id", 0)
                if (categoryId == 0) {
                    // Same string fallback as product_id. A missing string throws here, and the
                    // outer catch only selects tab 0 without loading products.
                    categoryId = intent.getStringExtra("cat_id")?.toInt().toString().toInt()
                }
                if (categoryId != 0) {
                    // indexOfFirst gives -1 when no category matches. The whole chain gives null
                    // when there is no store or category list; that case passes the check, and the
                    // null is handled inside the delayed block.
                    val index = NewAppData.instance.store?.categories?.indexOfFirst { it.category_id == categoryId }
                    if (index != -1) {
                        // The tab is selected 500 ms later on the main thread. Selecting a
                        // non-zero tab moves the pager, and the idle scroll callback then loads
                        // products.
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.tablayout.getTabAt(index ?: return@postDelayed)?.select()
                            if (index == 0) {
                                getProducts()
                            }
                        }, 500)
                    }
                } else {
                    binding.tablayout.getTabAt(0)?.select()
                    getProducts()
                }

            } else {
                getProducts()
            }
        } catch (e: Exception) {
            // Any failure above falls back to the first tab without requesting products.
            binding.tablayout.getTabAt(0)?.select()
        }

        getTtHelper().categoryPageEvent()
        getPulseCampaign("categoryactivity", AppPreferences.StoreType.none)
    }

    private fun setObservers() {
        categoryViewModel.productList.observe(this) { productList ->
            try {
                // Looks up the category of the page last requested, not necessarily the page now
                // on screen.
                val categoryID = NewAppData.instance.store?.categories?.get(currentPage)?.category_id
                if (categoryID == categoryId) {
                    val fragment = fragmentList[currentPage]
                    fragment.setData(productList)
                }
            } catch (e: Exception) {
            }
        }
        categoryViewModel.onCategoryProductsResponse.observe(this) {
            if (AppPreferences.isShowTestData) {
                try {
                    // Diagnostic summary shown only when test data is enabled. It lists each
                    // subcategory of the current page with its product count.
                    var subCategoryWithProductsIds = "\n----L2-----\n"
                    var totalL2Showing = 0
                    var totalProducts = 0

                    NewAppData.instance.store?.categories?.get(currentPage)?.sub_categories?.forEach {
                        // Counts come from the store's map of subcategory id to product ids; a
                        // subcategory missing from the map counts as 0.
                        val products =
                            NewAppData.instance.store?.hashMapSubCategoryWithProductsIds?.get(it.sub_category_id)?.size
                                ?: 0
                        if (products > 0) {
                            totalL2Showing++
                        }
                        totalProducts += products
                        subCategoryWithProductsIds +=
                            "${categoryName(it)} (${it.sub_category_id})" + "   Products : $products" + "\n"
                    }

                    var s =
                        NewAppData.instance.store?.categories?.get(currentPage)
                            ?.let { categoryName(it) } + " (${NewAppData.instance.store?.categories?.get(currentPage)?.category_id})\n"
                    var subcatL2 =
                        "\n---------\nTotal products showing : $totalProducts \nTotal L2 showing : $totalL2Showing"

                    CookieBar.build(this)
                        .setTitle("${ConfigData.instance.getDataSourceName()}\n$it")
                        .setMessage(
                            "Store Name: ${NewAppData.instance.store?.name}" +
                                    "\nStore ID: ${NewAppData.instance.store?.id}" +
                                    "\n$s" +
                                    "\n$subCategoryWithProductsIds" +
                                    "\n$subcatL2" +
                                    "\n"
                        )
                        .setCookiePosition(CookieBar.BOTTOM)
                        .setEnableAutoDismiss(true).setDuration(6000).show()
                } catch (e: Exception) {
                }
            }


            // With no pending product, the observer stops here after the optional diagnostic
            // popup.
            if (redirectToProductID == 0) return@observe
            openProductDialog(redirectToProductID) {
                redirectToProductID = 0
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish() is called explicitly after the default back handling.
        finish()
    }

    private fun initViews() {
        initCartViewWithHideDeliveryFeesDetail(binding.llCartBtn)


        binding.tb.txtTitle.text = rm.appString(R.string.categories)
        binding.tb.imgBack.setOnClickListener {
            onBackPressed()
        }

        // Fragments are created in category order with their index, and one tab is added per
        // category below. Pages, tabs and the category list therefore share the same indexes,
        // which currentPage relies on.
        for (i in 0 until (NewAppData.instance.store?.categories?.size?:0)) {
            fragmentList.add(CategoryDetailFragment.newInstance(NewAppData.instance.store?.categories?.get(i), i))
        }
        NewAppData.instance.store?.categories?.forEach {
            val tab = binding.tablayout.newTab()
            binding.tablayout.addTab(tab)
        }

        val adapter = CategoryPagerAdapter(
            this@CategoriesDetailActivity,
            supportFragmentManager,
            lifecycle,
            fragmentList
        )
        binding.vpCategories.adapter = adapter
        binding.vpCategories.currentItem = 0
        // Keeps up to 20 pages on each side alive, so fragments in fragmentList keep their
        // bindings while off screen.
        binding.vpCategories.offscreenPageLimit = 20

        TabLayoutMediator(
            binding.tablayout,
            binding.vpCategories,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = NewAppData.instance.store?.categories?.get(position)?.let { categoryName(it) }
            }
        ).attach()

        binding.vpCategories.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                try {
                    super.onPageScrollStateChanged(state)
                    // Products are requested whenever scrolling settles. This covers both swipes
                    // and tab selections made in onCreate.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        getProducts()
                    }
                } catch (e: Exception) {

                }
            }
        })

        binding.tb.imgSearch.setOnClickListener {
            this@CategoriesDetailActivity.getMyApp().navigationUtils.navigateToSearch(
                this@CategoriesDetailActivity
            )
        }
    }

    fun getProducts() {
        // The pager's current item becomes the page whose results the observers will accept.
        currentPage = binding.vpCategories.currentItem
        categoryId = NewAppData.instance.store?.categories?.get(currentPage)?.category_id
        // The view model receives the page index, not the category id.
        categoryViewModel.getProductsBySubcatId(currentPage)
    }

    override fun onReceivedData(intent: Intent) {
        super.onReceivedData(intent)
        // Only this broadcast command marks the screen to close on its next restart.
        if (dataCommandName == Constants.BCR_COMMAND_VALUE_UPDATE_ADDRESS_ON_CHECKOUT_ACTIVITY_UI) {
            isCloseActivityOnBack = true
        }
    }
}
