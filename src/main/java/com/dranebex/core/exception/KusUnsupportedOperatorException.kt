package com.dranebex.core.exception

import com.dranebex.core.models.KusOperator

/**
 * An operator that does not apply to the values it was given.
 */
class KusUnsupportedOperatorException(
    operator: KusOperator,
    propertyValue: String,
    criterionValue: String
) : Exception("[Chat Assistant Rules] Operator $operator is not supported for $propertyValue and $criterionValue")
