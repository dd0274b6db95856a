package com.briralin.core.experiment

import com.briralin.model.experiment.Experiment
import com.briralin.model.experiment.FeatureFlag
import com.briralin.model.experiment.Flag
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Which experiment provider answers for a feature flag: among the providers that know the flag,
 * the one with the lowest priority value; a flag no provider knows is off.
 */
class RuntimeBehaviourProviderImplTest {

    private class Provider(
        override val priority: Int,
        private val flags: Map<Flag, Boolean>,
        private val releases: List<Experiment> = emptyList(),
    ) : ExperimentProvider {
        override suspend fun awaitInitialization() {}
        override fun getRunningExperiments(): List<Experiment> = emptyList()
        override fun getRunningReleases(): List<Experiment> = releases
        override suspend fun getRunningReleasesAsync(): List<Experiment> = releases
        override fun processRunningExperiments(process: (List<Experiment>) -> Unit) {}
        override fun getExperimentVariation(key: String, defaultValue: Any): Any = defaultValue
        override fun isFlagEnabled(flag: Flag): Boolean = flags.getValue(flag)
        override suspend fun isFlagEnabledAsync(flag: Flag): Boolean = flags.getValue(flag)
        override fun hasFlag(flag: Flag): Boolean = flag in flags
        override fun isDefaulted(key: String): Boolean = false
        override fun isDefaultedInt(key: String, defaultValue: Int): Boolean = false
    }

    @Test
    fun theLowestPriorityProviderThatKnowsTheFlagDecides() = runBlocking {
        val remote = Provider(
            priority = 2,
            flags = mapOf(FeatureFlag.FEED to false, FeatureFlag.BIBLE_HUB_MVP to true),
            releases = listOf(Experiment(FeatureFlag.BIBLE_HUB_MVP.key, "phase-2")),
        )
        val override = Provider(priority = -1, flags = mapOf(FeatureFlag.FEED to true))
        val behaviour = RuntimeBehaviourProviderImpl(remote, override)

        // The override knows FEED and outranks the remote configuration.
        assertTrue(behaviour.isFeatureFlagEnabled(FeatureFlag.FEED))
        assertTrue(behaviour.isFeatureFlagEnabledAsync(FeatureFlag.FEED))
        // Only the remote configuration knows BIBLE_HUB_MVP, so it answers, with its release.
        assertTrue(behaviour.isFeatureFlagEnabled(FeatureFlag.BIBLE_HUB_MVP))
        assertEquals("phase-2", behaviour.getVariationNameForFeatureFlag(FeatureFlag.BIBLE_HUB_MVP))
        assertEquals("phase-2", behaviour.getVariationNameForFeatureFlagAsync(FeatureFlag.BIBLE_HUB_MVP))
        // A flag nobody knows is off and has no variation.
        assertFalse(behaviour.isFeatureFlagEnabled(FeatureFlag.SPACE_ARCHIVE))
        assertFalse(behaviour.isFeatureFlagEnabledAsync(FeatureFlag.SPACE_ARCHIVE))
        assertNull(behaviour.getVariationNameForFeatureFlag(FeatureFlag.SPACE_ARCHIVE))
    }
}
