/*
 * Pairs an optional AlgoSubCategory with mutable start and end ints, both 0 by default.
 */
package com.weltedor.consumer.data.model.data

import com.weltedor.consumer.data.model.response.AlgoSubCategory

data class PlpIndicesModel(
    val algoSubCategory: AlgoSubCategory? = null,
    var start: Int = 0,
    var end: Int = 0
) {
}
