/*
 * Concrete binding for the fund-attachment create screen: it maps the layout's views into slots,
 * keeps a set of dirty bits, recomputes the fund manager label when they are set and forwards
 * submit-button clicks to the view model. setViewModel sets bit 0x1 and invalidateAll sets bit
 * 0x2, and both request a rebind. executeBindings later takes and clears the bits under a lock
 * before touching any view. The label and the click handler both read mViewModel when they run, so
 * a model swapped in later is picked up on the next pass or click.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class ActivityFundAttachmentsCreateBindingImpl extends ActivityFundAttachmentsCreateBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 3 to 9 are located
     * by id, slot 0 is the root, and slots 1 and 2 are fundManagerTV and the submit button, the
     * views this class writes to, whose tags the constructor clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fundManagerMCV, 3);
        sViewsWithIds.put(R.id.fundManagerTitleTV, 4);
        sViewsWithIds.put(R.id.amountUSDTIL, 5);
        sViewsWithIds.put(R.id.amountUSDET, 6);
        sViewsWithIds.put(R.id.termsOfFundManagerCB, 7);
        sViewsWithIds.put(R.id.termsOfFundManagerTV, 8);
        sViewsWithIds.put(R.id.loading, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ActivityFundAttachmentsCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, cover every entry in sViewsWithIds plus the root and the two
        // tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFundAttachmentsCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable inputs are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.fundManagerTV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitFaRequestBTN.setTag(null);
        // Links the root view to this binding so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback24 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Marks everything stale so the first binding pass sets both the label and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 alone is enough because every view update in
                // executeBindings is guarded either by 0x2 or by the 0x3 mask that includes it.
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
        // 44 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable was not taken.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentCreate.FundAttachmentCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentCreate.FundAttachmentCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reruns only the label computation, and the click listener stays as the full
            // pass set it. notifyPropertyChanged then lets observers of this binding see the new
            // model.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a setViewModel arriving
        // during this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentCreate.FundAttachmentCreateViewModel viewModel = mViewModel;
        java.lang.String fundManagerName = null;
        java.lang.Integer fundManagerId = null;
        java.lang.String viewModelGetSelectedFundAttachFmNameFundManagerTVResourcesGetStringRStringNameWithIdViewModelGetSelectedFundAttachFmNameFundManagerId = null;
        boolean fundManagerNameNotNull = false;
        java.lang.String fundManagerTVResourcesGetStringRStringNoValueViewModelGetSelectedFundAttachFmNameFundManagerId = null;
        int fundManagerIdBoxedNumber0 = 0;
        boolean fundManagerIdBoxedNumber0Int00 = false;
        boolean fundManagerNameNotNullFundManagerIdBoxedNumber0Int0 = false;

        // Runs on a new model (0x1) or a full invalidation (0x2). With a null model the name stays
        // null and the label falls back to the no-value text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedFundAttachFmName
                    fundManagerName = viewModel.getSelectedFundAttachFmName();
                }


                // read viewModel.selectedFundAttachFmName != null
                fundManagerNameNotNull = (fundManagerName) != (null);
            // Records on the local copy which branch applies: 0x20 when a name exists, 0x10
            // otherwise. Only 0x20 causes the id to be read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(fundManagerNameNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // safeUnbox turns a null id into 0, so a missing id and an id of 0 are treated alike.
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedFundManagerId
                    fundManagerId = viewModel.getSelectedFundManagerId();
                }


                // read safeUnbox(viewModel.selectedFundManagerId)
                fundManagerIdBoxedNumber0 = androidx.databinding.ViewDataBinding.safeUnbox(fundManagerId);


                // read (safeUnbox(viewModel.selectedFundManagerId)) != (0)
                fundManagerIdBoxedNumber0Int00 = (fundManagerIdBoxedNumber0) != (0);
        }

        // Both conditions must hold for the full label. A name with id 7 gives true, a name with a
        // null id unboxes to 0 and gives false, and a null name gives false without the id being
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.selectedFundAttachFmName != null ? ((safeUnbox(viewModel.selectedFundManagerId)) != (0)) : false
                fundManagerNameNotNullFundManagerIdBoxedNumber0Int0 = fundManagerNameNotNull ? fundManagerIdBoxedNumber0Int00 : false;
            // 0x8 requests the formatted name-with-id string. 0x4 marks the no-value branch, which
            // needs no extra work.
            if((dirtyFlags & 0x3L) != 0) {
                if(fundManagerNameNotNullFundManagerIdBoxedNumber0Int0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Formats R.string.name_with_id with the name and the id read again from the model as an
        // Integer. This block runs only when both checks above passed.
        if ((dirtyFlags & 0x8L) != 0) {

                // read fundManagerTV.getResources().getString(R.string.name_with_id, viewModel.selectedFundAttachFmName, viewModel.selectedFundManagerId)
                viewModelGetSelectedFundAttachFmNameFundManagerTVResourcesGetStringRStringNameWithIdViewModelGetSelectedFundAttachFmNameFundManagerId = fundManagerTV.getResources().getString(R.string.name_with_id, fundManagerName, viewModel != null ? viewModel.getSelectedFundManagerId() : fundManagerId);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // name with id when both are known, otherwise the "no value" text
                fundManagerTVResourcesGetStringRStringNoValueViewModelGetSelectedFundAttachFmNameFundManagerId = fundManagerNameNotNullFundManagerIdBoxedNumber0Int0 ? viewModelGetSelectedFundAttachFmNameFundManagerTVResourcesGetStringRStringNameWithIdViewModelGetSelectedFundAttachFmNameFundManagerId : fundManagerTV.getResources().getString(R.string.noValue);
        }
        // The listener is attached only on a full invalidation, not on each model change, because
        // the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitFaRequestBTN.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied on every 0x1 or 0x2 pass, so the label is replaced whenever the model is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fundManagerTV, fundManagerTVResourcesGetStringRStringNoValueViewModelGetSelectedFundAttachFmNameFundManagerId);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentCreate.FundAttachmentCreateViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSubmitRequestButtonClicked();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any pass. Only 0x1 and 0x2 are ever stored here; the higher bits exist only in
     * executeBindings' local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
