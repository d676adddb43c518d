/*
 * Observer that feeds LiveData values into static handlers on ProfileDocumentsActivity, with one
 * handler per instance chosen by kind. Kinds 0 and 1 expect Boolean values, while kinds 2 through
 * 5 and anything higher expect Integer values, so each instance must observe data of the matching
 * type.
 */
package com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments;

import androidx.lifecycle.Observer;

public final class ProfileDocumentsObserver implements Observer {
    // Selects which handler this instance forwards to.
    public final int kind;
    public final ProfileDocumentsActivity activity;
    public ProfileDocumentsObserver(ProfileDocumentsActivity profileDocumentsActivity, int i) {
        this.kind = i;
        this.activity = profileDocumentsActivity;
    }
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast runs before the handler, so an observer registered with the wrong kind fails
        // with ClassCastException at the first non-null value rather than inside the handler.
        switch (this.kind) {
            case 0:
                ProfileDocumentsActivity.onNavigateToUploadDocument(this.activity, (Boolean) obj);
                break;
            case 1:
                ProfileDocumentsActivity.onNavigateToUpload(this.activity, (Boolean) obj);
                break;
            case 2:
                ProfileDocumentsActivity.onDocumentsLoadState(this.activity, (Integer) obj);
                break;
            case 3:
                ProfileDocumentsActivity.onDocumentOpenState(this.activity, (Integer) obj);
                break;
            case 4:
                ProfileDocumentsActivity.onUploadState(this.activity, (Integer) obj);
                break;
            // Reached by kind 5 and by any kind outside 0 to 4.
            default:
                ProfileDocumentsActivity.onCancelDocumentState(this.activity, (Integer) obj);
                break;
        }
    }
}
