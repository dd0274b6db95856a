package com.briralin.app.feature.profile.settings.bibleversions
