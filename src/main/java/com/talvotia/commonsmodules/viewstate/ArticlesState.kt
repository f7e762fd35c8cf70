package com.talvotia.commonsmodules.viewstate

import com.talvotia.commonsmodules.models.Post2

/**
 * Screen states; the success variants all carry Post2 data but stay distinct types.
 */
sealed class ArticlesState {
    object Loading : ArticlesState()

    object Idle : ArticlesState()

    data class Success(val articles: List<Post2>) : ArticlesState()

    data class SuccessOffline(val articles: List<Post2>) : ArticlesState()

    data class SuccessRemote(val articles: List<Post2>) : ArticlesState()

    data class SuccessSinglePost(val post:Post2) : ArticlesState()

}
