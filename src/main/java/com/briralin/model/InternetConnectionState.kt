/*
 * Four connection states: offline, connecting, and two online variants, showing or not showing.
 */
package com.briralin.model

enum class InternetConnectionState {
    OFFLINE,
    CONNECTING,
    ONLINE_NOT_SHOWING,
    ONLINE_SHOWING
}
