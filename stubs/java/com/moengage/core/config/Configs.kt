// Stand-ins for MoEngage's com.moengage.core.config classes (SDK served by no registry): the
// settings handed to MoEngage.Builder, kept as given.
package com.moengage.core.config

class FcmConfig(val isRegistrationEnabled: Boolean)

class LogConfig(val level: Int, val isEnabledForReleaseBuild: Boolean)

class NotificationConfig(val smallIcon: Int, val largeIcon: Int)
