package com.dranebex.core.adapters.moshi.kb

import com.dranebex.core.adapters.moshi.KusJsonApi
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * A knowledge base category ("kb_category") with its children: the included categories and
 * articles, in the order its categoryPositions and positions list their ids.
 */
internal class KusKbCategoryJsonAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        modelAdapter: JsonAdapter<KusKbCategory>,
        documentAdapter: JsonAdapter<KusObjectBaseModel>,
        articleAdapter: JsonAdapter<KusKbArticle>,
    ): KusKbCategory? = KusJsonApi.readObject(reader, modelAdapter, documentAdapter) { resource ->
        id = resource.model.id
        rawJson = resource.raw
        // Excluding the category's own id, set just above, keeps it out of its own subcategories.
        val childCategories = resource.included.filter { it.type == KusModelType.KB_CATEGORY && it.id != id }
        // Children get only their id. Their rawJson and their own children are not filled.
        subcategories = ordered(childCategories, categoryPositions).mapNotNull { model ->
            modelAdapter.fromJsonValue(model.attributes)?.apply { id = model.id }
        }
        // Every included article is taken, listed in positions or not.
        articles = ordered(resource.included.filter { it.type == KusModelType.KB_ARTICLE }, positions).mapNotNull { model ->
            articleAdapter.fromJsonValue(model.attributes)?.apply { id = model.id }
        }
    }

    /** The listed ids first, in list order, then any other included resource. */
    private fun ordered(models: List<KusModel>, positions: List<String?>): List<KusModel> {
        // Example: positions ["b", null, "a"] rank b as 0 and a as 1. Models [a, c, b] sort to [b,
        // a, c]. The sort is stable, so unlisted models keep their included order.
        val rank = positions.filterNotNull().withIndex().associate { it.value to it.index }
        return models.sortedBy { rank[it.id] ?: Int.MAX_VALUE }
    }
}
