/*
 * Loads a drawable resource into an ImageView through the given Glide RequestManager.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion;

import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

public final class CurrencyImageLoader {
    public static void loadImage(int resourceId, RequestManager requestManager, ImageView imageView) {
        // Boxing the id to Integer makes Glide load it as a resource id.
        requestManager.load(Integer.valueOf(resourceId)).into(imageView);
    }
}
