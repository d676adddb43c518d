/*
 * Relays the bank-account details screen's LiveData to BankAccountDetailsActivity, passing the
 * view binding and activity with each value. The three-argument constructor supplies kinds 0 to 2,
 * which carry a Boolean delete-prompt flag, an Integer load state and an Integer delete state. The
 * two-argument, activity-first constructor fixes kind 3 for the BankAccount record.
 */
package com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountDetails;

import androidx.lifecycle.Observer;

import com.calsatec.triumphfx.databinding.ActivityBankAccountDetailsBinding;

/**
 * Observers for BankAccountDetailsActivity LiveData; {@code kind} selects the handler.
 */
public final class BankAccountDetailsObserver implements Observer {

    public final int kind;
    public final ActivityBankAccountDetailsBinding binding;
    public final BankAccountDetailsActivity activity;

    public BankAccountDetailsObserver(ActivityBankAccountDetailsBinding binding,
                                      BankAccountDetailsActivity activity, int kind) {
        this.binding = binding;
        this.activity = activity;
        this.kind = kind;
    }

    public BankAccountDetailsObserver(BankAccountDetailsActivity activity,
                                      ActivityBankAccountDetailsBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Kind 3 has no case of its own; it reaches showBankAccountDetails through the default
        // branch, as would any value above 2 passed to the other constructor.
        this.kind = 3;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                BankAccountDetailsActivity.showDeleteConfirmation(binding, activity, (Boolean) value);
                break;
            case 1:
                BankAccountDetailsActivity.handleLoadState(binding, activity, (Integer) value);
                break;
            case 2:
                BankAccountDetailsActivity.handleDeleteState(binding, activity, (Integer) value);
                break;
            default:
                // Unlike the other handlers here, this one takes the activity before the binding.
                BankAccountDetailsActivity.showBankAccountDetails(activity, binding,
                        (com.calsatec.triumphfx.network.myBankAccount.BankAccount) value);
                break;
        }
    }
}
