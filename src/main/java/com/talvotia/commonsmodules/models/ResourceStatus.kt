/*
 * These are the three states a Resource carries, chosen by its factory methods.
 */
package com.talvotia.commonsmodules.models

enum class ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
