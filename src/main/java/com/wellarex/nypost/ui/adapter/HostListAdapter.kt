/*
 * Shows HostModel rows in a RecyclerView, diffing updates with HostDiffItemCallback. Each row's
 * view is tagged with its bound model, so the shared click listener can tell which host was
 * clicked.
 */
package com.wellarex.nypost.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import br.com.golmobile.nypost.R

import com.wellarex.nypost.utils.host.HostModel

class HostListAdapter: ListAdapter<HostModel, HostModelHolder>(HostDiffItemCallback()) {

  private var onClickListener: View.OnClickListener? = null

  fun setOnClickListener(onClickListener: View.OnClickListener?) {
    this.onClickListener = onClickListener
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HostModelHolder {
    val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.host_model, parent, false)

    val viewHolder = HostModelHolder(view)
    // The listener is attached only when a holder is created, so later setOnClickListener calls
    // leave existing rows unchanged.
    viewHolder.view.setOnClickListener(onClickListener)
    return viewHolder
  }

  override fun onBindViewHolder(holder: HostModelHolder, position: Int) {
    val model = getItem(position)

    model?.let {
      holder.mHostChecked.setChecked(it.selected)
      holder.mHostName.setText(it.name)
      holder.mHostDescription.setText(it.host)
      holder.view.tag = it
    }
  }
}
