package com.dranebex.core.exception

/**
 * A criterion value that is missing or cannot be compared with the property value.
 */
class KusUnsupportedKusCriterionPropertyException(value: String) :
    Exception("[Chat Assistant Rules] Unsupported criterion value: $value")
