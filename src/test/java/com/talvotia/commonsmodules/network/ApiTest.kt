/*
 * Runs the app's Retrofit APIs against a local ApiServer that is started before each test and
 * stopped after. setUp points both the posts and YouTube base URLs at the server before ApiFactory
 * builds the clients. Calls are awaited in runBlocking through awaitResult and getOrThrow. The
 * tests cover reading posts, most-read posts and channel videos, submitting a comment that then
 * shows in its post, and the HTTP error for an unknown slug.
 */
package com.talvotia.commonsmodules.network

import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.helpers.awaitResult
import com.talvotia.commonsmodules.helpers.getOrThrow
import com.talvotia.commonsmodules.network.api.PostApi
import com.talvotia.commonsmodules.network.api.YoutubeApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException
import server.ApiServer

class ApiTest {
    private lateinit var posts: PostApi
    private lateinit var videos: YoutubeApi

    @Before
    fun setUp() {
        // Both base URLs must point at the local server before the factories create the APIs, so
        // these assignments come first.
        AppConfig.baseUrl = ApiServer.start()
        AppConfig.youtubeBaseUrl = AppConfig.baseUrl
        posts = ApiFactory().createPostApi()
        videos = ApiFactory().createYoutubeApi()
    }

    @After
    fun tearDown() = ApiServer.stop()

    @Test
    fun readsPostsAndChannelVideos() = runBlocking {
        val recent = posts.getRecentPosts(3).awaitResult().getOrThrow().posts
        // Recent posts arrive in the server's order, not sorted by id.
        assertEquals(listOf(1012, 1010, 1011), recent.map { it.id })
        assertEquals(3, recent[0].attachments.size)

        // The slug is the fifth part of the article's url, as SplashFragment reads it.
        val slug = recent[1].url.split("/")[5]
        // The second recent post, id 1010, is found again through its own slug.
        assertEquals(1010, posts.getPostBySlug(slug).awaitResult().getOrThrow().post.id)
        assertEquals("politique", posts.getPostById(1008).awaitResult().getOrThrow().post.category)

        val mostRead = posts.getMostReadToday(2).awaitResult().getOrThrow().posts
        // Asking for two most-read posts gives these view counts, in this order.
        assertEquals(listOf(4100, 3210), mostRead.map { it.post_views_count })

        val channel = videos.getChannelVideos(
            "v3", "search", "snippet", "video", "UCtalvotiaSport02", "2", "local-key", ""
        ).awaitResult().getOrThrow().items
        assertEquals(listOf("tlvSport001", "tlvSport002"), channel.map { it.id.videoId })
    }

    @Test
    fun submittedCommentComesBackWithItsPost() = runBlocking {
        // submitComment is a plain Call run synchronously with execute, and its JSON body carries
        // a status field.
        val sent = posts.submitComment("1007", "Awa", "awa@example.com", "Allez les Dragons !").execute()
        assertEquals("ok", sent.body()!!["status"].asString)
        val post = posts.getPostById(1007).awaitResult().getOrThrow().post
        assertEquals(listOf("Allez les Dragons !"), post.comments.map { it.content })
        // The post ends up with exactly this one comment and a count of 1.
        assertEquals(1, post.commentCount)

        // A comment made only of a space is refused with status "error".
        val empty = posts.submitComment("1007", "Awa", "awa@example.com", " ").execute()
        assertEquals("error", empty.body()!!["status"].asString)
    }

    @Test
    fun unknownSlugIsAnHttpError() {
        // awaitResult itself throws the HttpException, so getOrThrow is never reached.
        val error = assertThrows(HttpException::class.java) {
            runBlocking { posts.getPostBySlug("article-qui-n-existe-pas").awaitResult() }
        }
        assertEquals(404, error.code())
    }
}
