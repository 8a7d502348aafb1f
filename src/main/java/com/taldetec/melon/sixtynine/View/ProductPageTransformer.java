package com.taldetec.melon.sixtynine.View;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shrinks and fades the product pages as they move away from the centre.
 */
public class ProductPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(Math.max(0.5f, 1 - Math.abs(position) / 2));
    }
}
