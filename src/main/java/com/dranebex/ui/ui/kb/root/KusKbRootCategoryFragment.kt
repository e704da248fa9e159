package com.dranebex.ui.ui.kb.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentKbRootCategoryBinding
import com.dranebex.ui.ui.kb.itemview.KbArticleItemListener
import com.dranebex.ui.ui.kb.itemview.KbCategoryItemListener
import com.dranebex.ui.ui.kb.itemview.KusKbArticleItemView
import com.dranebex.ui.ui.kb.itemview.KusKbCategoryItemView
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/** The knowledge base's home: the root's categories and articles; a tap opens a category or an article. */
internal class KusKbRootCategoryFragment : Fragment() {

    private var _binding: KusFragmentKbRootCategoryBinding? = null
    private val binding get() = _binding!!

    private val viewModel: KusKbRootCategoryViewModel by viewModels {
        KusKbRootCategoryViewModelFactory(
            DranebexCore.getInstance().kusKbProvider(),
            DranebexCore.getInstance().kusChatProvider(),
            KusUiServiceLocator.provideNetworkLiveData(requireContext())
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = KusFragmentKbRootCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchToolbar?.min?.setOnClickListener { requireActivity().finish() }
        val adapter = KusAdapter.createInstance(
            KusKbCategoryItemView(object : KbCategoryItemListener {
                override fun onClick(category: KusKbCategory) =
                    navigate(R.id.action_from_root_to_sub_category, bundleOf("categoryId" to category.id))
            }),
            KusKbArticleItemView(object : KbArticleItemListener {
                override fun onClick(article: KusKbArticle) =
                    navigate(R.id.action_from_root_to_article, bundleOf("articleId" to article.id))
            })
        )
        binding.rvKbCategories.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        binding.rvKbCategories.adapter = adapter
        viewModel.rows.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.teamName.observe(viewLifecycleOwner) {
            binding.searchToolbar?.title?.text = it
            binding.toolbar?.title = it
        }
        viewModel.teamIconUrl.observe(viewLifecycleOwner) {
            binding.searchToolbar?.teamAvatar?.setAvatarView(viewModel.teamName.value, it)
        }
        viewModel.loading.observe(viewLifecycleOwner) { if (it) binding.loadingSpinner?.show() else binding.loadingSpinner?.remove() }
        viewModel.noResult.observe(viewLifecycleOwner) { empty ->
            if (empty) {
                binding.emptySearchView.root.show()
                binding.emptySearchView.emptyTitle.text = getString(R.string.kus_no_articles)
            } else {
                binding.emptySearchView.root.remove()
            }
        }
        viewModel.networkError.observe(viewLifecycleOwner) { if (it) binding.noNetworkView.root.show() else binding.noNetworkView.root.remove() }
        viewModel.networkConnected.observe(viewLifecycleOwner) { if (it) binding.offlineBanner.root.remove() else binding.offlineBanner.root.show() }
        viewModel.dranebexBranding.observe(viewLifecycleOwner) { if (it) binding.dranebexWatermark.show() else binding.dranebexWatermark.remove() }
    }

    private fun navigate(actionId: Int, args: Bundle) {
        try {
            findNavController().navigate(actionId, args)
        } catch (e: Exception) {
            KusLog.kusLogInfo("Error while navigating from the knowledge base root: $e")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
