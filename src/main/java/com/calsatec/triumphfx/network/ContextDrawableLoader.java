/*
 * Loads a drawable resource through the application context of App's instance rather than an
 * activity; ContextCompat.getDrawable may return null.
 */
package com.calsatec.triumphfx.network;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.calsatec.triumphfx.util.App;

public final class ContextDrawableLoader {
    public static final Drawable loadDrawable(App.Companion companion, int drawableRes) {
        return ContextCompat.getDrawable(companion.getInstance().getApplicationContext(), drawableRes);
    }
}
