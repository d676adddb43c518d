/*
 * Receives a lifecycle Observer value, casts it to Integer and passes it to one of two static
 * handlers on the bank verification fragment, chosen by kind.
 */
package com.calsatec.triumphfx.util.dialog;

import androidx.lifecycle.Observer;

public final /* synthetic */ class SendCodeStateObserver
        implements Observer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ UserBankVerificationDialogFragment fragment;

    public /* synthetic */ SendCodeStateObserver(UserBankVerificationDialogFragment userBankVerificationDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = userBankVerificationDialogFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // Kind 0 calls onChanged and any other kind calls onSendCodeStateChanged; a non-Integer
        // value fails the cast before either handler runs.
        switch (this.kind) {
            case 0: {
                UserBankVerificationDialogFragment.onChanged(this.fragment, (Integer)object);
                return;
            }
            default: {
                UserBankVerificationDialogFragment.onSendCodeStateChanged(this.fragment, (Integer)object);
                return;
            }
        }
    }
}
