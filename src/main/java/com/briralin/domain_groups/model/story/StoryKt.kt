/*
 * Treats a story as system-made when its creator id equals "system".
 */
@file:JvmName("StoryKt")

package com.briralin.domain_groups.model.story

fun Story.isCreatedByBriralin() = createdBy.id == "system"
