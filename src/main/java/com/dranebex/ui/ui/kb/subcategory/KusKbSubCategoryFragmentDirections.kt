/*
 * Builds the NavDirections for the three actions that leave the sub-category screen. Callers reach
 * them only through the companion factories, because the class constructor and both data classes
 * are private. The article and sub-category actions each put their id into a Bundle under a fixed
 * key. The search action carries no arguments.
 */
package com.dranebex.ui.ui.kb.subcategory

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranebex.ui.R

class KusKbSubCategoryFragmentDirections private constructor() {
    /**
     * If no id is given, the article action passes "1". As a data class, two actions with the same
     * id compare equal.
     */
    private data class ActionFromSubCategoryToArticle(val articleId: String = "1") : NavDirections {
        override fun getActionId(): Int = R.id.action_from_sub_category_to_article
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("articleId", this.articleId)
            return result
        }
    }

    private data class ActionFromSubCategoryToSubCategory(val categoryId: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_from_sub_category_to_sub_category
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("categoryId", this.categoryId)
            return result
        }
    }

    companion object {
        fun actionFromSubCategoryToArticle(articleId: String = "1"): NavDirections = ActionFromSubCategoryToArticle(articleId)
        fun actionFromSubCategoryToSubCategory(categoryId: String): NavDirections = ActionFromSubCategoryToSubCategory(categoryId)
        fun actionFromSubCategoryToSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_from_sub_category_to_search)
    }
}
