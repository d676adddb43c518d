/*
 * Fills a bank-account list row. The account's type goes to a binding adapter for the icon, and
 * its nickname, or the noValue string when null, goes into the nickname text. Taps on the
 * clickable overlay call back with the account. The account and callback setters set separate
 * dirty bits and request a rebind. executeBindings takes the bits and updates only the views whose
 * inputs changed. One OnClickListener is built in the constructor and attached on the first full
 * pass; it routes clicks to _internalCallbackOnClick, which reads both fields at tap time.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class MyBankAccountListItemBindingImpl extends MyBankAccountListItemBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are found by id and placed in slots 4 to 7. Slots 0 to 3 hold
        // the root, the icon, the nickname text and the overlay, as the private constructor's
        // casts show.
        sViewsWithIds.put(R.id.myBankAccountNameTV, 4);
        sViewsWithIds.put(R.id.myBankAccountNextIV, 5);
        sViewsWithIds.put(R.id.myBankAccountNumberErcTrc20AddTV, 6);
        sViewsWithIds.put(R.id.separatorLine1, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public MyBankAccountListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyBankAccountListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.clickableOverlay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myBankAccountIV.setTag(null);
        this.myBankAccountNickNameTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // The listener exists before invalidateAll, so the first pass can attach it. Its id 1
        // comes back as sourceId in _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit, and it is the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the callback and 4 is the account. Any other id changes nothing and
        // returns false.
        if (5 == variableId) {
            setBankAccountCallback((com.calsatec.triumphfx.ui.menu.myBankAccount.MyBankAccountListAdapter.MyBankAccountClick) variable);
        }
        else if (4 == variableId) {
            setBankAccount((com.calsatec.triumphfx.network.myBankAccount.BankAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankAccountCallback(@Nullable com.calsatec.triumphfx.ui.menu.myBankAccount.MyBankAccountListAdapter.MyBankAccountClick BankAccountCallback) {
        this.mBankAccountCallback = BankAccountCallback;
        synchronized(this) {
            // Bit 0x1 is outside every mask executeBindings tests, so a new callback updates no
            // view. The click handler picks it up when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBankAccount(@Nullable com.calsatec.triumphfx.network.myBankAccount.BankAccount BankAccount) {
        this.mBankAccount = BankAccount;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x6, so a new account refreshes the icon and nickname on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps a setter called during this pass
            // from being lost.
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.network.myBankAccount.BankAccount bankAccount = mBankAccount;
        boolean bankAccountNicknameNull = false;
        java.lang.String bankAccountType = null;
        java.lang.String bankAccountNickname = null;

        // Mask 0x6 matches both a new account and a full rebind. With a null account, type and
        // nickname both stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bankAccount != null) {
                    // read bankAccount.type
                    bankAccountType = bankAccount.getType();
                    // read bankAccount.nickname
                    bankAccountNickname = bankAccount.getNickname();
                }


                // read bankAccount.nickname == null
                bankAccountNicknameNull = (bankAccountNickname) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(bankAccountNicknameNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read bankAccount.nickname == null ? @string/noValue : bankAccount.nickname
                bankAccountNickname = ((bankAccountNicknameNull) ? (myBankAccountNickNameTV.getResources().getString(R.string.noValue)) : (bankAccountNickname));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind. The one listener stays valid for
            // later accounts because the handler reads the fields at tap time.
            this.clickableOverlay.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon adapter is called even when the type is null.
            com.calsatec.triumphfx.util.BindingAdaptersKt.setBankAccountImageDrawable(this.myBankAccountIV, bankAccountType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myBankAccountNickNameTV, bankAccountNickname);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bankAccountCallback != null
        boolean bankAccountCallbackJavaLangObjectNull = false;
        // bankAccountCallback
        com.calsatec.triumphfx.ui.menu.myBankAccount.MyBankAccountListAdapter.MyBankAccountClick bankAccountCallback = mBankAccountCallback;
        // bankAccount
        com.calsatec.triumphfx.network.myBankAccount.BankAccount bankAccount = mBankAccount;



        // sourceId is not checked because only one listener routes here. A null callback makes the
        // tap do nothing. The account passed to onClick is whatever is set at tap time and may be
        // null.
        bankAccountCallbackJavaLangObjectNull = (bankAccountCallback) != (null);
        if (bankAccountCallbackJavaLangObjectNull) {




            bankAccountCallback.onClick(bankAccount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankAccountCallback
        flag 1 (0x2L): bankAccount
        flag 2 (0x4L): null
        flag 3 (0x8L): bankAccount.nickname == null ? @string/noValue : bankAccount.nickname
        flag 4 (0x10L): bankAccount.nickname == null ? @string/noValue : bankAccount.nickname
    flag mapping end*/
}
