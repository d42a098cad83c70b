/*
 * Sends one Aqfer session request built from optional user identifiers and turns the Fuel response
 * into a success or error Result. getRequest drops null identifiers, asks aqferApi to build the
 * request, awaits it on the IO dispatcher with the injected deserializer, logs the URL, then
 * passes the response triple to getResultOrException.
 */
package com.wellarex.nypost.marketing.aqfer

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.awaitResponseResult
import com.github.kittinunf.result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Network for Aqfer
 * Use this to set the request for Aqfer and get the response
 *
 * @param aqferApi:AqferApi
 * @param deserializer:AqferAPIResponse.Deserializer
 *
 */
class AqferNetworkImpl(
    private val aqferApi: AqferApi,
    private val deserializer: AqferAPIResponse.Deserializer
) : AqferNetwork {

    init {
        // Make sure the shared Fuel manager is created
        FuelManager.instance
    }

    override suspend fun getRequest(
        email: String?,
        zephrId: String?,
        udid: String?,
        ip: String?,
        idfaAdid: String?,
        channelId: String?,
    ): com.github.kittinunf.result.Result<Any, Exception> {
        // Only pairs with non-null values are kept. For example, when email and ip are null, the
        // list keeps aqet, v2, v3, v5, uu and source.
        val params: List<Pair<String, String?>> = listOf(
            "aqet" to "asess",
            "v0" to email,
            "v2" to zephrId,
            "v3" to udid,
            "v4" to ip,
            "v5" to idfaAdid,
            "uu" to channelId,
            "source" to "app"
        ).filter { it.second != null }
        val request = aqferApi.getRequest(params)
        val result = withContext(Dispatchers.IO) {
            request.awaitResponseResult(deserializer)
        }
        Timber.d("Aqfer request: ${result.first.url}")
        return getResultOrException(result, "There was an error fetching user information")
    }

    private fun getResultOrException(
        response: Triple<Request, Response, com.github.kittinunf.result.Result<Any, FuelError>>,
        errorMsg: String,
        block: (Any) -> Boolean = { true },
    ): com.github.kittinunf.result.Result<Any, Exception> {
        // Only status 200 or 204 can give a success. Even then, a null deserialized value or a
        // block that returns false still produces the error Result.
        val data = if (response.second.statusCode == 200 || response.second.statusCode == 204){
            response.third.component1()?.takeIf((block))
        } else {
            null
        }
        return data.let {
            if (it == null) Result.error(Exception(errorMsg))
            else Result.success(it)
        }
    }

}
