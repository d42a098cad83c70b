/*
 * Declares the repository contract for Theater objects of any type parameters.
 */
package com.news.screens.repository.repositories

import com.news.screens.models.base.Theater
import com.news.screens.repository.Repository

interface TheaterRepository : Repository<Theater<*, *>>
