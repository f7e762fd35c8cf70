/*
 * Prints the exception's stack trace, then posts an error Resource to LiveData observers.
 */
package com.talvotia.commonsmodules.helpers

import androidx.lifecycle.MutableLiveData
import com.talvotia.commonsmodules.models.Resource

// LiveData

fun <T> Exception.handleException(data: MutableLiveData<Resource<T>>) {
    this.printStackTrace()
    data.postValue(Resource.error())
}
