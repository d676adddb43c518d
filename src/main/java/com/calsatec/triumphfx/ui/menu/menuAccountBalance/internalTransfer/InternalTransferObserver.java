/*
 * Relays LiveData values for the internal-transfer screen to MenuInternalTransferActivity, passing
 * both the view binding and the activity. There is no kind parameter; the constructor used,
 * binding-first or activity-first, fixes the handler for the observer's whole lifetime.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.internalTransfer;

import androidx.lifecycle.Observer;

import com.calsatec.triumphfx.databinding.ActivityMenuInternalTransferBinding;

/**
 * Observers for MenuInternalTransferActivity LiveData; the constructor's
 * argument order selects the handler.
 */
public final class InternalTransferObserver implements Observer {

    public final int kind;
    public final ActivityMenuInternalTransferBinding binding;
    public final MenuInternalTransferActivity activity;

    public InternalTransferObserver(ActivityMenuInternalTransferBinding binding,
                                    MenuInternalTransferActivity activity) {
        this.binding = binding;
        this.activity = activity;
        // Binding-first construction means an Integer transfer-status stream.
        this.kind = 0;
    }

    public InternalTransferObserver(MenuInternalTransferActivity activity,
                                    ActivityMenuInternalTransferBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Activity-first construction means a Boolean stream that drives button visibility.
        this.kind = 1;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                // Each handler receives its arguments in the same order as the constructor that
                // chose it.
                MenuInternalTransferActivity.handleTransferStatus(binding, activity, (Integer) value);
                break;
            default:
                MenuInternalTransferActivity.updateButtonVisibility(activity, binding, (Boolean) value);
                break;
        }
    }
}
