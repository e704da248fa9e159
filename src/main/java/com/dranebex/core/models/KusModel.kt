/*
 * JSON:API building blocks: each KusModel is one resource in the data or included lists of
 * KusObjectBaseModel and KusArrayBaseModel. A relationship points to another resource by id and
 * optional type through KusRelationshipData.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * One JSON:API resource object: its attributes are read later into the concrete model.
 */
@JsonClass(generateAdapter = true)
internal data class KusModel(
    val id: String,
    val type: KusModelType,
    val attributes: Map<String, Any?> = emptyMap(),
    val relationships: KusRelationships? = null,
    val links: KusLinks? = null,
)

@JsonClass(generateAdapter = true)
internal data class KusLinks(
    val self: String? = null,
    val related: String? = null,
)

@JsonClass(generateAdapter = true)
internal data class KusRelationshipData(
    val id: String,
    val type: String? = null,
)

/**
 * data is null for a to-one relationship with no target.
 */
@JsonClass(generateAdapter = true)
internal data class KusObjectRelationship(
    val data: KusRelationshipData?,
)

@JsonClass(generateAdapter = true)
internal data class KusListRelationship(
    val data: List<KusRelationshipData> = emptyList(),
)
