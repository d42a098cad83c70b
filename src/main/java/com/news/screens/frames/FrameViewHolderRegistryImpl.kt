/*
 * Gives each string view type id a consecutive integer view type and keeps both the reverse
 * mapping and the factory that builds holders for it. Every factory from the given FrameRegistry
 * is registered at construction.
 */
package com.news.screens.frames

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup

open class FrameViewHolderRegistryImpl(frameRegistry: FrameRegistry): FrameViewHolderRegistry {
    //since viewHolderFactory can have more than one view type, map view type to it.
    private val viewHolderMap = SparseArray<FrameViewHolderFactory<*>>()
    private val idToViewTypeMap = mutableMapOf<String, Int>()
    private val viewTypeToIdMap = SparseArray<String>()

    init {
        frameRegistry.factories.forEach { register(it.value.second) }
    }

    open fun register(factory: FrameViewHolderFactory<*>) {
        factory.getViewTypes().forEach { id ->
            if (idToViewTypeMap.containsKey(id)) {
                throw RuntimeException("Key with value '$id' is already registered")
            }
            // The current map size becomes the new view type, so ids get 0, 1, 2 in registration
            // order. A duplicate id throws, and the ids registered before it stay in place.
            val viewType = idToViewTypeMap.size
            idToViewTypeMap[id] = viewType
            viewTypeToIdMap.put(viewType, id)
            viewHolderMap.put(viewType, factory)
        }
    }

    /**
     * Unknown ids fall back to 0, which is the view type of the first registered id.
     */
    override fun getViewType(viewTypeId: String) = idToViewTypeMap[viewTypeId] ?: 0

    open fun getViewTypeId(viewType: Int) = viewTypeToIdMap.get(viewType)

    override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        viewHolderMap.get(viewType).makeViewHolder(inflater, parent, getViewTypeId(viewType))
}
