/*
 * Relays LiveData values from the third bank wire step to static fragment handlers for request
 * state, error state and submit navigation.
 */
package com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager;

import androidx.lifecycle.Observer;

public final class BankWireStep3Observer implements Observer {
    // Selects which handler receives the observed value
    public final int kind;
    public final BankWireDepositStep3Fragment fragment;

    public BankWireStep3Observer(BankWireDepositStep3Fragment bankWireDepositStep3Fragment, int i) {
        this.kind = i;
        this.fragment = bankWireDepositStep3Fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kinds 0 and 1 cast to Integer; kind 2 and any other value cast to Boolean.
        switch (this.kind) {
            case 0:
                BankWireDepositStep3Fragment.onRequestStateChanged(this.fragment, (Integer) obj);
                return;
            case 1:
                BankWireDepositStep3Fragment.onErrorStateChanged(this.fragment, (Integer) obj);
                return;
            default:
                BankWireDepositStep3Fragment.onNavigateToSubmit(this.fragment, (Boolean) obj);
                return;
        }
    }
}
