package com.wellarex.nypost.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.wellarex.nypost.utils.host.HostModel

/**
 * A host row stands for the same host while its name and URL stay; its content also counts whether it is the
 * selected one.
 */
class HostDiffItemCallback : DiffUtil.ItemCallback<HostModel>() {

    override fun areItemsTheSame(oldItem: HostModel, newItem: HostModel): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: HostModel, newItem: HostModel): Boolean =
        oldItem == newItem && oldItem.token == newItem.token && oldItem.selected == newItem.selected
}
