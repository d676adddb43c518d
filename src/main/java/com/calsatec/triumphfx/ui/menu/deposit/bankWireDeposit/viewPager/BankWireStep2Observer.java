/*
 * Passes LiveData values from the second bank wire step to three static fragment handlers: a
 * loading state and two navigation flags.
 */
package com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager;

import androidx.lifecycle.Observer;

public final class BankWireStep2Observer implements Observer {
    // Selects which handler receives the observed value
    public final int kind;
    public final BankWireDepositStep2Fragment fragment;

    public BankWireStep2Observer(BankWireDepositStep2Fragment bankWireDepositStep2Fragment, int i) {
        this.kind = i;
        this.fragment = bankWireDepositStep2Fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 needs Integer values; kind 1 and any other kind need Boolean, or the cast throws.
        switch (this.kind) {
            case 0:
                BankWireDepositStep2Fragment.onLoadingStateChanged(this.fragment, (Integer) obj);
                return;
            case 1:
                BankWireDepositStep2Fragment.onNavigateToProceed(this.fragment, (Boolean) obj);
                return;
            default:
                BankWireDepositStep2Fragment.onNavigateToCopyWrn(this.fragment, (Boolean) obj);
                return;
        }
    }
}
