package com.talvotia.commonsmodules.viewstate

import com.talvotia.commonsmodules.models.Article

/**
 * Screen states; the success variants all carry Article data but stay distinct types.
 */
sealed class ArticlesState {
    object Loading : ArticlesState()

    object Idle : ArticlesState()

    data class Success(val articles: List<Article>) : ArticlesState()

    data class SuccessOffline(val articles: List<Article>) : ArticlesState()

    data class SuccessRemote(val articles: List<Article>) : ArticlesState()

    data class SuccessSinglePost(val post:Article) : ArticlesState()

}
