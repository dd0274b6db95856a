/*
 * Wraps Branch short-link generation so that any non-empty URL reaches onUrlGenerated, even when
 * an error came with it, and logs that error to Embrace.
 */
package com.briralin.app.extensions

import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.BranchShortLinkBuilder
import io.embrace.android.embracesdk.Embrace

fun BranchShortLinkBuilder.generateShortUrlAndHandleError(onError: (BranchError) -> Unit, onUrlGenerated: (String) -> Unit) {
    generateShortUrl(Branch.BranchLinkCreateListener { url, error ->

        if (url.isNullOrEmpty()) {
            // When the URL is empty and the error is null, neither callback runs.
            error?.let { validError -> onError(validError) }
        } else {
            error?.let {
                Embrace.getInstance().logInfo(
                    "BranchError - short link failed, falling back to long URL: ${it.errorCode} - ${it.message}"
                )
            }
            onUrlGenerated(url)
        }
    })
}
