/*
 * Defers fragment creation to a lambda, which runs on each build call.
 */
package com.sylavel.newskit.ui.fragment

import androidx.fragment.app.Fragment

open class FragmentBuilder(val create: () -> Fragment) {
	open fun build(): Fragment = this.create()
}
