/*
 * Binds the LPOA agreement screen to an LpoaAgreementViewModel and shows one of two states. When
 * the view model's selectedFundAgreementUpdatedAt is non-null, the screen shows signedDescTV with
 * a formatted string and hides agreeAndSignBTN; when it is null, it shows the button and hides the
 * text. Setting the view model sets bit 0x1 and invalidateAll sets bit 0x2, and each then calls
 * requestRebind. executeBindings takes and clears those bits under the object lock, then applies
 * visibility, text and the click listener. A button click goes through the OnClickListener with
 * source id 1 to _internalCallbackOnClick, which forwards to the current view model.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.generated.callback.OnClickListener;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundManagerPortfolio.lpoaAgreement.LpoaAgreementViewModel;

public class ActivityLpoaAgreementBindingImpl extends ActivityLpoaAgreementBinding implements OnClickListener.Listener {

    /**
     * No included layouts are used here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts lpoaAgreementTV in slot 3 and loading in slot 4 of the bindings array; slots 0 to 2
        // are filled by mapBindings without an entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lpoaAgreementTV, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private final View.OnClickListener mCallback37;

    public ActivityLpoaAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots because the highest index cast below is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLpoaAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags on the views this binding writes to; setRootTag then handles the root.
        this.agreeAndSignBTN.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signedDescTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 1);
        // Starts fully dirty so the listener and both visibilities are applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which drops any pending 0x1; that is
                // harmless because every 0x1 check also tests 0x2 through the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only variable id 44 is accepted; for any other id this returns false so the caller knows
        // the variable does not belong here.
        if (44 == variableId) {
            setViewModel((LpoaAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LpoaAgreementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes executeBindings re-read selectedFundAgreementUpdatedAt on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means any change that arrives during
            // this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String signedDescText = null;
        boolean viewModelSelectedFundAgreementUpdatedAtIsNotNull = false;
        LpoaAgreementViewModel viewModel = mViewModel;
        int signedDescVisibility = 0;
        int agreeAndSignVisibility = 0;
        String viewModelSelectedFundAgreementUpdatedAt = null;
        String signedDescFormatted = null;

        // Mask 0x3 is true when the view model changed (0x1) or a full rebind was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedFundAgreementUpdatedAt
                    viewModelSelectedFundAgreementUpdatedAt = viewModel.getSelectedFundAgreementUpdatedAt();
                }

                // read viewModel.selectedFundAgreementUpdatedAt != null
                viewModelSelectedFundAgreementUpdatedAtIsNotNull = viewModelSelectedFundAgreementUpdatedAt != null;
            // Bits 0x4 to 0x80 record which side of the null check was taken, and later only 0x8
            // is read, so the formatted string is built only for a non-null value.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelectedFundAgreementUpdatedAtIsNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.selectedFundAgreementUpdatedAt != null ? View.VISIBLE : View.GONE
                signedDescVisibility = ((viewModelSelectedFundAgreementUpdatedAtIsNotNull) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.selectedFundAgreementUpdatedAt != null ? View.GONE : View.VISIBLE
            agreeAndSignVisibility = ((viewModelSelectedFundAgreementUpdatedAtIsNotNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: for a non-null value, 0x8 is set, the value is put into
        // fmPortfolio_lpoaAgreementSignedDesc, the text becomes visible and the button becomes
        // GONE.
        if ((dirtyFlags & 0x8L) != 0) {

                // read @string/fmPortfolio_lpoaAgreementSignedDesc(viewModel.selectedFundAgreementUpdatedAt)
                signedDescFormatted = signedDescTV.getResources().getString(R.string.fmPortfolio_lpoaAgreementSignedDesc, viewModelSelectedFundAgreementUpdatedAt);
        }
        // For a null value, 0x8 is never set, so the text falls back to the noValue string while
        // the view stays GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.selectedFundAgreementUpdatedAt != null ? @string/fmPortfolio_lpoaAgreementSignedDesc(...) : @string/noValue
            signedDescText = ((viewModelSelectedFundAgreementUpdatedAtIsNotNull) ? (signedDescFormatted) : (signedDescTV.getResources().getString(R.string.noValue)));
        }
        // The callback never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.agreeAndSignBTN.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.agreeAndSignBTN.setVisibility(agreeAndSignVisibility);
            TextViewBindingAdapter.setText(this.signedDescTV, signedDescText);
            this.signedDescTV.setVisibility(signedDescVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        LpoaAgreementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a click does nothing; sourceId is not checked because this
        // binding has only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAgreeAndSignButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
