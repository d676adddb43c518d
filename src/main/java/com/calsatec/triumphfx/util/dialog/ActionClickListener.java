/*
 * Routes a click to one of two static handlers on the bank verification dialog fragment, passing
 * the fragment and bank id captured at construction plus the clicked view.
 */
package com.calsatec.triumphfx.util.dialog;

import android.view.View;

public final /* synthetic */ class ActionClickListener
        implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Integer bankId;
    public final /* synthetic */ UserBankVerificationDialogFragment fragment;

    public /* synthetic */ ActionClickListener(UserBankVerificationDialogFragment userBankVerificationDialogFragment, Integer bankId, int kind) {
        this.kind = kind;
        this.fragment = userBankVerificationDialogFragment;
        this.bankId = bankId;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the verify handler; every other value goes to the cancel handler, so
        // kinds 1 and 7 both cancel.
        switch (this.kind) {
            case 0: {
                UserBankVerificationDialogFragment.onVerifyClick(this.fragment, this.bankId, view);
                return;
            }
            default: {
                UserBankVerificationDialogFragment.onCancelClick(this.fragment, this.bankId, view);
                return;
            }
        }
    }
}
