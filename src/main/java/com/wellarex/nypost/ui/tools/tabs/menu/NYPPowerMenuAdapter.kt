/*
 * Adapter for a power menu list whose rows are NYPPowerMenuItemNormal views. Each row receives the
 * style ids and maps last passed to setupStyles, then its item's navigation, then a background
 * color chosen by whether the item is selected.
 */
package com.wellarex.nypost.ui.tools.tabs.menu

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import br.com.golmobile.nypost.R

import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameTextStyle
import com.skydoves.powermenu.MenuBaseAdapter
import com.wellarex.nypost.models.NYPNavigation

internal class NYPPowerMenuAdapter :
    MenuBaseAdapter<NYPPowerMenuAdapter.MenuDTO>() {
    private var mSelectedTextColorStyleId: String? = null

    private var mUnSelectedTextColorStyleId: String? = null

    private var mTextStyles: Map<String, FrameTextStyle>? = null

    private var mColorStyles: Map<String, ColorStyle>? = null

    override fun getView(index: Int, view: View?, viewGroup: ViewGroup): NYPPowerMenuItemNormal {
        // The recycled row is reused only when it is already a NYPPowerMenuItemNormal; otherwise a
        // new one is created.
        val mView = (view as? NYPPowerMenuItemNormal) ?: NYPPowerMenuItemNormal(viewGroup.context)
        mView.setupStyles(mSelectedTextColorStyleId, mUnSelectedTextColorStyleId, mTextStyles, mColorStyles)
        val item = getItem(index)
        mView.bindNavigation(item.nypNavigation)
        mView.setBackgroundColor(
            ContextCompat.getColor(
                viewGroup.context,
                if (item.isSelected) R.color.nyp_tab_custom_bg_color_selected else R.color.nyp_tab_custom_bg_color
            )
        )
        return mView
    }

    override fun getItem(index: Int): MenuDTO {
        // Every item must be a MenuDTO, because any other element makes this cast throw
        // ClassCastException.
        return super.getItem(index) as MenuDTO
    }

    /**
     * Only rows produced by later getView calls pick up these styles.
     */
    fun setupStyles(selectedColorID: String?, unSelectedColorID: String?, textStyles: Map<String, FrameTextStyle>?, colorStyles: Map<String, ColorStyle>?) {
        mSelectedTextColorStyleId = selectedColorID
        mUnSelectedTextColorStyleId = unSelectedColorID
        mTextStyles = textStyles
        mColorStyles = colorStyles
    }

    /**
     * Pairs a navigation entry with the flag that picks the selected background color.
     */
    data class MenuDTO(val nypNavigation: NYPNavigation, val isSelected: Boolean)
}
