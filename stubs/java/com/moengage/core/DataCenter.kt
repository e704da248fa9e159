// Stand-in for MoEngage's com.moengage.core.DataCenter (SDK served by no registry).
package com.moengage.core

enum class DataCenter { DATA_CENTER_3 }
