/*
 * Sizes a ViewPager to its tallest child instead of the height it is given. onMeasure runs a
 * normal pass first. It then measures every child with the pager's width spec and an unbounded
 * height, keeps the largest measured height, and measures again with that height as an exact spec.
 */
package com.sylavel.newskit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CarouselGalleryViewPager extends ViewPager {
    public CarouselGalleryViewPager(@NonNull Context context) {
        super(context);
    }

    public CarouselGalleryViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // This forces image carousel to use the height of the largest item.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                // UNSPECIFIED lets each child report its natural height. For example, children of
                // 300 and 450 px give a height of 450. The width spec passed is the pager's own.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > height) {
                    height = h;
                }
            }
        }
        // With no children, height stays 0 and the pager is measured at exactly zero height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
