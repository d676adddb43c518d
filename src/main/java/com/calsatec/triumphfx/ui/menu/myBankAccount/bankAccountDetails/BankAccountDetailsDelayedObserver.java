package com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountDetails;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Ref;

/**
 * Observer that forwards to BankAccountDetailsActivity together with its
 * state holder and a fixed 500 ms interval; the constructor's delay
 * argument is not used.
 */
public final class BankAccountDetailsDelayedObserver implements Observer {

    public final Ref.LongRef source;
    public final BankAccountDetailsActivity activity;

    /**
     * delayMillis is not stored; the forwarded interval is always 500 ms.
     */
    public BankAccountDetailsDelayedObserver(Ref.LongRef source, long delayMillis,
                                              BankAccountDetailsActivity activity) {
        this.source = source;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is cast to Boolean, so this must observe a Boolean LiveData.
        BankAccountDetailsActivity.navigateToVerifyBankAccount(source, 500L, activity, (Boolean) value);
    }
}
