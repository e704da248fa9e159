package com.dranebex.ui.ui.kb.itemview

import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory

internal interface KbArticleItemListener {
    fun onClick(article: KusKbArticle)
}

internal interface KbCategoryItemListener {
    fun onClick(category: KusKbCategory)
}
