package com.briralin.app.feature.profile
