// Stand-in for the maker's base SDK, which is not served.
package com.common.basesdk.base

import android.content.Context

object Utils {
    @JvmStatic
    fun dp2px(context: Context, dp: Float) = Math.round(dp * context.resources.displayMetrics.density)
}
