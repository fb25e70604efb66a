package com.zenderix.sport.mine.core.vm

// Nothing to release when the callback flow closes.
@PublishedApi
internal val GetUserPostAwaitClose: () -> Unit = {}
