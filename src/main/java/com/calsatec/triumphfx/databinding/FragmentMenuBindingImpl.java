/*
 * Connects the menu screen's views to a MenuViewModel. Ten view-model click handlers are attached
 * to rows and buttons, and the user-profile and selected-language LiveData values are shown in the
 * header and the language row. A single long of dirty bits records which inputs changed: the
 * setters, invalidateAll and the LiveData change callbacks set bits and request a rebind, and
 * executeBindings takes and clears the bits so it updates only the affected views. The included
 * shimmer-placeholder and offline layouts are child bindings. Invalidation, lifecycle owner,
 * pending checks and execution are passed on to those child bindings after this binding's own
 * work. Every read or write of the flag word happens inside synchronized(this).
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

/**
 * Implementing the callback Listener lets every click wrapper created in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts: for each host slot, the layout name, the slot that
     * receives its child binding, and its layout resource.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 55 is the number of binding slots (0 to 54) and must match the count passed to
        // mapBindings; the highest slot used below is 54, the offline scroll view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        // The view in slot 2 (the shimmer frame) hosts the placeholder layout, whose child binding
        // is stored in slot 17.
        sIncludes.setIncludes(2, 
            new String[] {"fragment_settings_shimmer_placeholder"},
            new int[] {17},
            new int[] {com.calsatec.triumphfx.R.layout.fragment_settings_shimmer_placeholder});
        // The container in slot 16 (offlineCL) hosts layout_offline, whose child binding is stored
        // in slot 18 and exposed as offlineLayout.
        sIncludes.setIncludes(16, 
            new String[] {"layout_offline"},
            new int[] {18},
            new int[] {com.calsatec.triumphfx.R.layout.layout_offline});
        // Maps resource ids to slots 19 through 54, so mapBindings can place views it finds by id
        // rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.appbarLayout, 19);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.collapsingToolbar, 20);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.toolbar, 21);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.constraintLayout, 22);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.materialCV, 23);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.profileCL, 24);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.userFL, 25);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.userIV, 26);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.navigationNextIV, 27);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.materialCV2, 28);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.balanceIV, 29);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.balanceTitleTV, 30);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.balanceNextIV, 31);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.depositIV, 32);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.depositTitleTV, 33);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.depositNextIV, 34);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.fundManagementIV, 35);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.fundManagementTitleTV, 36);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.fundManagementNextIV, 37);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.myBankAccountIV, 38);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.myBankAccountTitleTV, 39);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.myBankAccountNextIV, 40);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.withdrawalIV, 41);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.mwithdrawalTitleTV, 42);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.withdrawalNextIV, 43);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.languageIV, 44);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.languageTitleTV, 45);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.languageNextIV, 46);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.notificationIV, 47);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.notificationTitleTV, 48);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.notificationSwitch, 49);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.aboutIV, 50);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.aboutTitleTV, 51);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.aboutNextIV, 52);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.loading, 53);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.offlineNSV, 54);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The row in slot 14 has no public field in the base binding; it is kept here only so it can
     * receive mCallback87, which leads to onAboutButtonClicked.
     */
    @NonNull
    private final android.widget.TableRow mboundView14;
    /**
     * Holds the placeholder child binding taken from slot 17, not the shimmer view in slot 2.
     */
    @Nullable
    private final com.calsatec.triumphfx.databinding.FragmentSettingsShimmerPlaceholderBinding mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks the inflated tree once and fills a 55-entry array using sIncludes and
     * sViewsWithIds; the private constructor then reads views out of that array by slot.
     */
    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is offlineLayout, 1 is the profile
        // LiveData and 2 is the language LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TableRow) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TableRow) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ProgressBar) bindings[53]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[47]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.calsatec.triumphfx.databinding.LayoutOfflineBinding) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TableRow) bindings[11]
            );
        // Views that were found through layout tags have their tags cleared once they are mapped
        // into fields.
        this.balanceRow.setTag(null);
        this.changeAccountIB.setTag(null);
        this.depositRow.setTag(null);
        this.fundManagementRow.setTag(null);
        this.languageTR.setTag(null);
        this.languageTV.setTag(null);
        this.logoutBTN.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TableRow) bindings[14];
        this.mboundView14.setTag(null);
        // setContainedBinding registers the child binding so it is treated as part of this one.
        this.mboundView2 = (com.calsatec.triumphfx.databinding.FragmentSettingsShimmerPlaceholderBinding) bindings[17];
        setContainedBinding(this.mboundView2);
        this.myBankAccountRow.setTag(null);
        this.offlineCL.setTag(null);
        // offlineLayout is both a contained child and observed local field 0, whose changes reach
        // onChangeOfflineLayout.
        setContainedBinding(this.offlineLayout);
        this.profileClickableOverlay.setTag(null);
        this.shimmerFrameLayout.setTag(null);
        this.userActiveTimeTV.setTag(null);
        this.usernameTV.setTag(null);
        this.verificationStatusIV.setTag(null);
        this.withdrawalRow.setTag(null);
        // Attaches this binding to the root view so the root can later be resolved back to it.
        setRootTag(root);
        // listeners
        mCallback79 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        mCallback87 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 9);
        mCallback86 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 8);
        mCallback82 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 4);
        mCallback88 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 10);
        mCallback83 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 5);
        mCallback84 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 6);
        mCallback80 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 7);
        mCallback81 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 3);
        // Runs last, after all fields and listeners exist; its 0x10 flag makes the first pass
        // attach the click listeners and read both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child bindings are invalidated before requestRebind, so the pass that follows also
        // refreshes them through executeBindingsOn.
        mboundView2.invalidateAll();
        offlineLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (offlineLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOfflineLayout((com.calsatec.triumphfx.databinding.LayoutOfflineBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGetUserProfile((androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.userProfile.UserProfile>) object, fieldId);
            case 2 :
                return onChangeViewModelGetSelectedLanguage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 is BR._all
    private boolean onChangeOfflineLayout(com.calsatec.triumphfx.databinding.LayoutOfflineBinding OfflineLayout, int fieldId) {
        // Only a whole-object change (field id 0) sets 0x1; other property ids return false. No
        // mask in executeBindings tests 0x1, so such a change only triggers a pass in which the
        // offline child executes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetUserProfile(androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.userProfile.UserProfile> ViewModelGetUserProfile, int fieldId) {
        // Sets 0x2, which lies in mask 0x1a, so the next pass re-reads name, last authentication
        // time and verification status.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetSelectedLanguage(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetSelectedLanguage, int fieldId) {
        // Sets 0x4, which lies in mask 0x1c, so the next pass re-reads the language text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        offlineLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetSelectedLanguageGetValue = null;
        androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.userProfile.UserProfile> viewModelGetUserProfile = null;
        java.lang.String viewModelGetUserProfileGetValueName = null;
        com.calsatec.triumphfx.ui.menu.MenuViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetSelectedLanguage = null;
        com.calsatec.triumphfx.network.userProfile.UserProfile viewModelGetUserProfileGetValue = null;
        boolean viewModelGetUserProfileGetValueNameNull = false;
        boolean viewModelGetUserProfileGetValueVerificationCompleted = false;
        java.lang.Boolean viewModelGetUserProfileGetValueVerificationCompletedI = null;
        java.lang.String viewModelGetUserProfileGetValueLastAuthenticatedAt = null;
        android.graphics.drawable.Drawable viewModelGetUserProfileGetValueVerificationCompletedVerificationStatusIVAndroidDrawableIcTickDone24dpVerificationStatusIVAndroidDrawableIcWarningYellow24dp = null;

        // 0x1a combines 0x2 (profile), 0x8 (view model) and 0x10 (full invalidate). For example,
        // setViewModel leaves 0x8, and 0x8 & 0x1a = 0x8, so the profile is read again.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getGetUserProfile()
                    viewModelGetUserProfile = viewModel.getGetUserProfile();
                }
                // Points observed field 1 at whichever LiveData was just read, so later posts to
                // it arrive in onChangeViewModelGetUserProfile.
                updateLiveDataRegistration(1, viewModelGetUserProfile);


                // With no view model or no profile yet, name, timestamp and the verification
                // Boolean all stay null.
                if (viewModelGetUserProfile != null) {
                    // read viewModel.getGetUserProfile().getValue()
                    viewModelGetUserProfileGetValue = viewModelGetUserProfile.getValue();
                }


                if (viewModelGetUserProfileGetValue != null) {
                    // read viewModel.getGetUserProfile().getValue().getName()
                    viewModelGetUserProfileGetValueName = viewModelGetUserProfileGetValue.getName();
                    // read viewModel.getGetUserProfile().getValue().getLastAuthenticatedAt()
                    viewModelGetUserProfileGetValueLastAuthenticatedAt = viewModelGetUserProfileGetValue.getLastAuthenticatedAt();
                    // read viewModel.getGetUserProfile().getValue().isVerificationCompleted()
                    viewModelGetUserProfileGetValueVerificationCompletedI = viewModelGetUserProfileGetValue.isVerificationCompleted();
                }
                // read ViewModel.getGetUserProfile().getValue().isVerificationCompleted()
                viewModelGetUserProfileGetValueVerificationCompleted = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetUserProfileGetValueVerificationCompletedI);
            // safeUnbox turns a null verification Boolean into false, so a missing profile ends up
            // on the warning-icon branch. Bits 0x100 and 0x80 record the branch in the local copy
            // only.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelGetUserProfileGetValueVerificationCompleted) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read (ViewModel.getGetUserProfile().getValue().getName()) == (null)
                viewModelGetUserProfileGetValueNameNull = ((viewModelGetUserProfileGetValueName) == (null));
            // A null name sets 0x40 and otherwise 0x20; the null test itself is what later chooses
            // the fallback text for usernameTV.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelGetUserProfileGetValueNameNull) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // A verified profile gets the tick drawable and anything else gets the yellow warning.
            // Both are loaded through AppCompatResources with the context of verificationStatusIV.
            if((dirtyFlags & 0x1aL) != 0) {

                    // read ViewModel.getGetUserProfile().getValue().isVerificationCompleted() ? @drawable/ic_tick_done_24dp : @drawable/ic_warning_yellow_24dp
                    viewModelGetUserProfileGetValueVerificationCompletedVerificationStatusIVAndroidDrawableIcTickDone24dpVerificationStatusIVAndroidDrawableIcWarningYellow24dp = ((viewModelGetUserProfileGetValueVerificationCompleted) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(verificationStatusIV.getContext(), R.drawable.ic_tick_done_24dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(verificationStatusIV.getContext(), R.drawable.ic_warning_yellow_24dp)));
            }
        }
        // 0x1c combines 0x4 (language), 0x8 (view model) and 0x10 (full invalidate).
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getGetSelectedLanguage()
                    viewModelGetSelectedLanguage = viewModel.getGetSelectedLanguage();
                }
                // Moves observed field 2 to the current language LiveData so its updates reach
                // onChangeViewModelGetSelectedLanguage.
                updateLiveDataRegistration(2, viewModelGetSelectedLanguage);


                if (viewModelGetSelectedLanguage != null) {
                    // read viewModel.getGetSelectedLanguage().getValue()
                    viewModelGetSelectedLanguageGetValue = viewModelGetSelectedLanguage.getValue();
                }
        }
        // Only invalidateAll sets 0x10, so listeners are attached on that pass alone; they can
        // stay, because each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.balanceRow.setOnClickListener(mCallback81);
            this.changeAccountIB.setOnClickListener(mCallback79);
            this.depositRow.setOnClickListener(mCallback82);
            this.fundManagementRow.setOnClickListener(mCallback83);
            this.languageTR.setOnClickListener(mCallback86);
            this.logoutBTN.setOnClickListener(mCallback88);
            this.mboundView14.setOnClickListener(mCallback87);
            this.myBankAccountRow.setOnClickListener(mCallback84);
            this.profileClickableOverlay.setOnClickListener(mCallback80);
            this.withdrawalRow.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null language value, such as when no view model is set, is passed as it is to the
            // text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageTV, viewModelGetSelectedLanguageGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the raw last-authenticated string, possibly null, to the project's
            // setTimeSpanString adapter, which formats the active-time label.
            com.calsatec.triumphfx.util.BindingAdaptersKt.setTimeSpanString(this.userActiveTimeTV, viewModelGetUserProfileGetValueLastAuthenticatedAt);
            // A null name falls back to the R.string.username resource, so the header never
            // receives a null name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTV, ((viewModelGetUserProfileGetValueNameNull) ? (usernameTV.getResources().getString(R.string.username)) : (viewModelGetUserProfileGetValueName)));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.verificationStatusIV, viewModelGetUserProfileGetValueVerificationCompletedVerificationStatusIVAndroidDrawableIcTickDone24dpVerificationStatusIVAndroidDrawableIcWarningYellow24dp);
        }
        // Child bindings execute after this binding's own views, using the flags their own
        // invalidation set.
        executeBindingsOn(mboundView2);
        executeBindingsOn(offlineLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calsatec.triumphfx.ui.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChangeAccountButtonClicked();
                }
                break;
            }
            // Id 9 comes only from the row in slot 14, mboundView14.
            case 9: {
                // localize variables for thread safety
                com.calsatec.triumphfx.ui.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAboutButtonClicked();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.calsatec.triumphfx.ui.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLanguageButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.calsatec.triumphfx.ui.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDepositButtonClicked();
                }
                break;
            }
            // Id 10 comes from logoutBTN, the MaterialButton in slot 15.
            case 10: {
                // localize variables for thread safety
                com.calsatec.triumphfx.ui.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLogoutButtonClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.calsatec.triumphfx.ui.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFundManagementButtonClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.calsatec.triumphfx.ui.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMyBankAccountButtonClicked();
                }
                break;
            }
            // Id 2 comes from profileClickableOverlay, the view in slot 6 that lies over the
            // profile card.
            case 2: {
                // localize variables for thread safety
                com.calsatec.triumphfx.ui.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onProfileButtonClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.calsatec.triumphfx.ui.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onWithdrawalButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.calsatec.triumphfx.ui.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBalanceButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offlineLayout
        flag 1 (0x2L): viewModel.getUserProfile
        flag 2 (0x4L): viewModel.getSelectedLanguage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
