package com.briralin.app

import com.briralin.core_ui.navigation.TabChangeEvent

// Keeps the event's destination and sets the combined index as the copy's second value
fun TabChangeEvent.toTabState(index: Int): TabChangeEvent { return copy(toDestination, index) }
