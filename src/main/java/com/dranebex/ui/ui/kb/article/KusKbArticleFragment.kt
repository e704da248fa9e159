package com.dranebex.ui.ui.kb.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.providers.KusKbProvider
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusFragmentArticleBinding
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import java.util.Locale

/** Fetches one article; without a knowledge base id the options' or the chat settings' one is used. */
internal class KusKbArticleViewModel(
    articleId: String,
    knowledgeBaseId: String?,
    kbProvider: KusKbProvider,
    chatProvider: KusChatProvider,
) : ViewModel() {
    val article: LiveData<KusResult<KusKbArticle?>> = liveData {
        emit(KusResult.Loading)
        val kbId = knowledgeBaseId ?: DranebexCore.dranebexOptions?.knowledgeBaseId
            ?: chatProvider.getChatSettings().dataOrNull?.kbId
        val locale = DranebexCore.dranebexOptions?.locale ?: Locale.getDefault()
        emit(if (kbId == null) KusResult.Error(IllegalStateException("Knowledge base id not found"))
            else kbProvider.getArticleById(articleId, locale, kbId))
    }
}

/** One knowledge base article: its title in the toolbar and its HTML body in a web view. */
internal class KusKbArticleFragment : Fragment() {

    private var _binding: KusFragmentArticleBinding? = null
    private val binding get() = _binding!!

    private val viewModel: KusKbArticleViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = KusKbArticleViewModel(
                requireArguments().getString("articleId").orEmpty(),
                requireArguments().getString("knowledgeBaseId"),
                DranebexCore.getInstance().kusKbProvider(),
                DranebexCore.getInstance().kusChatProvider(),
            ) as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = KusFragmentArticleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        binding.toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
        viewModel.article.observe(viewLifecycleOwner) { result ->
            val article = result.dataOrNull
            when {
                article != null -> {
                    binding.errorTextView.remove()
                    binding.articleWebview.show()
                    binding.toolbar.title = article.title
                    binding.articleWebview.loadDataWithBaseURL(
                        article.kbUrl, "<h1>${article.title}</h1>${article.htmlBody.orEmpty()}", "text/html", "utf-8", null
                    )
                }
                result is KusResult.Error || result is KusResult.Success -> {
                    binding.articleWebview.remove()
                    binding.errorTextView.setText(R.string.kus_error_loading_article)
                    binding.errorTextView.show()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
