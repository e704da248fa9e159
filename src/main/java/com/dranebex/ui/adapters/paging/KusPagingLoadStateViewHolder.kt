/*
 * Footer row for a paged list that shows a spinner while loading and a retry button with an error
 * message otherwise. create inflates the footer layout without attaching it to parent, as
 * RecyclerView requires. The retry callback is wired once at construction, so repeated bind calls
 * reuse it.
 */
package com.dranebex.ui.adapters.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemPagingFooterBinding

internal class KusPagingLoadStateViewHolder(
    private val binding: KusItemPagingFooterBinding,
    retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.retryButton.setOnClickListener { retry.invoke() }
    }

    fun bind(loadState: LoadState) {
        if (loadState is LoadState.Error) {
            // Text is only written for Error states; any other state leaves the message view with
            // its previous text.
            binding.errorMsg.text = loadState.error.localizedMessage
        }
        binding.progressBar.isVisible = loadState is LoadState.Loading
        // Every state except Loading, NotLoading included, shows the retry button and message.
        binding.retryButton.isVisible = loadState !is LoadState.Loading
        binding.errorMsg.isVisible = loadState !is LoadState.Loading
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): KusPagingLoadStateViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.kus_item_paging_footer, parent, false)
            return KusPagingLoadStateViewHolder(KusItemPagingFooterBinding.bind(view), retry)
        }
    }
}
