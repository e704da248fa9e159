/*
 * Holds the optional links from one model object to related objects. Each is a single object
 * reference except attachments, which is a list, and an absent link is null.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter at compile time instead of using reflection.
 */
@JsonClass(generateAdapter = true)
internal data class KusRelationships(
    val org: KusObjectRelationship?,
    val customer: KusObjectRelationship?,
    val sentBy: KusObjectRelationship?,
    val attachments: KusListRelationship?,
    val session: KusObjectRelationship?,
    val template: KusObjectRelationship?,
    val dialog: KusObjectRelationship?,
    val node: KusObjectRelationship?,
    val source: KusObjectRelationship?,
    val target: KusObjectRelationship?,
    val kb: KusObjectRelationship?,
    val conversation: KusObjectRelationship?,
    val mergedTo: KusObjectRelationship?,
    val brand: KusObjectRelationship?,
    val createdBy: KusObjectRelationship?,
    val lastMessageUnrespondedTo: KusObjectRelationship?,
)
