/*
 * Resource pairs an optional value with a ResourceStatus and an optional message. Its companion
 * factories pick the status, and only the error variants can attach a message.
 */
package com.talvotia.commonsmodules.models

data class Resource<out T>(val status: ResourceStatus, val data: T?, val message: String?) {
    companion object {

        fun <T> success(data: T?): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null)

        fun <T> error(msg: String, data: T?): Resource<T> = Resource(ResourceStatus.ERROR, data, msg)

        fun <T> loading(data: T?): Resource<T> = Resource(ResourceStatus.LOADING, data, null)

        fun <T> error(): Resource<T> = Resource(ResourceStatus.ERROR, null, "")

        fun <T> error(data: T?): Resource<T> = Resource(ResourceStatus.ERROR, data, null)
    }
}
