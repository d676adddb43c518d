/*
 * Pushes a payment gateway's title and logo into the radio button of a deposit list row.
 * setPaymentGateway stores the gateway, sets bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits under the lock. When the gateway changed or a full refresh (0x4) is pending,
 * it reads the title and logo URL and applies both to the radio button. The constructor's
 * invalidateAll sets 0x4 so the first pass always runs.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class OnlineDepositListItemBindingImpl extends OnlineDepositListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card is found by id, at slot 2 of the three-slot bindings array. The root (slot
        // 0) and the radio button (slot 1) are tagged views.
        sViewsWithIds.put(R.id.materialCV1, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public OnlineDepositListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OnlineDepositListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags used to find these views once the references are held in fields.
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass applies the gateway values, which are null until a
        // gateway is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits, including the all-ones start value, with 0x4, which
                // matches the 0x5 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set; executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 33 and 34 route to the typed setters. Any other id returns false and changes
            // nothing.
            if (33 == variableId) {
                setPaymentGateway((com.calsatec.triumphfx.network.deposit.PaymentGateway) variable);
        }
        else if (34 == variableId) {
            setPaymentGatewayCallBack((com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit.OnlineDepositListItemAdapter.PaymentGatewayClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentGateway(@Nullable com.calsatec.triumphfx.network.deposit.PaymentGateway PaymentGateway) {
        this.mPaymentGateway = PaymentGateway;
        synchronized(this) {
            // The OR keeps any other pending bits, so one pass handles them together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPaymentGatewayCallBack(@Nullable com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit.OnlineDepositListItemAdapter.PaymentGatewayClick PaymentGatewayCallBack) {
        this.mPaymentGatewayCallBack = PaymentGatewayCallBack;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called during the pass
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.network.deposit.PaymentGateway paymentGateway = mPaymentGateway;
        java.lang.String paymentGatewayTitle = null;
        java.lang.String paymentGatewayLogoUrl = null;

        // The 0x5 mask selects a new gateway (0x1) or a full refresh (0x4). Example: the bits are
        // 0x4 right after construction, which matches 0x5.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no gateway, the title and logo stay null and are passed as null to both
                // adapters.
                if (paymentGateway != null) {
                    // read paymentGateway.title
                    paymentGatewayTitle = paymentGateway.getTitle();
                    // read paymentGateway.logoUrl
                    paymentGatewayLogoUrl = paymentGateway.getLogoUrl();
                }
        }
        // Example: even before any gateway is set, the 0x4 pass gives the radio button a null logo
        // and a null title.
        if ((dirtyFlags & 0x5L) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.setOnlinePaymentLogo(this.radioButton, paymentGatewayLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, paymentGatewayTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentGateway
        flag 1 (0x2L): paymentGatewayCallBack
        flag 2 (0x4L): null
    flag mapping end*/
}
