package com.calsatec.triumphfx.ui.menu.myBankAccount.bankAccountAdd;

import x.DialogTextHelper;

/**
 * Reads the view model's current error message, which must not be null.
 */
public final class BankAccountAddErrorHelper {

    public static Object requireErrorMessage(BankAccountAddViewModel vm) {
        // The error-message LiveData may hold null before it is first set.
        Object value = vm.getGetErrorMessage().getValue();
        // Throws if no message has been posted, so call this only after an error state has been
        // signalled.
        DialogTextHelper.requireNotNull(value);
        return value;
    }
}
