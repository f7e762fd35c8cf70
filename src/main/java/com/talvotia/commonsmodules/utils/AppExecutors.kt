package com.talvotia.commonsmodules.utils

/**
 * The executors the app hands to its repositories and list adapters; AppExecutorsProvider makes a new one
 * for each of them.
 */
class AppExecutors
