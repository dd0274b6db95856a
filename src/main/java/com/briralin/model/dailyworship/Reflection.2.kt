package com.briralin.model.dailyworship

/**
 * True only when the converted URL is null and both other URLs are empty.
 */
fun Video.isEmpty(): Boolean = (this.videoToAudioConvertedUrl == null && uploadUrl.isEmpty() && unconvertedUrl.isEmpty())

/**
 * Checks presence only; a Video for which isEmpty is true still counts.
 */
fun Reflection.isReflectionVideo(): Boolean = video != null
