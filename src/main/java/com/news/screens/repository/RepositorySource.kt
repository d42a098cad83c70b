package com.news.screens.repository

/**
 * Where Repository.obtain may take its data from, and in what order.
 */
enum class RepositorySource {
    /** Fresh memory, fresh disk, network, then stale memory, then stale disk. */
    FreshData,
    /** Memory or disk even when expired, the network only when neither has a copy. */
    LocalDataFirst,
    /** Memory or disk even when expired; never the network. */
    OnlyLocalData
}
