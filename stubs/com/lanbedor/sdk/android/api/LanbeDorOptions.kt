// Stand-in for DevCycle's client options (here renamed LanbeDor; no published artifact).
package com.lanbedor.sdk.android.api

class LanbeDorOptions private constructor(val disableRealtimeUpdates: Boolean) {

    class Builder {
        private var disableRealtimeUpdates = false

        fun disableRealtimeUpdates(disable: Boolean) = apply { disableRealtimeUpdates = disable }

        fun build() = LanbeDorOptions(disableRealtimeUpdates)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
