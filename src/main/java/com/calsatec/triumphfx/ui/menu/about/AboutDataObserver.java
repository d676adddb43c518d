/*
 * Shares one Observer class among loading-state and flag streams of several screens. Each
 * constructor takes a target (mostly a view binding) and an owner (mostly the activity) and fixes
 * a type code from 0 to 9. onChanged casts both back and calls that screen's handler with the
 * emitted value. Types 0 and 3 to 7 and 9 expect an Integer loading state, and types 1, 2 and 8
 * expect a Boolean flag.
 */
package com.calsatec.triumphfx.ui.menu.about;

import android.content.SharedPreferences;
import android.text.TextWatcher;

import androidx.lifecycle.Observer;

import com.calsatec.triumphfx.databinding.ActivityAboutBinding;
import com.calsatec.triumphfx.databinding.ActivityLpoaAgreementBinding;
import com.calsatec.triumphfx.databinding.ActivityPammOrdersDetailsBinding;
import com.calsatec.triumphfx.databinding.ActivityProofOfTransactionsHistoryBinding;
import com.calsatec.triumphfx.databinding.ActivityProofOfTransactionsReviewBinding;
import com.calsatec.triumphfx.databinding.ActivitySplashBinding;
import com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountActivity;
import com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit.OnlineDepositActivity;
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory.ProofOfTransactionsHistoryActivity;
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsReview.ProofOfTransactionsReviewActivity;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundManagerPortfolio.lpoaAgreement.LpoaAgreementActivity;
import com.calsatec.triumphfx.ui.menu.fundManagement.pamm.pammOrdersDetails.PammOrdersDetailsActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion.MenuCurrencyConversionActivity;
import com.calsatec.triumphfx.ui.splash.SplashActivity;

import kotlin.jvm.internal.Ref;

public final class AboutDataObserver implements Observer {

    // Selects which handler receives the value; fixed by the constructor used.
    public final int type;
    /**
     * Usually the screen's view binding. For types 1, 7 and 8 it is the activity itself, and for
     * type 2 a Ref.ObjectRef.
     */
    public final Object target;
    /**
     * Usually the owning activity. For type 1 it is SharedPreferences, for type 7 a TextWatcher,
     * and for type 8 a Ref.ObjectRef.
     */
    public final Object owner;

    public AboutDataObserver(ActivityAboutBinding target, AboutActivity owner) {
        this.type = 0;
        this.target = target;
        this.owner = owner;
    }

    public AboutDataObserver(ChangeAccountActivity target, SharedPreferences owner) {
        this.type = 1;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Uses the raw Ref.ObjectRef type, so the element type of the shared reference is not checked
     * when it is passed on.
     */
    public AboutDataObserver(Ref.ObjectRef target, OnlineDepositActivity owner) {
        this.type = 2;
        this.target = target;
        this.owner = owner;
    }

    public AboutDataObserver(ActivityProofOfTransactionsHistoryBinding target, ProofOfTransactionsHistoryActivity owner) {
        this.type = 3;
        this.target = target;
        this.owner = owner;
    }

    public AboutDataObserver(ActivityProofOfTransactionsReviewBinding target, ProofOfTransactionsReviewActivity owner) {
        this.type = 4;
        this.target = target;
        this.owner = owner;
    }

    public AboutDataObserver(ActivityLpoaAgreementBinding target, LpoaAgreementActivity owner) {
        this.type = 5;
        this.target = target;
        this.owner = owner;
    }

    public AboutDataObserver(ActivityPammOrdersDetailsBinding target, PammOrdersDetailsActivity owner) {
        this.type = 6;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Types 7 and 8 both target MenuCurrencyConversionActivity and are told apart only by the
     * second argument's static type: TextWatcher gives 7, Ref.ObjectRef gives 8.
     */
    public AboutDataObserver(MenuCurrencyConversionActivity target, TextWatcher owner) {
        this.type = 7;
        this.target = target;
        this.owner = owner;
    }

    public AboutDataObserver(MenuCurrencyConversionActivity target, Ref.ObjectRef owner) {
        this.type = 8;
        this.target = target;
        this.owner = owner;
    }

    public AboutDataObserver(ActivitySplashBinding target, SplashActivity owner) {
        this.type = 9;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        // The value cast in each case must match the LiveData the observer was attached to. An
        // Integer stream given a Boolean-expecting type throws ClassCastException at dispatch.
        switch (this.type) {
            case 0 -> AboutActivity.handleLoadingState((ActivityAboutBinding) this.target, (AboutActivity) this.owner, (Integer) value);
            // Type 1 calls an instance method on the activity. All other cases call static methods
            // that receive target and owner as arguments.
            case 1 -> ((ChangeAccountActivity) this.target).showLogoutAllDialog((SharedPreferences) this.owner, (Boolean) value);
            case 2 -> OnlineDepositActivity.onDepositFlagChanged((Ref.ObjectRef) this.target, (OnlineDepositActivity) this.owner, (Boolean) value);
            case 3 -> ProofOfTransactionsHistoryActivity.onLoadingStateChanged((ActivityProofOfTransactionsHistoryBinding) this.target, (ProofOfTransactionsHistoryActivity) this.owner, (Integer) value);
            case 4 -> ProofOfTransactionsReviewActivity.onLoadingStateChanged((ActivityProofOfTransactionsReviewBinding) this.target, (ProofOfTransactionsReviewActivity) this.owner, (Integer) value);
            case 5 -> LpoaAgreementActivity.onPostLoadingChanged((ActivityLpoaAgreementBinding) this.target, (LpoaAgreementActivity) this.owner, (Integer) value);
            case 6 -> PammOrdersDetailsActivity.handleLoadingState((ActivityPammOrdersDetailsBinding) this.target, (PammOrdersDetailsActivity) this.owner, (Integer) value);
            case 7 -> MenuCurrencyConversionActivity.onLoadingStateChanged((MenuCurrencyConversionActivity) this.target, (TextWatcher) this.owner, (Integer) value);
            case 8 -> MenuCurrencyConversionActivity.onConversionFlagChanged((MenuCurrencyConversionActivity) this.target, (Ref.ObjectRef) this.owner, (Boolean) value);
            // Reached by type 9 from the last constructor, and by any other code not listed above.
            default -> SplashActivity.onLoadingStateChanged((ActivitySplashBinding) this.target, (SplashActivity) this.owner, (Integer) value);
        }
    }
}
