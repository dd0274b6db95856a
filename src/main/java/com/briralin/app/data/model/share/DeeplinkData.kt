package com.briralin.app.data.model.share

/**
 * A marker interface with no members, which each share payload type implements. Sealed, so the
 * share link controller's when expressions cover every payload type.
 */
sealed interface DeeplinkData
