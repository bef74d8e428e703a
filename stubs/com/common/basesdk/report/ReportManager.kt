// Stand-in for the maker's base SDK, which is not served: logs the event.
package com.common.basesdk.report

object ReportManager {
    @JvmStatic
    fun reportEvent(event: String) = android.util.Log.i("ReportManager", event)
}
