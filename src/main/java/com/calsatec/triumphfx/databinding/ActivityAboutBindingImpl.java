/*
 * Drives the About screen binding. It fills the base view fields from the mapped layout and shows
 * a version line read from a LiveData on AboutViewModel. It hides one row when the view model
 * reports Play Services available, and routes five click targets to view model methods. Each state
 * change sets bits in mDirtyFlags under a lock and requests a rebind; executeBindings then takes
 * and clears those bits and updates only the views whose inputs changed. Bit 0x1 marks a new
 * LiveData value, 0x2 a new view model and 0x4 a full refresh, while higher bits only record which
 * branch a pass took. Clicks go through OnClickListener callback objects, each carrying a source
 * id, back into _internalCallbackOnClick.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 20 are views found by id. Slots 0 to 6 are not listed, so mapBindings places
        // them from the tags on those views, and the constructor then sets those tags to null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconIV, 7);
        sViewsWithIds.put(R.id.titleTV, 8);
        sViewsWithIds.put(R.id.balanceIV, 9);
        sViewsWithIds.put(R.id.balanceTitleTV, 10);
        sViewsWithIds.put(R.id.balanceNextIV, 11);
        sViewsWithIds.put(R.id.aboutIV, 12);
        sViewsWithIds.put(R.id.aboutTitleTV, 13);
        sViewsWithIds.put(R.id.aboutNextIV, 14);
        sViewsWithIds.put(R.id.disableAppOptimizeIV, 15);
        sViewsWithIds.put(R.id.disableAppOptimizeTitleTV, 16);
        sViewsWithIds.put(R.id.disableAppOptimizeNextIV, 17);
        sViewsWithIds.put(R.id.logoIV, 18);
        sViewsWithIds.put(R.id.copyrightTV, 19);
        sViewsWithIds.put(R.id.loading, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TableRow mboundView2;
    @NonNull
    private final android.widget.TableRow mboundView3;
    @NonNull
    private final android.widget.TableRow mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback26;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which holds the version-name LiveData.
        // The other arguments pass mapped views to the base constructor in its parameter order.
        super(bindingComponent, root, 1
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (TextView) bindings[13]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (ImageView) bindings[15]
            , (ImageView) bindings[17]
            , (TextView) bindings[16]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[20]
            , (ImageView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TableRow) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TableRow) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TableRow) bindings[4];
        this.mboundView4.setTag(null);
        this.policyTV.setTag(null);
        this.termOfServiceTV.setTag(null);
        this.versionTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 3);
        // Source ids tie each callback to a case in _internalCallbackOnClick: 1 goes to
        // mboundView2, 2 to mboundView3, 3 to mboundView4, 4 to termOfServiceTV and 5 to policyTV.
        mCallback25 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        // Sets 0x4 so the first pass attaches the click listeners and computes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every check in executeBindings except the 0x40 test uses a mask that includes
                // 0x4. Bit 0x40 is set during the pass itself whenever a version value exists.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including straight after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the id this binding uses for the view model variable, the same id setViewModel
        // passes to notifyPropertyChanged. Any other id is rejected with false.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.about.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass reread Play Services availability and the version LiveData,
            // but does not reattach listeners; these read mViewModel at click time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetCurrentVersionName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetCurrentVersionName(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetCurrentVersionName, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. This sets 0x1, and returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetCurrentVersionNameText = null;
        com.calsatec.triumphfx.ui.menu.about.AboutViewModel viewModel = mViewModel;
        boolean viewModelIsPlayServicesAvailable = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetCurrentVersionName = null;
        java.lang.String viewModelGetCurrentVersionNameValue = null;
        int viewModelIsPlayServicesAvailableViewGONEViewVISIBLE = 0;
        boolean viewModelGetCurrentVersionNameValueNotNull = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Only a new view model or a full refresh rereads availability; a LiveData change
            // alone leaves the row's visibility as it was.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPlayServicesAvailable()
                    viewModelIsPlayServicesAvailable = viewModel.isPlayServicesAvailable();
                }
                // If available is true the row is GONE, which hides mboundView4, the row with
                // callback id 3. If it is false, or the view model is null, the row is VISIBLE.
                if(viewModelIsPlayServicesAvailable) {
                        // 0x10 and 0x8 only record the branch taken; nothing later in the pass
                        // reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read viewModelIsPlayServicesAvailable ? View.GONE : View.VISIBLE
                viewModelIsPlayServicesAvailableViewGONEViewVISIBLE = ((viewModelIsPlayServicesAvailable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                if (viewModel != null) {
                    // read viewModel.getGetCurrentVersionName()
                    viewModelGetCurrentVersionName = viewModel.getGetCurrentVersionName();
                }

                // Registers the current LiveData in slot 0, replacing any earlier one, so its
                // later changes reach onFieldChange. A null view model passes null here, leaving
                // nothing observed.
                updateLiveDataRegistration(0, viewModelGetCurrentVersionName);


                if (viewModelGetCurrentVersionName != null) {
                    // read viewModel.getGetCurrentVersionName().getValue()
                    viewModelGetCurrentVersionNameValue = viewModelGetCurrentVersionName.getValue();
                }


                // read viewModel.getGetCurrentVersionName().getValue() != null
                viewModelGetCurrentVersionNameValueNotNull = (viewModelGetCurrentVersionNameValue) != (null);
            // Inside the 0x7 block this test always passes. It sets 0x40 when the value exists and
            // 0x20 otherwise, and only 0x40 is read below.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetCurrentVersionNameValueNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read @string/about_versionWithNumber
                viewModelGetCurrentVersionNameText = versionTV.getResources().getString(R.string.about_versionWithNumber, viewModelGetCurrentVersionNameValue);
        }

        // Uses the formatted text when the value exists and the noValue string otherwise. A null
        // view model or a LiveData holding no value therefore shows noValue.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.getGetCurrentVersionName().getValue() != null ? getResources.getString(R.string.about_versionWithNumber, viewModel.getGetCurrentVersionName().getValue()) : getResources.getString(R.string.noValue)
                viewModelGetCurrentVersionNameText = ((viewModelGetCurrentVersionNameValueNotNull) ? (viewModelGetCurrentVersionNameText) : (versionTV.getResources().getString(R.string.noValue)));
        }
        // Listeners are attached only on a full refresh, which happens once after construction
        // unless invalidateAll runs again. They are reused across view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback25);
            this.mboundView3.setOnClickListener(mCallback26);
            this.mboundView4.setOnClickListener(mCallback27);
            this.policyTV.setOnClickListener(mCallback29);
            this.termOfServiceTV.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setVisibility(viewModelIsPlayServicesAvailableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text, so unchanged versions cause no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionTV, viewModelGetCurrentVersionNameText);
        }
    }

    /**
     * Dispatches a click by source id. viewModel is copied to a local first so a concurrent
     * setViewModel cannot make it null between the check and the call. A click with no view model
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calsatec.triumphfx.ui.menu.about.AboutViewModel viewModel = mViewModel;
        // viewModel.onPrivacyPolicyClicked()
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel.onCheckForUpdatesClicked()
        boolean viewModelJavaLangObjectNull_2 = false;
        // viewModel.onTermsOfServiceClicked()
        boolean viewModelJavaLangObjectNull_3 = false;
        // viewModel.onDisableAppOptimizeClicked()
        boolean viewModelJavaLangObjectNull_4 = false;
        // viewModel.onWhatIsFreshClicked()
        boolean viewModelJavaLangObjectNull_5 = false;



        // For example, a tap on policyTV arrives as source id 5 and calls onPrivacyPolicyClicked.
        // An id with no matching case is ignored.
        switch(sourceId) {
            case 5: {
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {

                    viewModel.onPrivacyPolicyClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {

                    viewModel.onCheckForUpdatesClicked();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull_3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_3) {

                    viewModel.onTermsOfServiceClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull_4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_4) {

                    viewModel.onDisableAppOptimizeClicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull_5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_5) {

                    viewModel.onWhatIsFreshClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
