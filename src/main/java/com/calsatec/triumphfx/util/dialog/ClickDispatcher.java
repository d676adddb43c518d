package com.calsatec.triumphfx.util.dialog;

import android.view.View;

public final /* synthetic */ class ClickDispatcher
        implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ FundAttachmentsTermsDialogFragment fragment;

    public /* synthetic */ ClickDispatcher(FundAttachmentsTermsDialogFragment fundAttachmentsTermsDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = fundAttachmentsTermsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 routes to the close handler. Any other value, not just 1, routes to the neutral
        // handler.
        switch (this.kind) {
            case 0: {
                FundAttachmentsTermsDialogFragment.onCloseClick(this.fragment, view);
                return;
            }
            default: {
                FundAttachmentsTermsDialogFragment.onNeutralClick(this.fragment, view);
                return;
            }
        }
    }
}
