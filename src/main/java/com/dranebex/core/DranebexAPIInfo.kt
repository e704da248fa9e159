/*
 * Carries the organization id and name taken from a verified API key.
 */
package com.dranebex.core

data class DranebexAPIInfo(
    val orgId: String,
    val orgName: String
)
