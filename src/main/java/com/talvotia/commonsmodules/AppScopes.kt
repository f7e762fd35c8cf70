package com.talvotia.commonsmodules

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app-wide coroutine scopes. defaultScope and applicationScope run on the main thread, since
 * their callers touch views and observe LiveData; ioScope runs blocking work.
 */
object AppScopes {
    val defaultScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
