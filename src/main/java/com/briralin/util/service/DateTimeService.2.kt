package com.briralin.util.service

import java.time.OffsetDateTime

/**
 * Only the hour, minute and second change; the date and offset stay the same.
 */
fun OffsetDateTime.atEndOfDay(): OffsetDateTime {
    return this.withHour(23)
        .withMinute(59)
        .withSecond(59)
}

/**
 * This gives midnight at the start of the same date, in the same offset.
 */
fun OffsetDateTime.atStartOfDay(): OffsetDateTime {
    return this.withHour(0)
        .withMinute(0)
        .withSecond(0)
        .withNano(0)
}
