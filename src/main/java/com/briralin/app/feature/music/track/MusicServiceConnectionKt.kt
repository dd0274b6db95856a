package com.briralin.app.feature.music.track
