package com.talvotia.commonsmodules.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.talvotia.commonsmodules.db.ArchiveDao
import com.talvotia.commonsmodules.db.MostReadsDao
import com.talvotia.commonsmodules.helpers.toPosts
import com.talvotia.commonsmodules.models.PostDetail
import com.talvotia.commonsmodules.viewstate.ArticlesState
import com.talvotia.commonsmodules.viewstate.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewModel(archiveDao: ArchiveDao, private val mostReadDao: MostReadsDao) : BaseViewModel() {

    /**
     * The most-read query that the state follows; a new call replaces its observer.
     */
    private var mostReads: LiveData<List<PostDetail>>? = null

    /*
    * Observes the most read articles stored locally and posts them to the state
    * as a success, with an empty list when there are none.
    */
    suspend fun loadMostReadsOffline(){
        // LiveData observers must be added on the main thread.
        withContext(Dispatchers.Main){
            // Tied to this view model's lifecycle, which stays STARTED until it is cleared; each
            // call observes anew, in place of the previous call's observer.
            mostReadDao.observeReads().also {
                mostReads?.removeObservers(this@HomeViewModel)
                mostReads = it
            }.observe(this@HomeViewModel, Observer {
                if(it.isEmpty()){
                    state.postValue(ArticlesState.Success(emptyList()))
                }else {
                    // Rows are converted so the state carries Article items.
                    val result = it.toPosts()
                    state.postValue(ArticlesState.Success(result))
                }
            })
        }
    }

}
