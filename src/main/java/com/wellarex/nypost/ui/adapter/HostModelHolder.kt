/*
 * Holds a host row's views. Each view is found by id on first access and cached, and the cast
 * throws if the layout holds a different view type.
 */
package com.wellarex.nypost.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.golmobile.nypost.R

import com.news.screens.ui.misc.AsyncTextView

class HostModelHolder(val view: View) : RecyclerView.ViewHolder(view) {

    val mHostChecked: CheckBox by lazy {
        view.findViewById(R.id.host_checked) as CheckBox
    }

    val mHostName: AsyncTextView by lazy {
        view.findViewById(R.id.host_name) as AsyncTextView
    }

    val mHostDescription: TextView by lazy {
        view.findViewById(R.id.host_description) as TextView
    }

}
