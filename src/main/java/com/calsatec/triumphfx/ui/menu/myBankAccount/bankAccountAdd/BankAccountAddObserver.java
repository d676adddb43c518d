/*
 * Forwards three LiveData streams of the add-account screen to BankAccountAddActivity. Kind 0
 * carries a Boolean validation-navigation flag, kind 1 an Integer loading state, and any other
 * kind an Integer create-response code.
 */
package com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountAdd;

import androidx.lifecycle.Observer;

/**
 * Observers for BankAccountAddActivity LiveData; {@code kind} selects the handler.
 */
public final class BankAccountAddObserver implements Observer {

    public final int kind;
    public final BankAccountAddActivity activity;

    public BankAccountAddObserver(BankAccountAddActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds 1 and 2 both take Integer values, so attaching them to each other's streams would
        // not fail the cast but would send codes to the wrong handler.
        switch (kind) {
            case 0:
                BankAccountAddActivity.handleNavigateValidation(activity, (Boolean) value);
                break;
            case 1:
                BankAccountAddActivity.handleLoadingState(activity, (Integer) value);
                break;
            default:
                BankAccountAddActivity.handleCreateResponse(activity, (Integer) value);
                break;
        }
    }
}
