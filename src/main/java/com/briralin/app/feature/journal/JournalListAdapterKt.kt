package com.briralin.app.feature.journal
