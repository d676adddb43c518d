/*
 * Declares the binding type for the fragment_menu layout. It holds one public final reference per
 * exposed view, a nested binding for the offline include, and a bindable menu view model. The
 * constructor only stores what a subclass passes in, and that subclass also supplies setViewModel.
 * The static inflate and bind helpers pick the layout resource and a binding component, then
 * delegate to the data binding runtime. The deprecated overloads take the component explicitly;
 * the others use the default component.
 */
package com.calsatec.triumphfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.ui.menu.MenuViewModel;

/**
 * Abstract, so the concrete binding for the layout supplies the view references and setViewModel,
 * while callers hold this type.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {

    /**
     * Read by getViewModel; because it is public, assigning it directly bypasses whatever
     * setViewModel does in the subclass.
     */
    @Bindable
    public MenuViewModel mViewModel;

    @NonNull
    public final ImageView aboutIV;

    @NonNull
    public final ImageView aboutNextIV;

    @NonNull
    public final TextView aboutTitleTV;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final ImageView balanceIV;

    @NonNull
    public final ImageView balanceNextIV;

    @NonNull
    public final TableRow balanceRow;

    @NonNull
    public final TextView balanceTitleTV;

    @NonNull
    public final ImageButton changeAccountIB;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView depositIV;

    @NonNull
    public final ImageView depositNextIV;

    @NonNull
    public final TableRow depositRow;

    @NonNull
    public final TextView depositTitleTV;

    @NonNull
    public final ImageView fundManagementIV;

    @NonNull
    public final ImageView fundManagementNextIV;

    @NonNull
    public final TableRow fundManagementRow;

    @NonNull
    public final TextView fundManagementTitleTV;

    @NonNull
    public final ImageView languageIV;

    @NonNull
    public final ImageView languageNextIV;

    @NonNull
    public final TableRow languageTR;

    @NonNull
    public final TextView languageTV;

    @NonNull
    public final TextView languageTitleTV;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final MaterialButton logoutBTN;

    @NonNull
    public final MaterialCardView materialCV;

    @NonNull
    public final MaterialCardView materialCV2;

    @NonNull
    public final TextView mwithdrawalTitleTV;

    @NonNull
    public final ImageView myBankAccountIV;

    @NonNull
    public final ImageView myBankAccountNextIV;

    @NonNull
    public final TableRow myBankAccountRow;

    @NonNull
    public final TextView myBankAccountTitleTV;

    @NonNull
    public final ImageView navigationNextIV;

    @NonNull
    public final ImageView notificationIV;

    @NonNull
    public final SwitchMaterial notificationSwitch;

    @NonNull
    public final TextView notificationTitleTV;

    @NonNull
    public final ConstraintLayout offlineCL;

    /**
     * A nested binding rather than a view; the included layout's views are reached through its own
     * fields.
     */
    @NonNull
    public final LayoutOfflineBinding offlineLayout;

    @NonNull
    public final NestedScrollView offlineNSV;

    @NonNull
    public final ConstraintLayout profileCL;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View profileClickableOverlay;

    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView userActiveTimeTV;

    @NonNull
    public final FrameLayout userFL;

    @NonNull
    public final ImageView userIV;

    @NonNull
    public final TextView usernameTV;

    @NonNull
    public final ImageView verificationStatusIV;

    @NonNull
    public final ImageView withdrawalIV;

    @NonNull
    public final ImageView withdrawalNextIV;

    @NonNull
    public final TableRow withdrawalRow;

    /**
     * _localFieldCount goes straight to ViewDataBinding and must equal the number of fields the
     * subclass observes; the view arguments are positional and must follow this exact order.
     */
    public FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView aboutIV, ImageView aboutNextIV, TextView aboutTitleTV,
            AppBarLayout appbarLayout, ImageView balanceIV, ImageView balanceNextIV,
            TableRow balanceRow, TextView balanceTitleTV, ImageButton changeAccountIB,
            CollapsingToolbarLayout collapsingToolbar, ConstraintLayout constraintLayout,
            ImageView depositIV, ImageView depositNextIV, TableRow depositRow,
            TextView depositTitleTV, ImageView fundManagementIV, ImageView fundManagementNextIV,
            TableRow fundManagementRow, TextView fundManagementTitleTV, ImageView languageIV,
            ImageView languageNextIV, TableRow languageTR, TextView languageTV,
            TextView languageTitleTV, ProgressBar loading, MaterialButton logoutBTN,
            MaterialCardView materialCV, MaterialCardView materialCV2, TextView mwithdrawalTitleTV,
            ImageView myBankAccountIV, ImageView myBankAccountNextIV, TableRow myBankAccountRow,
            TextView myBankAccountTitleTV, ImageView navigationNextIV, ImageView notificationIV,
            SwitchMaterial notificationSwitch, TextView notificationTitleTV, ConstraintLayout offlineCL,
            LayoutOfflineBinding offlineLayout, NestedScrollView offlineNSV, ConstraintLayout profileCL,
            View profileClickableOverlay, ShimmerFrameLayout shimmerFrameLayout, Toolbar toolbar,
            TextView userActiveTimeTV, FrameLayout userFL, ImageView userIV, TextView usernameTV,
            ImageView verificationStatusIV, ImageView withdrawalIV, ImageView withdrawalNextIV,
            TableRow withdrawalRow) {
        // The super call must come first; the assignments after it do no null checks, so a null
        // from the subclass ends up in a @NonNull field.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutIV = aboutIV;
        this.aboutNextIV = aboutNextIV;
        this.aboutTitleTV = aboutTitleTV;
        this.appbarLayout = appbarLayout;
        this.balanceIV = balanceIV;
        this.balanceNextIV = balanceNextIV;
        this.balanceRow = balanceRow;
        this.balanceTitleTV = balanceTitleTV;
        this.changeAccountIB = changeAccountIB;
        this.collapsingToolbar = collapsingToolbar;
        this.constraintLayout = constraintLayout;
        this.depositIV = depositIV;
        this.depositNextIV = depositNextIV;
        this.depositRow = depositRow;
        this.depositTitleTV = depositTitleTV;
        this.fundManagementIV = fundManagementIV;
        this.fundManagementNextIV = fundManagementNextIV;
        this.fundManagementRow = fundManagementRow;
        this.fundManagementTitleTV = fundManagementTitleTV;
        this.languageIV = languageIV;
        this.languageNextIV = languageNextIV;
        this.languageTR = languageTR;
        this.languageTV = languageTV;
        this.languageTitleTV = languageTitleTV;
        this.loading = loading;
        this.logoutBTN = logoutBTN;
        this.materialCV = materialCV;
        this.materialCV2 = materialCV2;
        this.mwithdrawalTitleTV = mwithdrawalTitleTV;
        this.myBankAccountIV = myBankAccountIV;
        this.myBankAccountNextIV = myBankAccountNextIV;
        this.myBankAccountRow = myBankAccountRow;
        this.myBankAccountTitleTV = myBankAccountTitleTV;
        this.navigationNextIV = navigationNextIV;
        this.notificationIV = notificationIV;
        this.notificationSwitch = notificationSwitch;
        this.notificationTitleTV = notificationTitleTV;
        this.offlineCL = offlineCL;
        this.offlineLayout = offlineLayout;
        this.offlineNSV = offlineNSV;
        this.profileCL = profileCL;
        this.profileClickableOverlay = profileClickableOverlay;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.toolbar = toolbar;
        this.userActiveTimeTV = userActiveTimeTV;
        this.userFL = userFL;
        this.userIV = userIV;
        this.usernameTV = usernameTV;
        this.verificationStatusIV = verificationStatusIV;
        this.withdrawalIV = withdrawalIV;
        this.withdrawalNextIV = withdrawalNextIV;
        this.withdrawalRow = withdrawalRow;
    }

    /**
     * The subclass decides whether setting the model marks the binding dirty or requests a rebind.
     */
    public abstract void setViewModel(@Nullable MenuViewModel viewModel);

    @Nullable
    public MenuViewModel getViewModel() {
        // Returns null until a view model has been set, either through setViewModel or by direct
        // assignment.
        return mViewModel;
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null unless one was installed with
        // DataBindingUtil.setDefaultComponent, and that null is passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as the two-argument overload below shows.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_menu and returns the binding created for it; with
        // attachToRoot true the new hierarchy is also added to root.
        return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, no parent layout params are applied, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
    }

    public static FragmentMenuBinding bind(@NonNull View view) {
        // Meant for a view already inflated from fragment_menu, using the same default component
        // as the inflate helpers.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime returning a FragmentMenuBinding for this layout id, so
        // the view must come from fragment_menu.
        return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
    }
}
