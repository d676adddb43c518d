/*
 * Serves as both a swipe-to-refresh listener for ProofOfTransactionsHistoryActivity and a
 * SynchronizationGuard critical section, sharing two untyped fields. The first constructor stores
 * the activity and its view binding with a caller-chosen selector; the second stores an Uploader
 * and TransportContext with selector 2. Each callback casts the fields back to the types its
 * constructor stored.
 */
package com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.calsatec.triumphfx.databinding.ActivityProofOfTransactionsHistoryBinding;

// Refresh listener for ProofOfTransactionsHistoryActivity that also serves as an Uploader critical section
// (selector 2 marks the Uploader use).
public final class ProofOfTransactionsHistoryRefreshListener
        implements SwipeRefreshLayout.OnRefreshListener, SynchronizationGuard.CriticalSection {
    public ProofOfTransactionsHistoryRefreshListener(ProofOfTransactionsHistoryActivity activity,
            ActivityProofOfTransactionsHistoryBinding binding, int i) {
        this.selector = i;
        this.receiver = activity;
        this.argument = binding;
    }

    public ProofOfTransactionsHistoryRefreshListener(Uploader uploader, TransportContext context) {
        this.selector = 2;
        this.receiver = uploader;
        this.argument = context;
    }

    @Override
    public final void onRefresh() {
        switch (this.selector) {
            // Selector 0 calls onPrimaryRefresh; any other value goes to onSecondaryRefresh, both
            // with the stored binding.
            case 0: ProofOfTransactionsHistoryActivity.onPrimaryRefresh((ProofOfTransactionsHistoryActivity) this.receiver,
                    (ActivityProofOfTransactionsHistoryBinding) this.argument); break;
            default: ProofOfTransactionsHistoryActivity.onSecondaryRefresh((ProofOfTransactionsHistoryActivity) this.receiver,
                    (ActivityProofOfTransactionsHistoryBinding) this.argument); break;
        }
    }

    @Override
    public final Object execute() {
        // Ignores the selector and always casts the fields to Uploader and TransportContext, so it
        // relies on the second constructor having been used.
        return Uploader.c((Uploader) this.receiver, (TransportContext) this.argument);
    }

    public final int selector;
    /**
     * Holds either the activity or the Uploader, depending on the constructor.
     */
    public final Object receiver;
    /**
     * Holds either the view binding or the TransportContext, matching receiver.
     */
    public final Object argument;
}
