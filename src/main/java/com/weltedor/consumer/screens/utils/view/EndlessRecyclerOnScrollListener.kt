package com.weltedor.consumer.screens.utils.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore with the next page number when the list is scrolled down to within
 * visibleThreshold items of its end. Page 1 is taken as already loaded; after each call the
 * listener waits until setLoading(false) before asking for another page.
 */
abstract class EndlessRecyclerOnScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val visibleThreshold: Int = 2,
) : RecyclerView.OnScrollListener() {

    private var loading = false
    private var currentPage = 1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Upward scrolls and scrolls during a pending load never ask for a page.
        if (dy <= 0 || loading) return
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // For example, with 20 items and a threshold of 2, it fires once the last visible index
        // reaches 17.
        if (totalItemCount > 0 && lastVisibleItem + visibleThreshold >= totalItemCount - 1) {
            loading = true
            // The page number rises before the call, so the first call asks for page 2.
            currentPage++
            onLoadMore(currentPage)
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /** Starts counting from page 1 again, e.g. after the list was cleared. */
    fun reset() {
        loading = false
        currentPage = 1
    }

    abstract fun onLoadMore(current_page: Int)
}
