package com.briralin.app.util.buildconfig

import com.briralin.config.AppConfig
import com.briralin.model.Environment
import com.briralin.model.isDevelopmentBuild
import com.briralin.model.isProductionBuild
import com.briralin.model.isStagingBuild
import com.briralin.util.accessor.BuildConfigAccessor

/**
 * Every value here but baseUrl is fixed for this build; nothing is read from resources or the
 * device at runtime.
 */
class RuntimeBuildConfigAccessor : BuildConfigAccessor {
    override val buildNumber: Int
        get() = 262

    /**
     * The three is* flags below derive from this environment, so changing this string switches all
     * of them together.
     */
    override val environment: Environment
        get() = Environment.from("production")

    /**
     * The JVM system property briralin.baseUrl, when set, points the app at another server (the
     * backend stand-in in stubs/ for runs and tests); otherwise the production URL.
     */
    override val baseUrl: String
        get() {
            return System.getProperty("briralin.baseUrl") ?: "https://www.api.service.example/"
        }

    override val isDevelopment: Boolean
        get() = environment.isDevelopmentBuild()

    override val isProduction: Boolean
        get() = environment.isProductionBuild()

    override val isStaging: Boolean
        get() = environment.isStagingBuild()

    /**
     * Comes from AppConfig, not the environment, so it can disagree with them.
     */
    override val isDebug: Boolean
        get() = AppConfig.DEBUG
}
