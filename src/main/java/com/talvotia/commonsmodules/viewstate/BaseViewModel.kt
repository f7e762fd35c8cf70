package com.talvotia.commonsmodules.viewstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.koin.core.KoinComponent

open class BaseViewModel : ViewModel(), LifecycleOwner,KoinComponent {

    override fun getLifecycle(): Lifecycle =
        LifecycleRegistry(this).apply {
            // Reports STARTED so LiveData observers bound to this owner receive values
            // immediately.
            currentState = Lifecycle.State.STARTED
        }

    /**
     * Shared by subclasses; postValue may be called from any thread.
     */
    val state = MutableLiveData<ArticlesState>()

}
