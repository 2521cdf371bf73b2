package com.dream.pan3car

import unnamed.AppHelpers

/** The reason a maintenance status gives, in words. */
fun String.serviceHintText(): String = AppHelpers.serviceHintText(this)
