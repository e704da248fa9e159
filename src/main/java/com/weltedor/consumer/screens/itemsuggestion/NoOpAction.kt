/*
 * A single shared no-argument callback whose invoke does nothing at all.
 */
package com.weltedor.consumer.screens.itemsuggestion

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
