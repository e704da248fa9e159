package com.dranebex.core.exception

/**
 * An SDK call that could not be completed; the message says what was missing or failed.
 */
class KusApplicationException(message: String) : Exception(message)
