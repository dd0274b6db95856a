package com.briralin.domain.model.bible
