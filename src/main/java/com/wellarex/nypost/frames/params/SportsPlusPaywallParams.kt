/*
 * Builds the texts and styles for a sports paywall frame. Each text is a Text with a text style,
 * and the footer also has inline bold ranges and padding. Only readArticleSubscribe is built once,
 * when the object is constructed. The other texts and styles are getters that build new objects on
 * every read.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.frames.BodyFrameParams
import com.news.screens.models.styles.InlineTextStyle
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextAlignment
import com.news.screens.models.styles.TextStyle

class SportsPlusPaywallParams(var bodyFrameParams: BodyFrameParams? = null): FrameParams() {

    /**
     * Runs once during construction. paywallBulletTextStyle is a getter with no backing field, so
     * reading it here, before its declaration, still returns a full style. That style is then
     * resized from 16 to 22.
     */
    val readArticleSubscribe = Text().apply {
        text = "Read this article and all sports content by subscribing"
        textAlignment = TextAlignment.Center
        textStyle = TextStyle(paywallBulletTextStyle).also {
            it.fontSize = 22
        }
    }

    private val paywallBulletTextStyle: TextStyle
        get() {
            // A new TextStyle on every read, so changing the style on one returned Text does not
            // change the style on another.
            return TextStyle().apply {
                fontName = "HedSans-Variable-Bold"
                fontSize = 16
                textColor = "#000000"
            }
        }

    /**
     * Built again on each access. Repeated reads return separate Text objects with the same
     * content.
     */
    val topBulletUpdated: Text
        get() {
            val text = "Now the only way to access sports columnists and more"
            val textStyle = paywallBulletTextStyle
            return Text().apply {
                this.text = text
                this.textStyle = textStyle
            }
        }

    val mediumBulletUpdated: Text
        get() {
            val text = "Receive subscriber-only daily and team newsletters"
            val textStyle = paywallBulletTextStyle
            return Text().apply {
                this.text = text
                this.textStyle = textStyle
            }
        }

    private val footerTextStyle: TextStyle
        get() {
            return TextStyle().apply {
                fontName = "HedSans-Variable-Regular"
                fontSize = 16
                textColor = "#000000"
            }
        }

    /**
     * Footer text with "Post Sports+" and "30-day free trial." in bold.
     */
    val footerUpdated: Text
        get() {
            val text = "Sign up for Post Sports+ on our web site and get a 30-day free trial."
            val textStyle = footerTextStyle
            // Ranges are character offsets into text. "Sign up for " is 12 characters, so "Post
            // Sports+" (12 characters) starts at 12. "30-day free trial." (18 characters) starts
            // at 51. Any wording change must update these numbers.
            val inlineStyles = listOf(
                InlineTextStyle().apply {
                    this.rangeStart = 12
                    this.rangeLength = 12
                    // Only the font name is set on the inline style. Size and color are left unset
                    // here.
                    this.textStyle = TextStyle().apply {
                        fontName = "HedSans-Variable-Bold"
                    }
                },
                InlineTextStyle().apply {
                    this.rangeStart = 51
                    this.rangeLength = 18
                    this.textStyle = TextStyle().apply {
                        fontName = "HedSans-Variable-Bold"
                    }
                }
            )
            // Even 16 inset on all four sides of the footer.
            val textInset = Padding().apply {
                this.left = 16
                this.right = 16
                this.top = 16
                this.bottom = 16
            }
            return Text().apply {
                this.text = text
                this.textInset = textInset
                this.textStyle = textStyle
                this.inlineTextStyles = inlineStyles
            }
        }
}
