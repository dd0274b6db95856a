/*
 * Lists four build environments and parses a string into one, throwing IllegalArgumentException on
 * null or unknown input.
 */
package com.briralin.model

enum class Environment {
    DEVELOPMENT,
    STAGING,
    PRODUCTION,
    AUTOMATION;

    companion object {
        // Case-insensitive lookup by enum name
        fun from(value: String?): Environment {
            // For example, "Staging" gives STAGING, while null matches no name and throws.
            return Environment.values().firstOrNull { it.name.equals(value, ignoreCase = true) }
                ?: throw IllegalArgumentException("unknown environment $value")
        }
    }
}
