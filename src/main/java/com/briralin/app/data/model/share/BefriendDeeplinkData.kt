/*
 * A single shared instance with no fields, so every befriend share link carries the same data.
 */
package com.briralin.app.data.model.share

object BefriendDeeplinkData : DeeplinkData
