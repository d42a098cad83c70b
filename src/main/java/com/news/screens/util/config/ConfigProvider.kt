package com.news.screens.util.config

interface ConfigProvider {
    /***
     * The key that we expect to be used in the endpoint path for the App parameter.
     * ex: http://api.example/v2/results/items/{screen_ids}?domain={app}&page_size=30
     */
    val appApiEndpointPathKey: String
        get() {
        // The braces are part of the key and are replaced literally in endpoint templates.
        return "{app}"
    }

    /***
     * The key that we expect to be used in the endpoint path for the Theater parameter.
     * ex: http://api.example/v2/results/items/{screen_ids}?domain={theater}&page_size=30
     */
    val theaterApiEndpointPathKey: String
        get() {
        return "{theater}"
    }

    /***
     * The default repository domain.
     */
    val defaultRepositoryDomain: String
        get() {
        // This is a plain value, not a placeholder key.
        return "default-article"
    }

    /***
     * The key that we expect to be used in the endpoint path for the ScreenIds parameter.
     * ex: http://api.example/v2/results/items/{screen_ids}?domain={app}&page_size=30
     */
    val screenIdsApiParamKey: String
        get() {
        return "{screen_ids}"
    }
}
