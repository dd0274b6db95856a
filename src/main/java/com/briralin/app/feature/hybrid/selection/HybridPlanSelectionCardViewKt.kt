package com.briralin.app.feature.hybrid.selection
