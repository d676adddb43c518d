/*
 * Packs an AlertDialog, a screen object and one extra argument into one View.OnClickListener, and
 * forwards each click to a confirmation handler for that screen. Each constructor records a type
 * code from 0 to 6 that says which argument shapes were stored. onClick switches on that code and
 * casts the three Object fields back to the exact parameter types that constructor accepted. The
 * constructors and the switch cases must stay paired: adding a constructor without a matching case
 * would leave clicks on it with no handler.
 */
package com.calsatec.triumphfx.ui.menu;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.calsatec.triumphfx.databinding.ActivityMenuInternalTransferBinding;
import com.calsatec.triumphfx.databinding.ActivityMenuPullBinding;
import com.calsatec.triumphfx.databinding.ActivityMenuPushBinding;
import com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountActivity;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundAttachments.fundAttachmentsDetails.FundAttachmentsDetailsActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion.MenuCurrencyConversionActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.internalTransfer.MenuInternalTransferActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.pull.MenuPullActivity;
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.push.MenuPushActivity;

import kotlin.jvm.internal.Ref;

/**
 * Routes a dialog button click to one of seven handlers, passing three stored objects plus the
 * clicked view.
 */
public final class DialogClickListener implements View.OnClickListener {

    // Selects which handler receives the click; fixed by the constructor used.
    public final int type;
    /**
     * Each field is typed Object, and its meaning varies with type. For type 1, extra is
     * SharedPreferences.
     */
    public final Object dialog;
    /**
     * For types 4 to 6 this holds a view binding, not an activity. For type 1 it holds the
     * ChangeAccountActivity that receives the call.
     */
    public final Object source;
    /**
     * For types 4 to 6 this is the owning activity. For type 2 it is a String, and for type 3 a
     * Ref.ObjectRef<String>.
     */
    public final Object extra;

    public DialogClickListener(AlertDialog dialog, SettingsFragment source, FragmentActivity extra) {
        this.type = 0;
        this.dialog = dialog;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Here source comes first, unlike the other constructors. Overload resolution still picks this
     * one by its ChangeAccountActivity and SharedPreferences types.
     */
    public DialogClickListener(ChangeAccountActivity source, AlertDialog dialog, SharedPreferences extra) {
        this.type = 1;
        this.source = source;
        this.dialog = dialog;
        this.extra = extra;
    }

    public DialogClickListener(AlertDialog dialog, FundAttachmentsDetailsActivity source, String extra) {
        this.type = 2;
        this.dialog = dialog;
        this.source = source;
        this.extra = extra;
    }

    public DialogClickListener(AlertDialog dialog, MenuCurrencyConversionActivity source, Ref.ObjectRef<String> extra) {
        this.type = 3;
        this.dialog = dialog;
        this.source = source;
        this.extra = extra;
    }

    public DialogClickListener(AlertDialog dialog, ActivityMenuInternalTransferBinding source, MenuInternalTransferActivity extra) {
        this.type = 4;
        this.dialog = dialog;
        this.source = source;
        this.extra = extra;
    }

    public DialogClickListener(AlertDialog dialog, ActivityMenuPullBinding source, MenuPullActivity extra) {
        this.type = 5;
        this.dialog = dialog;
        this.source = source;
        this.extra = extra;
    }

    public DialogClickListener(AlertDialog dialog, ActivityMenuPushBinding source, MenuPushActivity extra) {
        this.type = 6;
        this.dialog = dialog;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        // Every constructor sets a value from 0 to 6, so each instance reaches exactly one case.
        // No default branch is needed for the values these constructors produce.
        switch (this.type) {
            // Types 0 and 1 call instance methods on the stored screen. Types 2 to 6 call static
            // methods that take the screen or binding as an argument.
            case 0 -> ((SettingsFragment) this.source).onLogoutConfirmed((AlertDialog) this.dialog, (FragmentActivity) this.extra, v);
            // Only type 1 does not forward the clicked view to its handler.
            case 1 -> ((ChangeAccountActivity) this.source).onLogoutAllAccountsConfirmed((AlertDialog) this.dialog, (SharedPreferences) this.extra);
            case 2 -> FundAttachmentsDetailsActivity.onPatchStatusConfirmed((AlertDialog) this.dialog, (FundAttachmentsDetailsActivity) this.source, (String) this.extra, v);
            // The generic cast is unchecked at runtime. Only the raw Ref.ObjectRef class is
            // verified here, not its String content.
            case 3 -> MenuCurrencyConversionActivity.onConvertConfirmClicked((AlertDialog) this.dialog, (MenuCurrencyConversionActivity) this.source, (Ref.ObjectRef<String>) this.extra, v);
            case 4 -> MenuInternalTransferActivity.confirmTransferClick((AlertDialog) this.dialog, (ActivityMenuInternalTransferBinding) this.source, (MenuInternalTransferActivity) this.extra, v);
            case 5 -> MenuPullActivity.submitPullBalance((AlertDialog) this.dialog, (ActivityMenuPullBinding) this.source, (MenuPullActivity) this.extra, v);
            case 6 -> MenuPushActivity.onPushConfirmClicked((AlertDialog) this.dialog, (ActivityMenuPushBinding) this.source, (MenuPushActivity) this.extra, v);
        }
    }
}
