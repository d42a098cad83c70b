/*
 * Wraps newsletter HTTP calls made with Fuel as suspend functions that return a Result instead of
 * the raw Fuel response. Subscribing first validates the email through the Towerdata request and
 * sends the subscribe request only if that check passes. Unsubscribing and lookups go straight to
 * the newsletter API. Every response goes through getResultOrException, which reports success only
 * for status 200 plus a passing check and otherwise returns an Exception with a fixed message.
 */
package com.wellarex.nypost.frames.newsletters

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.coroutines.awaitObjectResponseResult
import com.github.kittinunf.result.Result
import com.wellarex.nypost.frames.newsletters.model.GetByEmailResponse
import com.wellarex.nypost.frames.newsletters.model.NewsletterAPIResponse
import com.wellarex.nypost.frames.newsletters.towerdata.TowerdataApi
import com.wellarex.nypost.frames.newsletters.towerdata.ValidateEmailResponse

class NewsletterNetwork(private val newsletterApi: NewsletterApi,
                        private val towerdataApi: TowerdataApi) {
    init {
        // Makes sure the shared Fuel manager is created up front
        FuelManager.instance
    }

    private suspend fun validateEmail(email:String): Result<ValidateEmailResponse, Exception> {
        val result = towerdataApi.getValidateEmailRequest(email).awaitObjectResponseResult(
            ValidateEmailResponse.ValidateEmailResponseDeserializer()
        )
        // A failing validation replaces Fuel's own error with the fixed "Email is not valid"
        // message.
        return getResultOrException(result, "Email is not valid"){
            it.isSuccess()
        }
    }

    private suspend fun performEmailSubscription(email: String,
                                                 newsletterIds: List<String>,
                                                 source: NewsletterApi.SubscribeSource
    ): Result<NewsletterAPIResponse, Exception> {
        val result = newsletterApi.getSubscribeRequest(
            email, newsletterIds, source
        ).awaitObjectResponseResult(NewsletterAPIResponse.Deserializer())
        return getResultOrException(result, "There was an error subscribing $email"){
            it.isSuccess()
        }
    }

    suspend fun subscribeEmail(
        email: String,
        newsletterIds: List<String>,
        source: NewsletterApi.SubscribeSource
    ): Result<NewsletterAPIResponse, Exception> {
        return try {
            // A failed validation returns early, so the subscribe request is never sent.
            when (val response = validateEmail(email)) {
                is Result.Success ->{
                    val validateEmailResponse = response.value
                    performEmailSubscription(email, newsletterIds, source)
                }
                is Result.Failure ->{
                    Result.Failure(
                        response.error
                    )
                }
            }
        } catch (error: Exception) {
            // Exceptions thrown while awaiting either request become a Failure here;
            // unsubscribeEmail and getByEmail have no such try block.
            Result.error(error)
        }
    }

    suspend fun unsubscribeEmail(
        email: String,
        newsletterIds: List<String>
    ): Result<NewsletterAPIResponse, Exception> {
        val result = newsletterApi.getUnsubscribeRequest(email, newsletterIds).awaitObjectResponseResult(
            NewsletterAPIResponse.Deserializer()
        )
        return getResultOrException(result, "There was an error unsubscribing $email"){
            it.isSuccess()
        }
    }

    suspend fun getByEmail(email: String): Result<GetByEmailResponse, Exception> {
        val result = newsletterApi.getByEmailRequest(email).awaitObjectResponseResult(
            GetByEmailResponse.Deserializer()
        )
        // No check block is passed, so the default accepts any deserialized body that arrives with
        // status 200.
        return getResultOrException(result, "There was an error fetching user information")
    }


    /**
     * Collapses a Fuel response triple into a success or an Exception carrying errorMsg; block
     * lets callers add a check on the parsed body.
     */
    private fun <T : Any> getResultOrException(result: Triple<Request, Response, Result<T, FuelError>>,
                                  errorMsg: String,
                                  block: (T) -> Boolean = {true}
    ): Result<T, Exception> {
        val success =
            if (result.second.statusCode == 200 && result.third.component1()?.let(block) == true)
                // get() is only reached after component1() was non-null, so here it returns the
                // parsed value.
                Result.success(result.third.get())
            else
                null
        return success ?: Result.error(
            Exception(errorMsg)
        )
    }
}
