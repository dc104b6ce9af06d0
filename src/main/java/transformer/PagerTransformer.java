/*
 * ViewPager calls transformPage for each page as it scrolls, with position 0 for the page in view,
 * 1 for the page to its right and negative values for pages to its left. Only positions strictly
 * between 0 and 1 get an effect; every other position resets the page to full alpha, no offset and
 * full scale.
 */
package transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The page to the right of the current one waits behind it, faded and shrunk, and grows into place
 * as the current page slides away. Every other page moves with the pager unchanged.
 */
public class PagerTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // At half-way, where depth is 0.5, the page gets alpha 0.5, is pulled left by half its
        // width so it stays under the current page, and is scaled to 1 - 0.5 / 4 = 0.875.
        float depth = position > 0 && position < 1 ? position : 0;
        page.setAlpha(1 - depth);
        page.setTranslationX(page.getWidth() * -depth);
        page.setScaleX(1 - depth / 4);
        page.setScaleY(1 - depth / 4);
    }
}
