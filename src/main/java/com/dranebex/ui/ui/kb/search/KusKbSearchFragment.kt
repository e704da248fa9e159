package com.dranebex.ui.ui.kb.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.KusUiServiceLocator
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusFragmentKbSearchBinding
import com.dranebex.ui.ui.kb.itemview.KbArticleItemListener
import com.dranebex.ui.ui.kb.itemview.KusKbArticleItemView
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show

/** Knowledge base search: the articles found for the term in the search bar; a tap opens the article. */
internal class KusKbSearchFragment : Fragment() {

    private var _binding: KusFragmentKbSearchBinding? = null
    private val binding get() = _binding!!

    private val viewModel: KusKbSearchViewModel by viewModels {
        KusKbSearchViewModelFactory(
            DranebexCore.getInstance().kusKbProvider(),
            KusUiServiceLocator.provideNetworkLiveData(requireContext())
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = KusFragmentKbSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
        val adapter = KusAdapter.createInstance(
            KusKbArticleItemView(object : KbArticleItemListener {
                override fun onClick(article: KusKbArticle) {
                    try {
                        navController.navigate(R.id.action_from_search_to_article, bundleOf("articleId" to article.id))
                    } catch (e: Exception) {
                        KusLog.kusLogInfo("Error while navigating to article from search: $e")
                    }
                }
            })
        )
        binding.rvSearchArticles.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        binding.rvSearchArticles.adapter = adapter
        binding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = false

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.search(newText)
                return true
            }
        })
        viewModel.articles.observe(viewLifecycleOwner) { adapter.submitList(it) }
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
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
