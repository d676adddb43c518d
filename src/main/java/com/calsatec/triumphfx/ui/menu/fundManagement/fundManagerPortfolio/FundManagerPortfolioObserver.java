/*
 * Observes the fund manager portfolio streams and pushes each value into the activity's view
 * binding. It holds the binding alongside the activity, so the static handlers receive both
 * without having to look the binding up.
 */
package com.calsatec.triumphfx.ui.menu.fundManagement.fundManagerPortfolio;

import androidx.lifecycle.Observer;

import com.calsatec.triumphfx.databinding.ActivityFundManagerPortfolioBinding;
import com.calsatec.triumphfx.network.fundManagement.FundManager;

public final class FundManagerPortfolioObserver implements Observer {
    public final int type;
    public final ActivityFundManagerPortfolioBinding binding;
    public final FundManagerPortfolioActivity activity;

    public FundManagerPortfolioObserver(ActivityFundManagerPortfolioBinding activityFundManagerPortfolioBinding, FundManagerPortfolioActivity fundManagerPortfolioActivity, int type) {
        this.type = type;
        this.binding = activityFundManagerPortfolioBinding;
        this.activity = fundManagerPortfolioActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Type 0 treats the value as an Integer loading state. Any other code treats it as a
        // FundManager to bind, so each code must be paired with LiveData of the matching element
        // type.
        switch (this.type) {
            case 0:
                FundManagerPortfolioActivity.bindLoadingState(this.binding, this.activity, (Integer) obj);
                return;
            default:
                FundManagerPortfolioActivity.bindFundManager(this.binding, this.activity, (FundManager) obj);
                return;
        }
    }
}
