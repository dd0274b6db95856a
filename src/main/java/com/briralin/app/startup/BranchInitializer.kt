package com.briralin.app.startup

import android.content.Context
import androidx.startup.Initializer
import com.briralin.model.Environment
import com.briralin.util.accessor.BuildConfigAccessor
import io.branch.referral.Branch
import org.koin.core.context.GlobalContext

class BranchInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val buildConfigAccessor = GlobalContext.get().get<BuildConfigAccessor>()

        if (buildConfigAccessor.isDebug) {
            Branch.enableLogging()
        }

        // Non-production environments and debug builds run Branch in test mode
        if (
          setOf(Environment.DEVELOPMENT, Environment.STAGING)
            .contains(buildConfigAccessor.environment) ||
          buildConfigAccessor.isDebug
        ) {
            Branch.enableTestMode()
        }

        // Set before getAutoInstance, so the instance is created with device ID fetching already
        // off.
        Branch.disableDeviceIDFetch(true)
        // The JVM system property briralin.branchUrl, when set, sends Branch's calls to another
        // server (the backend stand-in in stubs/ for runs and tests); otherwise Branch's own.
        System.getProperty("briralin.branchUrl")?.let { Branch.setAPIUrl(it) }
        Branch.getAutoInstance(context)
    }

    /**
     * Koin must be running before create looks up BuildConfigAccessor.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(KoinInitializer::class.java)
}
