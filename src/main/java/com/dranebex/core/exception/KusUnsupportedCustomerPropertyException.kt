package com.dranebex.core.exception

/**
 * A customer property value of a type the assistant rules cannot compare.
 */
class KusUnsupportedCustomerPropertyException(value: String) :
    Exception("[Chat Assistant Rules] Unsupported customer property value: $value")
