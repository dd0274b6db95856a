/*
 * Holds a Snowplow namespace, a network configuration and extra configurations together; as a data
 * class, it gets equals, hashCode and copy.
 */
package com.briralin.core.analytics.snowplow

import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration

data class SnowplowConfig(
    val nameSpace: String,
    val networkConfig: NetworkConfiguration,
    val additionalConfigurations: Collection<Configuration>,
)
