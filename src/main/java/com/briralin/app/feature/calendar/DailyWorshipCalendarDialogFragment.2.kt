package com.briralin.app.feature.calendar
