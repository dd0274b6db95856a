/*
 * Maps role strings to member roles.
 */
package com.briralin.domain_groups.model.member

enum class Role(val value: String) {
    LEADER("Leader"),
    MEMBER("Member");

    companion object {
        /**
         * Matching is case-sensitive, so "leader" yields MEMBER.
         */
        fun getByValue(value: String) = values().firstOrNull { it.value == value } ?: MEMBER
    }
}
