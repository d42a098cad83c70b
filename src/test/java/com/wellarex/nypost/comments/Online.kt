package com.wellarex.nypost.comments

import com.github.kittinunf.result.Result
import com.news.screens.events.EventBus
import com.sylavel.newskit.call
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.comments.api.BlaizeServiceImpl
import com.wellarex.nypost.comments.api.model.LoginRegisterBody
import landaZo.core.LandaZoSdkManager
import landaZo.server.LandaZoApiServer
import org.junit.Assert.assertTrue
import standin.server.StandInServers

/**
 * The comments SDK has finished the start the app's launch began (local session, comment cache cleared, config
 * fetched), as it has long before a reader opens the comments: a screen opened sooner sees that start clear its comments.
 */
internal fun commentsSdkStarted() = waitFor { LandaZoSdkManager.getInstance().coroutineScope.sdkEnable?.isCompleted == true }

/** With the stand-ins up and the comments SDK started (the app's tests run online): the comments API stand-in. */
internal fun commentsReady(): LandaZoApiServer = StandInServers.start().comments.also { commentsSdkStarted() }

/** A reader who signs up and logs in to the app, which signs them in to the comments by SSO: their comments user. */
internal fun signedIn(first: String, last: String): LandaZoApiServer.User {
    val email = "$first@mail.example".lowercase()
    val service = BlaizeServiceImpl(EventBus())
    assertTrue(call { service.startRegister(LoginRegisterBody(first, last, email, "s3cret")) } is Result.Success)
    assertTrue(call { service.startLogin(LoginRegisterBody(email, "s3cret")) } is Result.Success)
    return StandInServers.start().comments.users.values.single { it.registered && it.userName == "$first $last" }
}

/** The reader signs out again: the app's sign-in state outlives a test. */
internal fun signOut() = call { BlaizeServiceImpl(EventBus()).logout() }

/** A commenter the stand-in already knows. */
internal fun writer() = LandaZoApiServer.User("u-w", "Wanda Writer", "wanda", registered = true).also { StandInServers.start().comments.users[it.id] = it }
