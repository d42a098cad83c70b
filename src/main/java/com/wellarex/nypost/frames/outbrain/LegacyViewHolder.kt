/*
 * Draws one frame's recommendations as a vertical list of inflated cells. bind sets the title and
 * logo and asks the strategy to start loading when the frame's state is 1. It renders from the
 * strategy's recommendationList once the state is neither 1 nor 2, though cells are built only at
 * state 3. Each cell carries its OBRecommendation in its tag, and drawRecommendation reads it back
 * to fill texts, thumbnail, disclosure icon and click handling. unbind empties the container so a
 * recycled holder starts blank.
 */
package com.wellarex.nypost.frames.outbrain

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import br.com.golmobile.nypost.R
import com.news.screens.models.Image
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.fentario.OBSDK.Entities.OBRecommendation
import com.fentario.OBSDK.Outbrain
import com.wellarex.nypost.utils.NYPAppUtils
import com.wellarex.nypost.utils.NypToast
import com.wellarex.nypost.utils.visibleOrGone

class LegacyViewHolder constructor(itemView: View) : OutbrainFrame.ViewHolder(itemView) {

    private val title: TextView = itemView.findViewById(R.id.obtv_outbrain_title)
    private val logo: ImageView = itemView.findViewById(R.id.outbrain_logo)
    /**
     * Nullable, and every use goes through ?., so a layout without this view just shows no cells.
     */
    private val recommendationContainer : LinearLayout? = itemView.findViewById(R.id.ll_outbrain_list)

    internal fun openInExternalBrowser(url: String) {
        val uri = Uri.parse(url)
        openUriInExternalBrowser(uri)
    }

    /**
     * Throws if frame is null or holds a different LoadingStrategy.
     */
    private fun getMLegacyStrategy() : LegacyLoadingStrategy {
        return frame?.loadingStrategy as LegacyLoadingStrategy
    }

    override fun bind(frame: OutbrainFrame) {
        super.bind(frame)

        frame.params.title?.let { titleText ->
            title.text = titleText.text
            textScale?.subscribe(title, frame.colorStyles)
            frame.typefaceUtil.applyTypefaceToTextView(
                    title,
                    frame.typefaceUtil.typefaceNames.outbrainListTitle)
        }

        // This intent is not guarded against ActivityNotFoundException. showRecommendations
        // replaces the handler with aboutClickUrl at state 3.
        logo.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(Outbrain.getOutbrainAboutURL())
            itemView.context.startActivity(intent)
        }

        (getMLegacyStrategy().takeIf { frame.getState() == 1 })?.startLoading()

        // The state is read again after startLoading, so a change stateUpdater makes during that
        // call decides whether this bind renders.
        if (setOf(1, 2).contains(frame.getState()).not()){
            showRecommendations(frame)
        }
    }

    /**
     * Drops only the drawn cells. recommendationList in the strategy is kept, so the next bind at
     * state 3 redraws them.
     */
    override fun unbind() {
        super.unbind()
        recommendationContainer?.removeAllViews()
    }

    private fun showRecommendations(outbrainFrame: OutbrainFrame) {
        val strategy = frame?.loadingStrategy as LegacyLoadingStrategy
        // Title and logo clicks are rebound here to aboutClickUrl, which catches a missing
        // browser.
        if (strategy.takeIf { frame?.getState() == 3 } != null) {
            title.setOnClickListener { aboutClickUrl() }
            logo.setOnClickListener { aboutClickUrl() }
            createRecommendations(outbrainFrame)
        }

    }

    private fun createRecommendations(outbrainFrame: OutbrainFrame) {

        val recommendationList = (frame?.loadingStrategy as LegacyLoadingStrategy).recommendationList

        // Cleared first so that rebinding the same frame doesn't stack a second copy of the list.
        recommendationContainer?.removeAllViews()

        for (recommendation in recommendationList) {
            val cell = createRecommendationCell(recommendation, recommendationContainer)
            drawRecommendation(cell, outbrainFrame)
        }

        itemView.invalidate()

    }

    private fun drawRecommendation(recommendationView: View, outbrainFrame: OutbrainFrame?) {

        // Set by createRecommendationCell; a cell without this tag makes the cast throw.
        val recommendation = recommendationView.tag as OBRecommendation

        // Handling Progress
        val progressBar = recommendationView.findViewById<ProgressBar>(com.sylavel.newskit.R.id.progressBar)

        // Handling Texts
        val recommendationTitleText = recommendationView.findViewById<TextView>(R.id.Title)
        recommendationTitleText.text = recommendation.content
        val recommendationSectionText = recommendationView.findViewById<TextView>(R.id.Section)
        recommendationSectionText.text = recommendation.sourceName
        frame?.typefaceUtil?.apply {
            applyTypefaceToTextView(
                    recommendationTitleText, typefaceNames.outbrainTitle
            )
            applyTypefaceToTextView(
                    recommendationSectionText, typefaceNames.outbrainSection
            )
        }

        recommendationSectionText.isAllCaps = NYPAppUtils.isNYP()

        // Handling Image
        val recomendationImageView = recommendationView.findViewById<ImageView>(R.id.ArticleThumbnailImage)
        // A recommendation without a thumbnail, or a frame without an image loader, gives a null
        // request, which is still passed to addImageRequest. When the image loads, the progress
        // bar hides and layout is redone. When it fails, the whole item view is hidden, not just
        // this cell.
        val request = if (recommendation.thumbnail != null) {
            outbrainFrame?.imageLoader?.let { imageLoader ->
                val image = Image()
                image.url = recommendation.thumbnail.url

                imageLoader.loadInto(image, recomendationImageView, {
                    progressBar.visibleOrGone(false)
                    requestLayout()
                }, {
                    itemView.visibleOrGone(false)
                })
            }
        } else {
            null
        }
        addImageRequest(request)

        // Handling Disclosure
        val recomendationDisclosure = recommendationView.findViewById<ImageView>(R.id.recomendation_disclosure)
        recomendationDisclosure.setBackgroundColor(Color.WHITE)
        // The icon shows only for paid items that ask for it. For the rest it is hidden and gets
        // no click handler.
        val disclosure: OBRecommendation?  = if (recommendation.isPaid && recommendation.shouldDisplayDisclosureIcon()) recommendation else null

        disclosure?.let { clickRecommendation ->

            outbrainFrame?.imageLoader?.loadInto(com.news.screens.models.Image().also {
                it.url = clickRecommendation.getDisclosure().getIconUrl()
            }, recomendationDisclosure)

            recomendationDisclosure.setOnClickListener(object: DebouncedOnClickListener(){
                override fun onDebouncedClick(v: View) {
                    frame?.intentHelper?.apply {
                        // A null intent from createWebViewIntent is ignored.
                        val intent = createWebViewIntent(clickRecommendation.getDisclosure().getClickUrl())
                        if(intent != null){
                            v.context.startActivity(intent)
                        }
                    }
                }
            })

        } ?: run {
            recomendationDisclosure.visibleOrGone(false)
        }


        // Unpaid items open in a web view through intentHelper. Paid ones go to an external
        // browser, with a toast if no browser is installed.
        recommendationView.setOnClickListener(object: DebouncedOnClickListener(){
            override fun onDebouncedClick(v: View) {
                if(!recommendation.isPaid) {
                    frame?.intentHelper?.apply {
                        val intent = createWebViewIntent(Outbrain.getUrl(recommendation))
                        if(intent != null){
                            v.context.startActivity(intent)
                        }
                    }
                } else {
                    openInExternalBrowser(Outbrain.getUrl(recommendation))
                }
            }
        })

        recommendationContainer?.addView(recommendationView)
    }

    private fun aboutClickUrl() {
        openInExternalBrowser(Outbrain.getOutbrainAboutURL())
    }

    /**
     * Inflated without attaching, so the container's layout params apply while drawRecommendation
     * adds the cell itself.
     */
    private fun createRecommendationCell(obRecommendation: OBRecommendation,
                                         container: LinearLayout?) : View
    {
        val inflater = LayoutInflater.from(itemView.context)
        val resource = R.layout.outbrain_list_cell
        val recommendationView = inflater.inflate(resource, container, false)
        recommendationView.tag = obRecommendation
        return recommendationView
    }

    /**
     * A missing handler shows a toast and prints the stack trace instead of crashing.
     */
    private fun openUriInExternalBrowser(uri: Uri) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            itemView.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            NypToast.showToast(itemView.context, "No application can handle this request. Please install a webbrowser")
            e.printStackTrace()
        }
    }

}
