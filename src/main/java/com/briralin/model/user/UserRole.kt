/*
 * User roles are parsed case-insensitively by name; from falls back to BASIC, while
 * fromPreviousRole returns null when nothing matches.
 */
package com.briralin.model.user

enum class UserRole {
    BASIC,
    HYBRID,
    PIF,
    PLUS;

    companion object {
        fun from(value: String?) = entries.find { it.name.equals(value, true) } ?: BASIC

        fun fromPreviousRole(value: String?): UserRole? {
            return entries.find { it.name.equals(value, ignoreCase = true) }
        }
    }
}
