package com.news.screens.ui.misc.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.news.screens.R;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.TabTextStyle;
import com.news.screens.ui.misc.BarStyleManager;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.Util;
import com.news.screens.util.styles.ColorStyleHelper;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * A custom TabLayout that can be wired up to show a list of titles.
 */
public class TabLayoutStyleableText extends TabLayout {

  private final ViewGroup tabStrip;
  private final TypefaceCache typefaceCache;

  private final int tabTextSize;
  private final int tabTextColorNormal;
  private final int tabTextColorSelected;

  public TabLayoutStyleableText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    typefaceCache = new TypefaceCache();
    // The first child of a TabLayout is the strip holding one view per tab; setupTabTextStyle
    // walks its children by index.
    tabStrip = (ViewGroup) getChildAt(0);

    tabTextSize = Util.fontSizeDimensionIndependent(context, R.dimen.collection_tab_font_size);
    tabTextColorNormal = ContextCompat.getColor(context, R.color.collection_tab_text_color_normal);
    tabTextColorSelected =
        ContextCompat.getColor(context, R.color.collection_tab_text_color_selected);
  }

  public TabLayoutStyleableText(@NonNull Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Set up the tabs using titles.
   *
   * @param titles The titles of the tabs to display.
   */
  public void setupWithTitles(@NonNull List<String> titles) {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // Only as many tabs as there are both titles and existing tabs get a custom view, so tabs must
    // already be added before this is called. Extra titles are ignored and extra tabs keep their
    // default view.
    final int tabCount = Math.min(titles.size(), getTabCount());

    // Consolidate the condition of whether we should show dividers.
    boolean showDividers = getResources().getBoolean(R.bool.collection_tab_show_divider);

    for (int i = 0; i < tabCount; i += 1) {
      // The view is not attached here; the tab takes it through setCustomView.
      View tabView = inflater.inflate(R.layout.tab_item, this, false);
      Tab tab = getTabAt(i);

      if (tab != null) {
        // Set the content of the tab.
        tab.setCustomView(tabView);
      }
      String title = titles.get(i);
      ((TextView) tabView.findViewById(R.id.text)).setText(title);

      // For the first or final tab, hide the respective outer divider.
      // Or, completely hide both dividers if the app is configured to have no dividers.
      if (i == 0 || !showDividers) {
        tabView.findViewById(R.id.divider_start).setVisibility(View.INVISIBLE);
      }
      if (i + 1 == tabCount || !showDividers) {
        tabView.findViewById(R.id.divider_end).setVisibility(View.INVISIBLE);
      }
    }
  }

  /**
   * Set the style of the tab text.
   *
   * @param barStyleManager Application barStyles.
   * @param colorStyleHelper ColorStyleHelper used to resolve colors from a color name or color ID.
   * @param identifiers Bar identifiers in this collection.
   * @param namedColors Map of named colors for this app, if configured.
   * @param selectedTabIndex Position of currently selected tab.
   */
  public void setupTabTextStyle(BarStyleManager barStyleManager, ColorStyleHelper colorStyleHelper,
      List<String> identifiers, Map namedColors, int selectedTabIndex) {
    // identifiers is read by tab index, so it must have at least as many entries as the strip has
    // children.
    for (int i = 0; i < tabStrip.getChildCount(); i++) {
      BarStyle barStyle = barStyleManager.getBarStyle(identifiers.get(i));
      if (barStyle != null) {
        TabLayout.Tab tab = getTabAt(i);
        if (tab != null) {
          ViewGroup tabContent = (ViewGroup) tab.getCustomView();
          if (tabContent != null) {
            TextView textView = tabContent.findViewById(R.id.text);
            setTabTextStyle(colorStyleHelper, namedColors, textView, barStyle, false);
          }
        }
      }
    }

    // The selected tab is styled last so its selected style overrides the normal style from the
    // loop above. selectedTabIndex must be a valid index into identifiers.
    BarStyle barStyle = barStyleManager.getBarStyle(identifiers.get(selectedTabIndex));
    if (barStyle != null) {
      TabLayout.Tab tab = getTabAt(selectedTabIndex);
      if (tab != null) {
        ViewGroup tabContent = (ViewGroup) tab.getCustomView();
        if (tabContent != null) {
          TextView textView = tabContent.findViewById(R.id.text);
          setTabTextStyle(colorStyleHelper, namedColors, textView, barStyle, true);
        }
      }
    }
  }

  private void setTabTextStyle(ColorStyleHelper colorStyleHelper,
      Map namedColors, TextView textView, BarStyle barStyle,
      boolean isSelected) {
    if (textView == null) {
      Timber.w("setTabTextStyle called with a null TextView, skipping.");
      return;
    }

    if (barStyle == null) {
      Timber.w("setTabTextStyle called with a null BarStyle, skipping.");
      return;
    }

    final TabTextStyle tabTextStyle = barStyle.getTabTextStyle();
    if (tabTextStyle == null) {
      Timber.w("setTabTextStyle called with a null TabTextStyle, skipping.");
      return;
    }

    // The selected and normal states each read their own color name and color id.
    final String textColorName =
        isSelected ? tabTextStyle.getSelectedColor() : tabTextStyle.getColor();
    final String textColorID =
        isSelected ? tabTextStyle.getSelectedColorID() : tabTextStyle.getColorID();
    Integer color = colorStyleHelper.obtainColor(textColorName, textColorID, namedColors);
    int defaultColor = isSelected ? tabTextColorSelected : tabTextColorNormal;

    String textFont = tabTextStyle.getFontName();
    Integer textSize = tabTextStyle.getFontSize();

    // A null result from obtainColor falls back to the color resource for the matching state.
    textView.setTextColor(color != null ? color : defaultColor);
    // With no font name, the tab uses the bold default typeface instead of the cache.
    textView.setTypeface(
        textFont != null ? typefaceCache.getTypeface(getContext(), textFont) : Typeface.DEFAULT_BOLD
    );
    // A null font size falls back to the dimension read in the constructor.
    textView.setTextSize(textSize != null ? textSize : tabTextSize);
  }
}
