/*
 * Adapts a theater to TypeRegistry.Entry: implementers supply paramClass and typeKey, which become
 * getType and getLabel.
 */
package com.news.screens.theaters

import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry

interface TheaterEntry<T : Theater<*, *>> : TypeRegistry.Entry<Theater<*, *>> {

    fun paramClass(): Class<*>

    @Suppress("UNCHECKED_CAST")
    override fun getType(): Class<T> = paramClass() as Class<T>

    fun typeKey(): String

    override fun getLabel(): String = typeKey()
}
