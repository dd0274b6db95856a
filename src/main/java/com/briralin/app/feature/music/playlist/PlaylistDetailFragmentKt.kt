package com.briralin.app.feature.music.playlist
