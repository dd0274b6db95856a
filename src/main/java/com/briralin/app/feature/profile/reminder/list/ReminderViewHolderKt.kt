package com.briralin.app.feature.profile.reminder.list
