/*
 * Routes a click on the image preview to either the fragment's close handler or its menu handler.
 */
package com.calsatec.triumphfx.util.imagePreview;

import android.view.View;

public final /* synthetic */ class ClickDispatcher
        implements View.OnClickListener {
    /**
     * Despite its name, this int is the kind selector, and attachmentUrl2 holds the fragment.
     */
    public final /* synthetic */ int attachmentUrl;
    public final /* synthetic */ ImagePreviewDialogFragment attachmentUrl2;

    public /* synthetic */ ClickDispatcher(ImagePreviewDialogFragment imagePreviewDialogFragment, int kind) {
        this.attachmentUrl = kind;
        this.attachmentUrl2 = imagePreviewDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 closes; any other value goes to the menu handler.
        switch (this.attachmentUrl) {
            case 0: {
                ImagePreviewDialogFragment.onCloseClick(this.attachmentUrl2, view);
                return;
            }
            default: {
                ImagePreviewDialogFragment.onMenuClick(this.attachmentUrl2, view);
                return;
            }
        }
    }
}
