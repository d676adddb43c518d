/*
 * One observer class serves two screens: the account balance menu and withdrawal history. Each
 * constructor fixes the type, so the stored target always matches the cast used in onChanged.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance;

import androidx.lifecycle.Observer;

import com.calsatec.triumphfx.ui.menu.withdrawal.WithdrawalHistoryActivity;

public final class AccountBalanceWithdrawalObserver implements Observer {
    public final int type;
    /**
     * Captured at construction and passed unchanged to the handler alongside each emitted value.
     */
    public final boolean flag;
    public final Object target;

    public AccountBalanceWithdrawalObserver(boolean flag, MenuAccountBalanceActivity menuAccountBalanceActivity) {
        this.type = 0;
        this.flag = flag;
        this.target = menuAccountBalanceActivity;
    }

    public AccountBalanceWithdrawalObserver(boolean flag, WithdrawalHistoryActivity withdrawalHistoryActivity) {
        this.type = 1;
        this.flag = flag;
        this.target = withdrawalHistoryActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Type 0 only comes from the MenuAccountBalanceActivity constructor and type 1 only from
        // the WithdrawalHistoryActivity one. This keeps both casts of target valid.
        switch (this.type) {
            case 0:
                MenuAccountBalanceActivity.onNavigateToInternalTransfer(this.flag, (MenuAccountBalanceActivity) this.target, (Boolean) obj);
                return;
            default:
                WithdrawalHistoryActivity.handleNavigateToCreate(this.flag, (WithdrawalHistoryActivity) this.target, (Boolean) obj);
                return;
        }
    }
}
