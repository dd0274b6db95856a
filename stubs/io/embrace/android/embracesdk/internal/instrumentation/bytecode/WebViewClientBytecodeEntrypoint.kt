// Stand-in for Embrace's WebView page-start hook (embrace-android-sdk): logs the page's URL.
package io.embrace.android.embracesdk.internal.instrumentation.bytecode

import android.util.Log

object WebViewClientBytecodeEntrypoint {
    @JvmStatic
    fun onPageStarted(url: String?) {
        Log.i("Embrace", "web view page started: $url")
    }
}
