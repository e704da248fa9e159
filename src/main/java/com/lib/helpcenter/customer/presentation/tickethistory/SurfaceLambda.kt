/*
 * Wraps the Scaffold built by ScaffoldLambda in a Surface whose modifier is supportWideScreen
 * applied to an empty Modifier, and passes the same activity down to every nested slot.
 */
package com.lib.helpcenter.customer.presentation.tickethistory

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.lib.helpcenter.customer.utils.supportWideScreen

internal class SurfaceLambda(
    private val activity: TicketHistoryActivity
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        Surface(modifier = supportWideScreen(Modifier), content = ScaffoldLambda(activity))
    }
}
