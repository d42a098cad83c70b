/*
 * Declares the repository contract for App objects of any type parameter.
 */
package com.news.screens.repository.repositories

import com.news.screens.models.base.App
import com.news.screens.repository.Repository

interface AppRepository : Repository<App<*>>
