/*
 * Singleton DeeplinkData with no fields; it carries only its own type.
 */
package com.briralin.app.data.model.share

object EvangelismTreeDeeplinkData : DeeplinkData
