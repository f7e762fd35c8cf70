/*
 * Lets view models observe LiveData as their own lifecycle owner: the registry begins at STARTED
 * on construction and moves to DESTROYED when cleared, while state carries the ArticlesState
 * values that subclasses post.
 */
package com.talvotia.commonsmodules.viewstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.koin.core.KoinComponent

open class BaseViewModel : ViewModel(), LifecycleOwner,KoinComponent {

    private val lifecycleRegistry =
        LifecycleRegistry(this).apply {
            currentState = Lifecycle.State.STARTED
        }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * A cleared view model is DESTROYED, so the observers bound to it are removed.
     */
    override fun onCleared() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    val state = MutableLiveData<ArticlesState>()

}
