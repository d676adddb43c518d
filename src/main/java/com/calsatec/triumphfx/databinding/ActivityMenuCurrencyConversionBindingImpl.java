/*
 * Connects the currency conversion screen's layout to a MenuCurrencyConversionViewModel. It finds
 * the screen's views once, hands them to the ActivityMenuCurrencyConversionBinding superclass, and
 * wires three buttons to view model handlers. setViewModel, invalidateAll and the three observed
 * LiveData lists record pending work as bits in mDirtyFlags. executeBindings later reads and
 * clears those bits and refreshes only the views whose source changed. The two currency spinners
 * receive string lists and the rates table RecyclerView receives CurrencyRates, all through
 * BindingAdaptersKt, while clicks come back through _internalCallbackOnClick keyed by the small id
 * each listener was built with.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

public class ActivityMenuCurrencyConversionBindingImpl extends ActivityMenuCurrencyConversionBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    /**
     * Left null, so mapBindings is given no table of included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to their slot in the bindings array; slots 7 to 35 are found this
        // way, while slots 0 to 6, the root and the six views this class writes to, have no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.typeRG, 7);
        sViewsWithIds.put(R.id.debitFromRB, 8);
        sViewsWithIds.put(R.id.creditToRB, 9);
        sViewsWithIds.put(R.id.fromCurrencyMCV, 10);
        sViewsWithIds.put(R.id.fromCurrencyIV, 11);
        sViewsWithIds.put(R.id.fromCurrencyTitleTV, 12);
        sViewsWithIds.put(R.id.toCurrencyMCV, 13);
        sViewsWithIds.put(R.id.toCurrencyIV, 14);
        sViewsWithIds.put(R.id.toCurrencyTitleTV, 15);
        sViewsWithIds.put(R.id.amountRL, 16);
        sViewsWithIds.put(R.id.amountTIL, 17);
        sViewsWithIds.put(R.id.amountET, 18);
        sViewsWithIds.put(R.id.amountCurrencyTV, 19);
        sViewsWithIds.put(R.id.exchangeRateMCV, 20);
        sViewsWithIds.put(R.id.exchangeRateTitleTV, 21);
        sViewsWithIds.put(R.id.exchangeRateTV, 22);
        sViewsWithIds.put(R.id.youPayMCV, 23);
        sViewsWithIds.put(R.id.youPayTitleTV, 24);
        sViewsWithIds.put(R.id.youPayTV, 25);
        sViewsWithIds.put(R.id.youGetMCV, 26);
        sViewsWithIds.put(R.id.youGetTitleTV, 27);
        sViewsWithIds.put(R.id.youGetTV, 28);
        sViewsWithIds.put(R.id.ratesTableTitleTV, 29);
        sViewsWithIds.put(R.id.ratesTableCV, 30);
        sViewsWithIds.put(R.id.rateTableTitleLL, 31);
        sViewsWithIds.put(R.id.refreshRateLoading, 32);
        sViewsWithIds.put(R.id.rateTableClickableOverlay, 33);
        sViewsWithIds.put(R.id.blankView, 34);
        sViewsWithIds.put(R.id.loading, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Built in the constructor; the ids these listeners carry, not their field names, decide which
     * view model handler a click reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    /**
     * Pending work as bits: 0x1 to-currency list, 0x2 rates list, 0x4 from-currency list, 0x8 view
     * model, 0x10 full refresh. Starting at -1L sets every bit, so hasPendingBindings reports true
     * even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ActivityMenuCurrencyConversionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the number of slots in the bindings array, one for each view index from 0 through
        // 35 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityMenuCurrencyConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the LiveData registration ids 0, 1
        // and 2 used in executeBindings and onFieldChange; each cast takes one slot from the
        // bindings array in the order the superclass constructor expects.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[19]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (android.widget.RelativeLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (android.view.View) bindings[34]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.ImageButton) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[11]
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (android.widget.Spinner) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ProgressBar) bindings[35]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.view.View) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[31]
                , (com.google.android.material.card.MaterialCardView) bindings[30]
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.TextView) bindings[29]
                , (android.widget.ProgressBar) bindings[32]
                , (android.widget.ImageView) bindings[14]
                , (com.google.android.material.card.MaterialCardView) bindings[13]
                , (android.widget.Spinner) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.RadioGroup) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (com.google.android.material.card.MaterialCardView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[24]
        );
        // Clears the tags on the root and the six views this class writes to, now that they are
        // held in fields.
        this.exchangeRateIB.setTag(null);
        this.fromCurrencySpinner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.proceedBTN.setTag(null);
        this.rateTableRV.setTag(null);
        this.ratesTableRefreshIB.setTag(null);
        this.toCurrencySpinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        mCallback76 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        // Queues the first full pass so the listeners and all three lists are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, since every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that setters and LiveData change handlers use when writing
        // mDirtyFlags.
        synchronized(this) {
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
        // 44 is the generated id of the "viewModel" variable
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion.MenuCurrencyConversionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion.MenuCurrencyConversionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x8 is set, but every data mask in executeBindings includes 0x8, so a new view
            // model re-reads and re-registers all three lists; click listeners are not reset
            // because they read mViewModel at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration, and the casts
        // rely on that pairing, so an id changed in executeBindings must change here too;
        // returning true marks the binding for another pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetSpinner2List((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelGetCurrencyRatesList((androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.menuAccountBalance.CurrencyRates>>) object, fieldId);
            case 2 :
                return onChangeViewModelGetSpinner1List((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetSpinner2List(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelGetSpinner2List, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; any other id is ignored and false
        // is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCurrencyRatesList(androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.menuAccountBalance.CurrencyRates>> ViewModelGetCurrencyRatesList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetSpinner1List(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelGetSpinner1List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelGetSpinner2List = null;
        java.util.List<java.lang.String> viewModelGetSpinner2ListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.menuAccountBalance.CurrencyRates>> viewModelGetCurrencyRatesList = null;
        java.util.List<com.calsatec.triumphfx.network.menuAccountBalance.CurrencyRates> viewModelGetCurrencyRatesListGetValue = null;
        com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion.MenuCurrencyConversionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelGetSpinner1List = null;
        java.util.List<java.lang.String> viewModelGetSpinner1ListGetValue = null;

        // 0x19 is 0x10, 0x8 and 0x1: a full refresh, a new view model, or a change in the
        // to-currency list. Example: if only the rates list changed, dirtyFlags is 0x2, so this
        // block and the 0x1c block are skipped and only the 0x1a block runs.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSpinner2List
                    viewModelGetSpinner2List = viewModel.getGetSpinner2List();
                }
                // Runs even when viewModel is null, passing null so an observer on an earlier
                // LiveData is dropped.
                updateLiveDataRegistration(0, viewModelGetSpinner2List);


                // A missing LiveData or an unset value leaves the list null, and null is then what
                // the spinner adapter receives.
                if (viewModelGetSpinner2List != null) {
                    // read viewModel.getSpinner2List.getValue()
                    viewModelGetSpinner2ListGetValue = viewModelGetSpinner2List.getValue();
                }
        }
        // 0x1a combines 0x10, 0x8 and 0x2, the rates list bit.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCurrencyRatesList
                    viewModelGetCurrencyRatesList = viewModel.getGetCurrencyRatesList();
                }
                updateLiveDataRegistration(1, viewModelGetCurrencyRatesList);


                if (viewModelGetCurrencyRatesList != null) {
                    // read viewModel.getCurrencyRatesList.getValue()
                    viewModelGetCurrencyRatesListGetValue = viewModelGetCurrencyRatesList.getValue();
                }
        }
        // 0x1c combines 0x10, 0x8 and 0x4, the from-currency list bit.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getSpinner1List
                    viewModelGetSpinner1List = viewModel.getGetSpinner1List();
                }
                updateLiveDataRegistration(2, viewModelGetSpinner1List);


                if (viewModelGetSpinner1List != null) {
                    // read viewModel.getSpinner1List.getValue()
                    viewModelGetSpinner1ListGetValue = viewModelGetSpinner1List.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full refresh, which the constructor's invalidateAll
            // guarantees at least once.
            this.exchangeRateIB.setOnClickListener(mCallback74);
            this.proceedBTN.setOnClickListener(mCallback76);
            this.ratesTableRefreshIB.setOnClickListener(mCallback75);
        }
        // Each view write uses the same mask as its read above, so a view is written only in a
        // pass where its list was read.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.setSpinnerItem(this.fromCurrencySpinner, viewModelGetSpinner1ListGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.rateTableRV, viewModelGetCurrencyRatesListGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.calsatec.triumphfx.util.BindingAdaptersKt.setSpinnerItem(this.toCurrencySpinner, viewModelGetSpinner2ListGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null check so the check and the call
        // see the same reference; with no view model a click does nothing.
        switch(sourceId) {
            // Source id 1 belongs to exchangeRateIB.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion.MenuCurrencyConversionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRatesTableButtonClicked();
                }
                break;
            }
            // Source id 2 belongs to ratesTableRefreshIB.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion.MenuCurrencyConversionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRefreshRatesTableButtonClicked();
                }
                break;
            }
            // Source id 3 belongs to proceedBTN.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion.MenuCurrencyConversionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onProceedButtonClicked();
                }
                break;
            }
        }
    }
}
