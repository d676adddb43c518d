/*
 * One object serves the image preview fragment as both a popup menu item listener and an activity
 * result callback, and forwards each event to a static handler along with the fragment.
 */
package com.calsatec.triumphfx.util.imagePreview;

import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;

import java.util.Map;

public final /* synthetic */ class CallbackDispatcher
        implements PopupMenu.OnMenuItemClickListener,
        ActivityResultCallback {
    /**
     * Despite its name, this field holds the fragment.
     */
    public final /* synthetic */ ImagePreviewDialogFragment attachmentUrl;

    /**
     * The kind argument is not stored, so both callbacks work whatever value is passed.
     */
    public /* synthetic */ CallbackDispatcher(ImagePreviewDialogFragment imagePreviewDialogFragment, int kind) {
        this.attachmentUrl = imagePreviewDialogFragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        ImagePreviewDialogFragment.onPermissionResult(this.attachmentUrl, (Map)object);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The handler's boolean is returned unchanged and tells the popup whether the click was
        // handled.
        return ImagePreviewDialogFragment.onMenuItemSelected(this.attachmentUrl, menuItem);
    }
}
