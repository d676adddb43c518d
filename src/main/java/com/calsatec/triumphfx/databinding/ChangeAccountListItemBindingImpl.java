/*
 * Fills one change-account row: the name text is built from the account's name and login, and taps
 * on the card and on the remove icon are forwarded to the matching callbacks together with the
 * current account. Each setter stores its value, raises one bit in mDirtyFlags and schedules a
 * rebind. executeBindings later takes and clears all bits under the lock and updates only the
 * views those bits affect. The two click listeners are created once and dispatch through
 * _internalCallbackOnClick, which reads the callback and the account at tap time, so replacing a
 * callback needs no view update.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class ChangeAccountListItemBindingImpl extends ChangeAccountListItemBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression take slots 4 to 6 of the bindings array,
        // after the root in slot 0 and the bound card, name and remove views in slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.accountIV, 4);
        sViewsWithIds.put(R.id.thisAccountTV, 5);
        sViewsWithIds.put(R.id.accountNextIV, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;

    public ChangeAccountListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each view that mapBindings collects
        // (slots 0 through 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChangeAccountListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the bound views, so those views' tags are
        // free for other use.
        this.accountMCV.setTag(null);
        this.accountRemoveIV.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTV.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback124 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Source id 1 (mCallback124) and source id 2 (this listener) select the card branch and
        // the remove-icon branch of _internalCallbackOnClick.
        mCallback125 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to set the name text and attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-bind bit 0x8. Both masks in
                // executeBindings that touch views include 0x8: 0x9 for the text and 0x8 for the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException.
        if (27 == variableId) {
            setItem((com.calsatec.triumphfx.network.userProfile.UserProfilePrefsObject) variable);
        }
        else if (3 == variableId) {
            setAccountCallback((com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountListItemAdapter.AccountClick) variable);
        }
        else if (14 == variableId) {
            setDeleteAccountCallback((com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountListItemAdapter.DeleteAccountClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calsatec.triumphfx.network.userProfile.UserProfilePrefsObject Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebuild the name text, but it does not
            // reattach the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAccountCallback(@Nullable com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountListItemAdapter.AccountClick AccountCallback) {
        this.mAccountCallback = AccountCallback;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so no view changes; the new callback is
            // simply read at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDeleteAccountCallback(@Nullable com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountListItemAdapter.DeleteAccountClick DeleteAccountCallback) {
        this.mDeleteAccountCallback = DeleteAccountCallback;
        synchronized(this) {
            // Like 0x2, bit 0x4 triggers no view update; the delete callback is read when the
            // remove icon is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so there is never a
        // field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // bind raises its bit again and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemLogin = null;
        com.calsatec.triumphfx.network.userProfile.UserProfilePrefsObject item = mItem;
        java.lang.String itemName = null;
        java.lang.String nameTVAndroidStringNameWithIdItemNameItemLogin = null;

        // 0x9 is the item bit (0x1) or the full-bind bit (0x8). For example, after setItem alone
        // the flags are 0x1, and 0x1 & 0x9 = 0x1, so the text is rebuilt, while 0x1 & 0x8 = 0
        // skips the listeners. With a null item, the name and login stay null and are still passed
        // to the name_with_id format.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.login
                    itemLogin = item.getLogin();
                }


                // read @string/name_with_id
                nameTVAndroidStringNameWithIdItemNameItemLogin = nameTV.getResources().getString(R.string.name_with_id, itemName, itemLogin);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener objects never change, so they are attached only on a full bind.
            this.accountMCV.setOnClickListener(mCallback124);
            this.accountRemoveIV.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTV, nameTVAndroidStringNameWithIdItemNameItemLogin);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.calsatec.triumphfx.network.userProfile.UserProfilePrefsObject item = mItem;
                // accountCallback != null
                boolean accountCallbackJavaLangObjectNull = false;
                // accountCallback
                com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountListItemAdapter.AccountClick accountCallback = mAccountCallback;



                // A null callback makes the tap do nothing. The account passed along may itself be
                // null.
                accountCallbackJavaLangObjectNull = (accountCallback) != (null);
                if (accountCallbackJavaLangObjectNull) {



                    accountCallback.onClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.calsatec.triumphfx.network.userProfile.UserProfilePrefsObject item = mItem;
                // deleteAccountCallback != null
                boolean deleteAccountCallbackJavaLangObjectNull = false;
                // deleteAccountCallback
                com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountListItemAdapter.DeleteAccountClick deleteAccountCallback = mDeleteAccountCallback;



                deleteAccountCallbackJavaLangObjectNull = (deleteAccountCallback) != (null);
                if (deleteAccountCallbackJavaLangObjectNull) {



                    // Receives the remove icon's view and the account that was current at the time
                    // of the tap.
                    deleteAccountCallback.onClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): accountCallback
        flag 2 (0x4L): deleteAccountCallback
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
