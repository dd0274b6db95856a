/*
 * Answers the root check by running the RootBeer library's isRooted probe on the IO dispatcher,
 * using the injected context.
 */
package com.briralin.app.util.rootdetection

import android.content.Context
import com.scottyab.rootbeer.RootBeer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RootDetectionServiceImpl(private val context: Context) : RootDetectionService {
    override suspend fun isRooted(): Boolean = withContext(Dispatchers.IO) {
        RootBeer(context).isRooted
    }
}
