package com.dranebex.core.exception

/**
 * Access was refused, e.g. by PubNub after the auth retries ran out.
 */
class KusAuthorizationException(message: String) : Exception(message)
