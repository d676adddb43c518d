/*
 * Turns Boolean LiveData flags from the fund manager portfolio into navigation calls on its
 * activity.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundManagerPortfolio;

import androidx.lifecycle.Observer;

public final class FundManagerPortfolioFlagObserver implements Observer {
    public final int type;
    public final FundManagerPortfolioActivity activity;

    public FundManagerPortfolioFlagObserver(FundManagerPortfolioActivity fundManagerPortfolioActivity, int type) {
        this.type = type;
        this.activity = fundManagerPortfolioActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Type 0 goes to openLpoaAgreement and every other code goes to openManageMyFa. Both
        // receive the flag unchanged.
        switch (this.type) {
            case 0:
                FundManagerPortfolioActivity.openLpoaAgreement(this.activity, (Boolean) obj);
                return;
            default:
                FundManagerPortfolioActivity.openManageMyFa(this.activity, (Boolean) obj);
                return;
        }
    }
}
