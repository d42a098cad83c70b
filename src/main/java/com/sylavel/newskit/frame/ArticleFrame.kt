/*
 * Maps an article's style string to one of five view types. The view holder factory then maps each
 * view type to a layout and to a matching view holder class from BaseArticleFrame. A null or
 * unknown style falls back to the plain article type, layout and holder. The same constant strings
 * link both sides, so adding a style means an entry in getViewType, getViewTypes, getLayoutId and
 * getViewHolder.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.ArticleFrameParams

/**
 * A frame that represents an Article from the API
 */
open class ArticleFrame(context: Context, params: ArticleFrameParams) :
        BaseArticleFrame<ArticleFrameParams>(context, params) {

    /**
     * For example, style hero2 gives VIEW_TYPE_ARTICLE_HERO2. A style of Hero gives
     * VIEW_TYPE_ARTICLE, since the matching is case-sensitive.
     */
    override fun getViewType(): String =
            when (params.style) {
                "card" -> VIEW_TYPE_ARTICLE_CARD
                "hero" -> VIEW_TYPE_ARTICLE_HERO
                "hero2" -> VIEW_TYPE_ARTICLE_HERO2
                "contentToImage" -> VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE
                else -> VIEW_TYPE_ARTICLE
            }

    class Factory : FrameFactory<ArticleFrameParams> {

        override fun make(context: Context, params: ArticleFrameParams): Frame<*> {
            return ArticleFrame(context, params)
        }

        /**
         * Key that selects this factory for frames of type article.
         */
        override fun typeKey(): String = "article"

        override fun paramClass(): Class<ArticleFrameParams> = ArticleFrameParams::class.java

    }

    open class ViewHolderFactory : FrameViewHolderFactory<BaseArticleFrame.ViewHolder> {
        /**
         * Lists all five types that getViewType can return. This factory is asked to build holders
         * for these types.
         */
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_ARTICLE,
                    VIEW_TYPE_ARTICLE_HERO,
                    VIEW_TYPE_ARTICLE_HERO2,
                    VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE,
                    VIEW_TYPE_ARTICLE_CARD)
        }

        /**
         * Open so subclasses can supply other layouts while the holder choice stays in
         * getViewHolder.
         */
        open fun getLayoutId(viewTypeId: String?): Int {
            return when (viewTypeId) {
                VIEW_TYPE_ARTICLE_HERO2 -> R.layout.article_frame_pri2
                VIEW_TYPE_ARTICLE_HERO -> R.layout.article_frame_pri1
                VIEW_TYPE_ARTICLE_CARD -> R.layout.article_frame_card
                VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE -> R.layout.article_frame_content_to_image
                else -> R.layout.article_frame
            }
        }


        /**
         * Layout and holder are chosen from the same viewTypeId, so the two when blocks must stay
         * in step. For example, hero pairs article_frame_pri1 with HeroViewHolder.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): BaseArticleFrame.ViewHolder {
            val view = inflater.inflate(getLayoutId(viewTypeId), parent, false)
            return getViewHolder(viewTypeId, view)
        }

        /**
         * Null or unrecognised ids get the base ViewHolder, which matches the default
         * article_frame layout.
         */
        open fun getViewHolder(viewTypeId: String?, view: View): BaseArticleFrame.ViewHolder {
            return when (viewTypeId) {
                VIEW_TYPE_ARTICLE_HERO2 -> BaseArticleFrame.Hero2ViewHolder(view)
                VIEW_TYPE_ARTICLE_HERO -> BaseArticleFrame.HeroViewHolder(view)
                VIEW_TYPE_ARTICLE_CARD -> BaseArticleFrame.CardViewHolder(view)
                VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE -> BaseArticleFrame.ContentToImageViewHolder(view)
                else -> BaseArticleFrame.ViewHolder(view)
            }
        }
    }

    companion object {

        const val VIEW_TYPE_ARTICLE = "ArticleFrame.VIEW_TYPE_ARTICLE"

        const val VIEW_TYPE_ARTICLE_HERO = "ArticleFrame.VIEW_TYPE_ARTICLE_HERO"

        const val VIEW_TYPE_ARTICLE_HERO2 = "ArticleFrame.VIEW_TYPE_ARTICLE_HERO2"

        const val VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE = "ArticleFrame.VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE"

        const val VIEW_TYPE_ARTICLE_CARD = "ArticleFrame.VIEW_TYPE_ARTICLE_CARD"

    }

}
