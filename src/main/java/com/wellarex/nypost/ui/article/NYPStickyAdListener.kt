/*
 * Tracks which non-banner ad frames are partially on screen. It emits View.VISIBLE when none are
 * and View.GONE otherwise, and subscribers receive only values emitted after they subscribe.
 */
package com.wellarex.nypost.ui.article

import android.view.View
import com.sylavel.newskit.data.api.model.AdFrameParams
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class NYPStickyAdListener {
    companion object

    private val inlineAdVisibilityList: HashSet<AdFrameParams> = HashSet()
    private val visible: Subject<Int> = PublishSubject.create<Int>()

    fun subscribe(consumer: Consumer<in Int>): Disposable {
        return visible.subscribe(consumer)
    }
        private fun isBannerAd(params: AdFrameParams): Boolean {
        // Returns true only when the first provider's size is "banner". A null or empty provider
        // list counts as not a banner.
        return params.providers?.takeIf { it.isNotEmpty() }?.getOrNull(0)?.size?.takeIf { "banner" == it } != null
    }


    fun setPartiallyVisible(params: AdFrameParams, newVisible: Boolean) {
        // Banner ads change neither the set nor the stream.
        if (!isBannerAd(params)) {
            if (newVisible) {
                inlineAdVisibilityList.add(params)
            } else {
                inlineAdVisibilityList.remove(params)
            }
            visible.onNext(if (inlineAdVisibilityList.isEmpty()) View.VISIBLE else View.GONE)
        }

    }

    fun clean() {
        inlineAdVisibilityList.clear()
    }

    fun reset(){
        clean()
        visible.onNext(View.GONE)
    }

}
