/*
 * A single-value key, since the summary request takes no parameters.
 */
package com.briralin.data.datasource.feed

data object GetFeedActivitySummaryRequestKey
