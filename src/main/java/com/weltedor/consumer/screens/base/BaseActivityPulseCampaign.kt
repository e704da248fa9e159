/*
 * Triggers a pulse campaign and passes any returned data to the runner, ignoring runner
 * exceptions.
 */
package com.weltedor.consumer.screens.base

import com.lib.pulse.PulseHelper

suspend fun BaseActivity.runPulseCampaign(params: HashMap<String, String>) {
    PulseHelper.trigger(params)?.data?.let { pulseData ->
        try {
            pulseRunner(pulseData)
        } catch (e: Exception) {

        }
    }
}
