/*
 * Binds the settings-profile screen's views to a SettingsProfileViewModel. It observes the view
 * model's LiveData<UserProfile> and, on each pass, copies the profile fields into text views,
 * putting in the noValue string (or the username string for the name) where a field is null. The
 * long bitmask mDirtyFlags, read and written under synchronized(this), records what changed:
 * invalidateAll, setViewModel and LiveData notifications set bits and request a rebind, and
 * executeBindings takes and clears the mask, then writes the views. Two click listeners route taps
 * through _internalCallbackOnClick to the view model by source id.
 */
package com.calsatec.triumphfx.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.generated.callback.OnClickListener;
import com.calsatec.triumphfx.network.userProfile.UserProfile;
import com.calsatec.triumphfx.ui.menu.settingsProfile.SettingsProfileViewModel;

/**
 * Implements OnClickListener.Listener so both click listeners call back into this object with
 * their source id, 1 or 2.
 */
public class ActivitySettingsProfileBindingImpl extends ActivitySettingsProfileBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots in the bindings array:
        // userIV at 17 and loading at 18, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userIV, 17);
        sViewsWithIds.put(R.id.loading, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array; the suffix is that slot index and says
     * nothing about the view's content.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TableRow mboundView7;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback71;
    /**
     * mCallback71 (source id 1) is attached to wrnTR and leads to onCopyWrnButtonClicked;
     * mCallback72 (source id 2) is attached to mboundView7 and leads to onDocumentsButtonClicked.
     */
    @Nullable
    private final View.OnClickListener mCallback72;

    public ActivitySettingsProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 19-slot array (indices 0 to 18) using
        // view tags and sViewsWithIds; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the user-profile LiveData
        // registered as local field 0 in executeBindings; the view arguments follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (TextView) bindings[8]
            , (ProgressBar) bindings[18]
            , (TextView) bindings[2]
            , (ImageView) bindings[17]
            , (TextView) bindings[1]
            , (TableRow) bindings[4]
            , (TextView) bindings[5]
            );
        // Each view's tag is cleared once mapBindings has used it to locate the view.
        this.documentVerificationStatusTV.setTag(null);
        this.loginIdTV.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TableRow) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.usernameTV.setTag(null);
        this.wrnTR.setTag(null);
        this.wrnTV.setTag(null);
        // Lets the root view be mapped back to this binding object.
        setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on.
        mCallback72 = new OnClickListener(this, 2);
        // Runs after every field is assigned, so the first executeBindings sees bit 0x4 and both
        // binds every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone passes every (dirtyFlags & 0x7) test and
                // the listener test, so one full pass covers any bits it overwrites.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; the field starts as all ones, so this reports
            // true even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 44 is the generated id of the viewModel variable
        if (44 == variableId) {
            // A non-null object of another type under this id throws ClassCastException; null is
            // accepted.
            setViewModel((SettingsProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsProfileViewModel ViewModel) {
        // The model is stored first and the bit set under the lock, so executeBindings reads the
        // new model together with the flag.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 44, then schedules a pass that re-reads getGetUserProfile
        // from the new model.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user-profile LiveData; any other id returns false, meaning nothing
        // was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetUserProfile((LiveData<UserProfile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetUserProfile(LiveData<UserProfile> ViewModelGetUserProfile, int fieldId) {
        // LiveData changes arrive with field id BR._all; any other field id is ignored.
        if (fieldId == com.calsatec.triumphfx.BR._all) {
            synchronized(this) {
                    // Bit 0x1 makes the next pass re-read and rewrite the whole profile.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, false or 0. If the view model, its LiveData or the current
        // profile is null, the pass still runs: the name shows the username string, other fields
        // show noValue, the status shows the incomplete text with the warning icon, and
        // mboundView6 is GONE.
        String viewModelGetUserProfileState = null;
        String viewModelGetUserProfilePhone = null;
        boolean viewModelGetUserProfileIsVerificationCompleted = false;
        Boolean viewModelGetUserProfileIsVerificationCompletedBoxed = null;
        String viewModelGetUserProfileName = null;
        String viewModelGetUserProfileIdentity = null;
        String viewModelGetUserProfilePostalCode = null;
        int viewModelGetUserProfileLoginInt = 0;
        Integer viewModelGetUserProfileLogin = null;
        String viewModelGetUserProfileCountry = null;
        String viewModelGetUserProfileEmail = null;
        String viewModelGetUserProfileCity = null;
        String viewModelGetUserProfileStreet = null;
        String viewModelGetUserProfileCreatedAt = null;
        String viewModelGetUserProfileWiringReferenceNumber = null;
        boolean viewModelGetUserProfileValueGetStateJavaLangObjectNull = false;
        boolean viewModelGetUserProfileValueGetPhoneJavaLangObjectNull = false;
        boolean viewModelGetUserProfileValueGetNameJavaLangObjectNull = false;
        boolean viewModelGetUserProfileIdentityJavaLangObjectNull = false;
        boolean viewModelGetUserProfileValueGetPostalCodeJavaLangObjectNull = false;
        boolean viewModelGetUserProfileValueGetCountryJavaLangObjectNull = false;
        boolean viewModelGetUserProfileValueGetEmailJavaLangObjectNull = false;
        boolean viewModelGetUserProfileValueGetCityJavaLangObjectNull = false;
        boolean viewModelGetUserProfileValueGetStreetJavaLangObjectNull = false;
        boolean viewModelGetUserProfileCreatedAtJavaLangObjectNull = false;
        boolean viewModelGetUserProfileValueGetWiringReferenceNumberJavaLangObjectNull = false;
        boolean viewModelGetUserProfileWiringReferenceNumberJavaLangObjectNotNull = false;
        boolean viewModelGetUserProfileLoginIntNotZero = false;
        Drawable viewModelGetUserProfileIsVerificationCompletedDrawable = null;
        String viewModelGetUserProfileIsVerificationCompletedDocumentsText = null;
        int viewModelGetUserProfileWiringReferenceNumberViewVisibleViewGone = 0;
        String viewModelGetUserProfileStringProfileSettingsLoginIdWithBracketLogin = null;
        String viewModelGetUserProfileLoginIdText = null;
        LiveData<UserProfile> viewModelGetUserProfile = null;
        UserProfile viewModelGetUserProfileValue = null;
        SettingsProfileViewModel viewModel = mViewModel;

        // Any of the three low bits (profile changed, view model replaced, full invalidate)
        // re-reads every profile field; there is no per-field tracking.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUserProfile
                    viewModelGetUserProfile = viewModel.getGetUserProfile();
                }
                // Called even with null, so replacing the view model drops the old LiveData
                // observation and registers the new LiveData as local field 0.
                updateLiveDataRegistration(0, viewModelGetUserProfile);

                if (viewModelGetUserProfile != null) {
                    // read viewModel.getUserProfile.getValue()
                    viewModelGetUserProfileValue = viewModelGetUserProfile.getValue();
                }

                if (viewModelGetUserProfileValue != null) {
                    viewModelGetUserProfileState = viewModelGetUserProfileValue.getState();
                    viewModelGetUserProfilePhone = viewModelGetUserProfileValue.getPhone();
                    viewModelGetUserProfileIsVerificationCompletedBoxed = viewModelGetUserProfileValue.isVerificationCompleted();
                    viewModelGetUserProfileName = viewModelGetUserProfileValue.getName();
                    viewModelGetUserProfileIdentity = viewModelGetUserProfileValue.getIdentity();
                    viewModelGetUserProfilePostalCode = viewModelGetUserProfileValue.getPostalCode();
                    viewModelGetUserProfileLogin = viewModelGetUserProfileValue.getLogin();
                    viewModelGetUserProfileCountry = viewModelGetUserProfileValue.getCountry();
                    viewModelGetUserProfileEmail = viewModelGetUserProfileValue.getEmail();
                    viewModelGetUserProfileCity = viewModelGetUserProfileValue.getCity();
                    viewModelGetUserProfileStreet = viewModelGetUserProfileValue.getStreet();
                    viewModelGetUserProfileCreatedAt = viewModelGetUserProfileValue.getCreatedAt();
                    viewModelGetUserProfileWiringReferenceNumber = viewModelGetUserProfileValue.getWiringReferenceNumber();
                }

                viewModelGetUserProfileValueGetStateJavaLangObjectNull = (viewModelGetUserProfileState) == (null);
                viewModelGetUserProfileValueGetPhoneJavaLangObjectNull = (viewModelGetUserProfilePhone) == (null);
                // safeUnbox maps a null Boolean to false, so an unknown verification status is
                // shown as incomplete.
                viewModelGetUserProfileIsVerificationCompleted = ViewDataBinding.safeUnbox(viewModelGetUserProfileIsVerificationCompletedBoxed);
                viewModelGetUserProfileValueGetNameJavaLangObjectNull = (viewModelGetUserProfileName) == (null);
                viewModelGetUserProfileIdentityJavaLangObjectNull = (viewModelGetUserProfileIdentity) == (null);
                viewModelGetUserProfileValueGetPostalCodeJavaLangObjectNull = (viewModelGetUserProfilePostalCode) == (null);
                // A null login unboxes to 0, which later selects the noValue text for loginIdTV.
                viewModelGetUserProfileLoginInt = ViewDataBinding.safeUnbox(viewModelGetUserProfileLogin);
                viewModelGetUserProfileValueGetCountryJavaLangObjectNull = (viewModelGetUserProfileCountry) == (null);
                viewModelGetUserProfileValueGetEmailJavaLangObjectNull = (viewModelGetUserProfileEmail) == (null);
                viewModelGetUserProfileValueGetCityJavaLangObjectNull = (viewModelGetUserProfileCity) == (null);
                viewModelGetUserProfileValueGetStreetJavaLangObjectNull = (viewModelGetUserProfileStreet) == (null);
                viewModelGetUserProfileCreatedAtJavaLangObjectNull = (viewModelGetUserProfileCreatedAt) == (null);
                // The not-null result drives mboundView6's visibility, and the null result on the
                // next line drives wrnTV's placeholder.
                viewModelGetUserProfileWiringReferenceNumberJavaLangObjectNotNull = (viewModelGetUserProfileWiringReferenceNumber) != (null);
                viewModelGetUserProfileValueGetWiringReferenceNumberJavaLangObjectNull = (viewModelGetUserProfileWiringReferenceNumber) == (null);
            // The outer test has already passed and dirtyFlags only gains bits, so each inner 0x7
            // test in this run of blocks is true; they record in the higher bits which branch each
            // check took.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetUserProfileValueGetStateJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetUserProfileValueGetPhoneJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetUserProfileIsVerificationCompleted) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetUserProfileValueGetNameJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetUserProfileIdentityJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetUserProfileValueGetPostalCodeJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetUserProfileValueGetCountryJavaLangObjectNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetUserProfileValueGetEmailJavaLangObjectNull) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetUserProfileValueGetCityJavaLangObjectNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetUserProfileValueGetStreetJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetUserProfileCreatedAtJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetUserProfileWiringReferenceNumberJavaLangObjectNotNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetUserProfileValueGetWiringReferenceNumberJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read isVerificationCompleted() ? ic_tick_done_24dp : ic_warning_yellow_24dp
                viewModelGetUserProfileIsVerificationCompletedDrawable = AppCompatResources.getDrawable(documentVerificationStatusTV.getContext(), (viewModelGetUserProfileIsVerificationCompleted) ? (R.drawable.ic_tick_done_24dp) : (R.drawable.ic_warning_yellow_24dp));
                // read isVerificationCompleted() ? profileSettings_documents_completed : profileSettings_documents_incomplete
                viewModelGetUserProfileIsVerificationCompletedDocumentsText = ((viewModelGetUserProfileIsVerificationCompleted) ? (documentVerificationStatusTV.getResources().getString(R.string.profileSettings_documents_completed)) : (documentVerificationStatusTV.getResources().getString(R.string.profileSettings_documents_incomplete)));
                // read getLogin() != 0
                viewModelGetUserProfileLoginIntNotZero = (viewModelGetUserProfileLoginInt) != (0);
                // read getWiringReferenceNumber() != null ? View.VISIBLE : View.GONE
                viewModelGetUserProfileWiringReferenceNumberViewVisibleViewGone = (viewModelGetUserProfileWiringReferenceNumberJavaLangObjectNotNull) ? (View.VISIBLE) : (View.GONE);
            // Bit 0x40000000 is set only for a non-zero login, and only that bit lets the
            // bracketed login string be formatted below, so a login of 0 never reaches that format
            // call.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetUserProfileLoginIntNotZero) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // Placeholder step: a null name becomes the username string and every other null field
        // becomes noValue; the replaced locals are what the setText calls below write.
        if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetUserProfileValueGetNameJavaLangObjectNull) {
                        // Each string is loaded through the resources of the view that will show
                        // it.
                        viewModelGetUserProfileName = this.usernameTV.getResources().getString(R.string.username);
                }
                if(viewModelGetUserProfileIdentityJavaLangObjectNull) {
                        viewModelGetUserProfileIdentity = this.mboundView3.getResources().getString(R.string.noValue);
                }
                if(viewModelGetUserProfileValueGetStreetJavaLangObjectNull) {
                        viewModelGetUserProfileStreet = this.mboundView11.getResources().getString(R.string.noValue);
                }
                if(viewModelGetUserProfileCreatedAtJavaLangObjectNull) {
                        viewModelGetUserProfileCreatedAt = this.mboundView16.getResources().getString(R.string.noValue);
                }
                if(viewModelGetUserProfileValueGetPostalCodeJavaLangObjectNull) {
                        viewModelGetUserProfilePostalCode = this.mboundView13.getResources().getString(R.string.noValue);
                }
                if(viewModelGetUserProfileValueGetPhoneJavaLangObjectNull) {
                        viewModelGetUserProfilePhone = this.mboundView10.getResources().getString(R.string.noValue);
                }
                if(viewModelGetUserProfileValueGetStateJavaLangObjectNull) {
                        viewModelGetUserProfileState = this.mboundView14.getResources().getString(R.string.noValue);
                }
                if(viewModelGetUserProfileValueGetCountryJavaLangObjectNull) {
                        viewModelGetUserProfileCountry = this.mboundView15.getResources().getString(R.string.noValue);
                }
                if(viewModelGetUserProfileValueGetWiringReferenceNumberJavaLangObjectNull) {
                        viewModelGetUserProfileWiringReferenceNumber = this.wrnTV.getResources().getString(R.string.noValue);
                }
                if(viewModelGetUserProfileValueGetCityJavaLangObjectNull) {
                        viewModelGetUserProfileCity = this.mboundView12.getResources().getString(R.string.noValue);
                }
                if(viewModelGetUserProfileValueGetEmailJavaLangObjectNull) {
                        viewModelGetUserProfileEmail = this.mboundView9.getResources().getString(R.string.noValue);
                }
        }
        // Example: login 1234 set bit 0x40000000 above, so profileSettings_loginIdWithBracket is
        // formatted with 1234; a null or 0 login skips this and leaves the local null.
        if ((dirtyFlags & 0x40000000L) != 0) {

                // read loginIdTV.getResources().getString(R.string.profileSettings_loginIdWithBracket, getLogin())
                viewModelGetUserProfileStringProfileSettingsLoginIdWithBracketLogin = loginIdTV.getResources().getString(R.string.profileSettings_loginIdWithBracket, viewModelGetUserProfileLogin);
        }
        // A non-zero login picks the formatted string, which the same pass has just built;
        // otherwise loginIdTV gets noValue.
        if ((dirtyFlags & 0x7L) != 0) {

                // read getLogin() != 0 ? profileSettings_loginIdWithBracket : noValue
                viewModelGetUserProfileLoginIdText = ((viewModelGetUserProfileLoginIntNotZero) ? (viewModelGetUserProfileStringProfileSettingsLoginIdWithBracketLogin) : (loginIdTV.getResources().getString(R.string.noValue)));
        }
        // Views are written only after all values and placeholders are final, so each view
        // receives one value per pass.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.documentVerificationStatusTV, viewModelGetUserProfileIsVerificationCompletedDrawable);
            TextViewBindingAdapter.setText(this.documentVerificationStatusTV, viewModelGetUserProfileIsVerificationCompletedDocumentsText);
            TextViewBindingAdapter.setText(this.loginIdTV, viewModelGetUserProfileLoginIdText);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelGetUserProfilePhone);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelGetUserProfileStreet);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelGetUserProfileCity);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelGetUserProfilePostalCode);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelGetUserProfileState);
            TextViewBindingAdapter.setText(this.mboundView15, viewModelGetUserProfileCountry);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelGetUserProfileCreatedAt);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelGetUserProfileIdentity);
            // mboundView6 is VISIBLE only when the wiring reference number is non-null and GONE
            // otherwise, while wrnTV still shows noValue in that case.
            this.mboundView6.setVisibility(viewModelGetUserProfileWiringReferenceNumberViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelGetUserProfileEmail);
            TextViewBindingAdapter.setText(this.usernameTV, viewModelGetUserProfileName);
            TextViewBindingAdapter.setText(this.wrnTV, viewModelGetUserProfileWiringReferenceNumber);
        }
        // The listeners use no profile data, so they are attached only on the 0x4 full pass set by
        // invalidateAll, not on every profile update.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView7.setOnClickListener(mCallback72);
            this.wrnTR.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SettingsProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Dispatches on the source id given to each OnClickListener in the constructor; an id
        // other than 1 or 2 does nothing, and a null view model turns either click into a no-op.
        switch(sourceId) {
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 2 is mCallback72 on mboundView7.
                    viewModel.onDocumentsButtonClicked();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source 1 is mCallback71 on the wrnTR row.
                    viewModel.onCopyWrnButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getUserProfile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        higher flags record which branch each null or value check took
    flag mapping end*/
}
