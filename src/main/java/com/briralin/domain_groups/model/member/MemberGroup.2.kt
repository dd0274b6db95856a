package com.briralin.domain_groups.model.member

/**
 * Only Role.LEADER counts; every other role reads as false.
 */
val MemberGroup.isLeader: Boolean
    get() = role == Role.LEADER
