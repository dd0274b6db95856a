package com.briralin.app.feature.prayers.player
