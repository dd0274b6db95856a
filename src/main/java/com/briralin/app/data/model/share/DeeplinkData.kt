package com.briralin.app.data.model.share

/**
 * A marker interface with no members, which each share payload type implements.
 */
interface DeeplinkData
