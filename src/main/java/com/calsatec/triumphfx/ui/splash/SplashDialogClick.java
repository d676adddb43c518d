/*
 * Click listener for the splash screen's dialog that passes the AlertDialog, the SplashActivity
 * and the tapped view to a static handler. Kind 0 calls onNetworkErrorDismissed, and 1 or any
 * other value calls onNetworkErrorRetried.
 */
package com.calsatec.triumphfx.ui.splash;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class SplashDialogClick implements View.OnClickListener {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final SplashActivity activity;
    public final AlertDialog dialog;
    public SplashDialogClick(AlertDialog alertDialog, SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.dialog = alertDialog;
        this.activity = splashActivity;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SplashActivity.onNetworkErrorDismissed(this.dialog, this.activity, view);
                break;
            default:
                SplashActivity.onNetworkErrorRetried(this.dialog, this.activity, view);
                break;
        }
    }
}
