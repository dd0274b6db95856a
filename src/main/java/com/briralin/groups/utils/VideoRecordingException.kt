/*
 * Exception with a fixed recording-failure message, wrapping an optional cause.
 */
package com.briralin.groups.utils

class VideoRecordingException(cause: Throwable?): Exception(
    "Failed to record video",
    cause
)
