/*
 * Shows one knowledge-base category as a list: an optional description row, then its
 * subcategories, then its articles, with empty, no-network, offline and branding views switched by
 * view-model flags. The view model is built from the `categoryId` navigation argument plus core
 * providers and a network LiveData, and the fragment only reads its LiveData and calls
 * `fetchCategoryById` when a reconnect event is true. `onViewCreated` wires the toolbar, then the
 * list, then the remaining observers, all tied to the view lifecycle. Tapping a subcategory opens
 * this same screen for the new id, so nested categories stack one screen per level.
 */
package com.dranebex.ui.ui.kb.subcategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentKbSubCategoryBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.ui.kb.itemview.KbArticleItemListener
import com.dranebex.ui.ui.kb.itemview.KbCategoryItemListener
import com.dranebex.ui.ui.kb.itemview.KusKbArticleItemView
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryDescription
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryDescriptionItemView
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryItemView
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

internal class KusKbSubCategoryFragment : Fragment() {

    /**
     * Holds a value only between `onCreateView` and `onDestroyView`, so `binding` throws a
     * NullPointerException if it is read outside that window.
     */
    private var _binding: KusFragmentKbSubCategoryBinding? = null
    private val binding get() = _binding!!

    private val safeArgs: KusKbSubCategoryFragmentArgs by navArgs()
    /**
     * The factory lambda runs on the first read of `viewModel`, which happens in `onViewCreated`,
     * so `safeArgs` and `requireContext()` are available by then.
     */
    private val viewModel: KusKbSubCategoryViewModel by viewModels {
        KusKbSubCategoryViewModelFactory(
            categoryId = safeArgs.categoryId,
            kusKbProvider = DranebexCore.getInstance().kusKbProvider(),
            chatProvider = DranebexCore.getInstance().kusChatProvider(),
            networkLiveData = KusUiServiceLocator.provideNetworkLiveData(requireContext())
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = KusFragmentKbSubCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAppBar()
        setupAdapter()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so dropping the binding here stops
        // it from holding the destroyed views.
        _binding = null
    }

    private fun setupAdapter() {
        val adapter = KusAdapter.createInstance(
            KusKbCategoryItemView(object : KbCategoryItemListener {
                override fun onClick(category: KusKbCategory) {
                    // Any exception from building or running the navigation is logged at info
                    // level, and the tap is otherwise ignored rather than crashing the screen.
                    try {
                        // The action goes back to this same destination type with the child's id,
                        // so each level of nesting adds one entry to the back stack.
                        val action =
                            KusKbSubCategoryFragmentDirections.actionFromSubCategoryToSubCategory(
                                category.id
                            )
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to sub category from sub category: $e")
                    }
                }
            }),
            KusKbArticleItemView(object : KbArticleItemListener {
                override fun onClick(article: KusKbArticle) {
                    try {
                        val action =
                            KusKbSubCategoryFragmentDirections.actionFromSubCategoryToArticle(
                                article.id
                            )
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to article from subcategory: $e")
                    }
                }
            }),
            KusKbCategoryDescriptionItemView()
        )
        binding.rvSubCategories.apply {
            // Adds a vertical divider between rows, and the decoration is added each time the view
            // is created.
            addItemDecoration(DividerItemDecoration(this@KusKbSubCategoryFragment.context, RecyclerView.VERTICAL))
            this.adapter = adapter
        }
        // Each emission rebuilds the whole row list in a fixed order (description, then
        // subcategories, then articles) and also updates the toolbar title.
        viewModel.subCategoriesUiData.observe(viewLifecycleOwner) { kbUiData ->
            binding.toolbar.title = kbUiData.title
            val recyclerList = mutableListOf<Any>()
            // The description is trimmed before it is checked, so " Intro " becomes the row
            // "Intro", while null or whitespace-only text adds no row.
            kbUiData.categoryDescription?.trim()?.let {
                if (it.isNotBlank()) {
                    recyclerList.add(KusKbCategoryDescription(it))
                }
            }
            // A null subcategory or article list adds nothing, so a category with neither and no
            // description submits an empty list.
            kbUiData.subCategories?.let {
                recyclerList.addAll(it)
            }
            kbUiData.articles?.let {
                recyclerList.addAll(it)
            }
            // Rows of different types share one `List<Any>`, and each one is handed to the item
            // views registered in `setupAdapter`.
            adapter.submitList(recyclerList)
        }
    }

    private fun setupObservers() {
        // When there are no results, the shared empty view is shown with the no-articles title,
        // and its description line is hidden because it does not apply here.
        viewModel.noResult.observe(viewLifecycleOwner) { isNoResult ->
            if (isNoResult) {
                binding.emptySearchView.root.show()
                binding.emptySearchView.emptyTitle.text =
                    getString(R.string.kus_no_articles)
                binding.emptySearchView.emptyDescription.remove()
            } else {
                binding.emptySearchView.root.remove()
            }
        }
        viewModel.networkError.observe(viewLifecycleOwner) { showError ->
            if (showError) {
                binding.noNetworkView.root.show()
            } else {
                binding.noNetworkView.root.remove()
            }
        }
        // This banner follows live connectivity and is separate from `networkError`, which
        // controls the full no-network view.
        viewModel.networkConnected.observe(viewLifecycleOwner) { online ->
            if (online) {
                binding.offlineBanner.root.remove()
            } else {
                binding.offlineBanner.root.show()
            }
        }
        // The category is fetched again only when the event's value is true.
        viewModel.tryReconnect.observe(viewLifecycleOwner, KusEventObserver {
            if (it) {
                viewModel.fetchCategoryById()
            }
        })
        viewModel.dranebexBranding.observe(viewLifecycleOwner) { show ->
            if (show) {
                binding.dranebexWatermark.show()
            } else {
                binding.dranebexWatermark.remove()
            }
        }
    }

    private fun setupAppBar() {
        val navController = findNavController()
        // With the whole graph passed in, only its start destination counts as top level, so this
        // screen shows an Up arrow in the toolbar.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // The listener returns true for every item, including unknown ids, so each menu click is
        // reported as handled.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                // Closing finishes the hosting activity, not just this fragment.
                R.id.close_chat -> requireActivity().finish()
                R.id.kb_search -> {
                    try {
                        val navDirections = KusKbSubCategoryFragmentDirections
                            .actionFromSubCategoryToSearch()
                        findNavController().navigate(navDirections)
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to search from subcategory: $e")
                    }
                }
            }
            true
        }
    }
}
