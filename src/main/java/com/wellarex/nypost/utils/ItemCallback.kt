/*
 * DiffUtil callback that matches list items by id and treats them as unchanged when they are
 * equal. For changed menu items it builds a Bundle naming only the flags that flipped, so a bound
 * view can update just those.
 */
package com.wellarex.nypost.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil

class ItemCallback : DiffUtil.ItemCallback<ViewType>() {
    override fun areItemsTheSame(oldItem: ViewType, newItem: ViewType): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ViewType, newItem: ViewType): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldElementViewType: ViewType, newElementViewType: ViewType): Bundle =
        bundleOf().apply {
            // View types backed by MenuElementUi
            if (oldElementViewType.viewType in 0..2) {
                // Any item reporting viewType 0 to 2 must be a MenuElementUi on both sides, or
                // these casts throw; other types get an empty Bundle.
                val oldElement = oldElementViewType as MenuElementUi
                val newElement = newElementViewType as MenuElementUi
                if (oldElement.expanded != newElement.expanded) putBoolean(
                    "expanded",
                    newElement.expanded
                )
                if (oldElement.selected != newElement.selected) putBoolean(
                    "selected",
                    newElement.selected
                )
            }
        }


}
