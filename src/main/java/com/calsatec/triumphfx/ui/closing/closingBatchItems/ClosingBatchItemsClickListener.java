/*
 * Combines click handling for many unrelated screens into one View.OnClickListener class. Each
 * constructor stores its target and a fixed kind code. onClick switches on that code, casts the
 * target back and calls the matching static handler with the clicked view. Because kind and target
 * are final and set together, the cast in onClick always matches the stored object's type. Adding
 * a target means adding a constructor with an unused code and a matching case.
 */
package com.calsatec.triumphfx.ui.closing.closingBatchItems;

import android.view.View;

import com.calsatec.triumphfx.network.discover.DiscoverData;
import com.calsatec.triumphfx.ui.discover.DiscoverListAdapter;
import com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit.OnlineDepositActivity;
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory.ProofOfTransactionsHistoryActivity;
import com.calsatec.triumphfx.ui.menu.fundManagement.pamm.PammOrdersListActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.MenuAccountBalanceActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion.MenuCurrencyConversionActivity;
import com.calsatec.triumphfx.util.ListLoadStateViewHolder;
import com.calsatec.triumphfx.util.dialog.SaveAsDraftDiscardDialogFragment;
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment;
import com.calsatec.triumphfx.util.dialog.UserBankVerificationDialogFragment;

public final class ClosingBatchItemsClickListener implements View.OnClickListener {
    // Selects which handler runs; set by the constructor matching the target type.
    public final int kind;
    /**
     * Held as Object so one field can store every target type; onClick casts it according to kind.
     */
    public final Object target;

    /**
     * Codes do not follow constructor order: this DiscoverData constructor uses 1 while the
     * activity one below uses 0, so match cases by value, not position.
     */
    public ClosingBatchItemsClickListener(DiscoverData target) {
        this.kind = 1;
        this.target = target;
    }

    public ClosingBatchItemsClickListener(ClosingBatchItemsActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public ClosingBatchItemsClickListener(OnlineDepositActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public ClosingBatchItemsClickListener(ProofOfTransactionsHistoryActivity target) {
        this.kind = 3;
        this.target = target;
    }

    public ClosingBatchItemsClickListener(PammOrdersListActivity target) {
        this.kind = 4;
        this.target = target;
    }

    public ClosingBatchItemsClickListener(MenuAccountBalanceActivity target) {
        this.kind = 5;
        this.target = target;
    }

    public ClosingBatchItemsClickListener(MenuCurrencyConversionActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public ClosingBatchItemsClickListener(SaveAsDraftDiscardDialogFragment target) {
        this.kind = 8;
        this.target = target;
    }

    public ClosingBatchItemsClickListener(UnderMaintenanceDialogFragment target) {
        this.kind = 9;
        this.target = target;
    }

    public ClosingBatchItemsClickListener(UserBankVerificationDialogFragment target) {
        this.kind = 10;
        this.target = target;
    }

    /**
     * Kind 7 is assigned here, last among the constructors, while 8 to 10 appear above it.
     */
    public ClosingBatchItemsClickListener(w.a_2 target) {
        this.kind = 7;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns right after its handler, so exactly one handler runs per click.
        switch (this.kind) {
            case 0:
                ClosingBatchItemsActivity.onErrorLayoutClick((ClosingBatchItemsActivity) this.target, view);
                return;
            case 1:
                // Unlike the other cases, the target here is a data item rather than a screen, and
                // it goes to DiscoverListAdapter.DiscoverViewHolder's handler.
                DiscoverListAdapter.DiscoverViewHolder.onItemClick((DiscoverData) this.target, view);
                return;
            case 2:
                OnlineDepositActivity.onValidationClick((OnlineDepositActivity) this.target, view);
                return;
            case 3:
                ProofOfTransactionsHistoryActivity.onErrorClick((ProofOfTransactionsHistoryActivity) this.target, view);
                return;
            case 4:
                PammOrdersListActivity.onViewClick((PammOrdersListActivity) this.target, view);
                return;
            case 5:
                MenuAccountBalanceActivity.onViewClick((MenuAccountBalanceActivity) this.target, view);
                return;
            case 6:
                MenuCurrencyConversionActivity.onViewClick((MenuCurrencyConversionActivity) this.target, view);
                return;
            case 7:
                // The target passes unchanged to ListLoadStateViewHolder.onRetryClick together
                // with the view.
                ListLoadStateViewHolder.onRetryClick((w.a_2) this.target, view);
                return;
            case 8:
                SaveAsDraftDiscardDialogFragment.onButtonClick((SaveAsDraftDiscardDialogFragment) this.target, view);
                return;
            case 9:
                UnderMaintenanceDialogFragment.onButtonClick((UnderMaintenanceDialogFragment) this.target, view);
                return;
            // In practice only kind 10 reaches the default, since the constructors produce codes 0
            // to 10 and 0 to 9 have explicit cases.
            default:
                UserBankVerificationDialogFragment.onButtonClick((UserBankVerificationDialogFragment) this.target, view);
                return;
        }
    }
}
