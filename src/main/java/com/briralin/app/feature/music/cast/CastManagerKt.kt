package com.briralin.app.feature.music.cast
