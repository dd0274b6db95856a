package com.briralin.model.user

// A dedicated enum for UI state decisions
enum class UserRoleUIState {
    /**
     * Two values only, against four in UserRole.
     */
    PLUS,
    BASIC
}
