package com.lib.helpcenter.common.data.model.response

/**
 * Which kind of help center view is on screen.
 */
enum class HelpCenterData {
    /**
     * Initial means nothing is loaded yet; IssuesScreen shows a loader and starts loading in this
     * state.
     */
    Initial, Data, ApiViewData, GenerateTicket
}
