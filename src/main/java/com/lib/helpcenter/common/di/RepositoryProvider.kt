package com.lib.helpcenter.common.di

import com.lib.helpcenter.common.domain.repository.HelpCenterRepo

interface RepositoryProvider {

    /**
     * Declared var, so implementers must let the repository be reassigned.
     */
    var helpCenterRepo: HelpCenterRepo
}
