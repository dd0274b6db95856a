/*
 * Screens that can host the connectivity ribbon, each keyed in the shared state map.
 */
package com.briralin.app.util.internetconnection

enum class InternetConnectionRibbonScreen {
    LISTEN, BIBLE, TODAY, PRAYER, JOURNAL
}
