/*
 * Binds the fund manager portfolio screen to a FundManagerPortfolioViewModel. The constructor maps
 * the inflated view tree into an indexed array of views, hands the views to the superclass and
 * schedules a full bind. A bitmask of dirty flags records what changed: the observed FundManager
 * LiveData (0x1), the view model (0x2) or everything (0x4). executeBindings reads and clears that
 * mask under a lock, then writes the current FundManager values into text views, the profile image
 * and the visibility of pammTV. LiveData changes arrive through onFieldChange, and clicks on the
 * agreement card and the manage button reach the view model through _internalCallbackOnClick by
 * callback id.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.generated.callback.OnClickListener;
import com.calsatec.triumphfx.network.fundManagement.FundManager;
import com.calsatec.triumphfx.ui.menu.fundManagement.fundManagerPortfolio.FundManagerPortfolioViewModel;
import com.calsatec.triumphfx.util.BindingAdaptersKt;

/**
 * Implements OnClickListener.Listener so that both click callback objects created in the
 * constructor report back here with their own source id.
 */
public class ActivityFundManagerPortfolioBindingImpl extends ActivityFundManagerPortfolioBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 10 to 33 of the bindings array for views that have an id
        // but no expression; slots 0 to 9 hold the root and the views with expressions, which the
        // constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fundManagerInfoMCV, 10);
        sViewsWithIds.put(R.id.fundManagerInfoCL, 11);
        sViewsWithIds.put(R.id.accountIdTitleTV, 12);
        sViewsWithIds.put(R.id.registeredTitleTV, 13);
        sViewsWithIds.put(R.id.minAttachmentTitleTV, 14);
        sViewsWithIds.put(R.id.fundManagerProfileIV, 15);
        sViewsWithIds.put(R.id.fundManagerProfitSharingMCV, 16);
        sViewsWithIds.put(R.id.fundManagerProfitSharingCL, 17);
        sViewsWithIds.put(R.id.profitSharingChartCL, 18);
        sViewsWithIds.put(R.id.profitManager_progressbar, 19);
        sViewsWithIds.put(R.id.profitClient_progressbar, 20);
        sViewsWithIds.put(R.id.number_of_calories, 21);
        sViewsWithIds.put(R.id.clientTitleTV, 22);
        sViewsWithIds.put(R.id.fundManagerTitleTV, 23);
        sViewsWithIds.put(R.id.maturityDurationTR, 24);
        sViewsWithIds.put(R.id.maturityDurationTitleTV, 25);
        sViewsWithIds.put(R.id.maturityDurationTV, 26);
        sViewsWithIds.put(R.id.fundManagerAgreementCL, 27);
        sViewsWithIds.put(R.id.agreementTitleTV, 28);
        sViewsWithIds.put(R.id.agreementStatusIV, 29);
        sViewsWithIds.put(R.id.agreementTV, 30);
        sViewsWithIds.put(R.id.fundManagerAgreementNextIV, 31);
        sViewsWithIds.put(R.id.blankView, 32);
        sViewsWithIds.put(R.id.loading, 33);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView profileImage;
    // variables
    @Nullable
    private final View.OnClickListener manageMyFaCallback;
    @Nullable
    private final View.OnClickListener lpoaCallback;

    public ActivityFundManagerPortfolioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array, one more than the highest slot, 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityFundManagerPortfolioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, here only the FundManager LiveData in slot 0;
        // the casts must follow the order of the superclass constructor parameters.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (ImageView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            , (View) bindings[32]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (ConstraintLayout) bindings[27]
            , (MaterialCardView) bindings[8]
            , (ImageView) bindings[31]
            , (ConstraintLayout) bindings[11]
            , (MaterialCardView) bindings[10]
            , (MaterialCardView) bindings[15]
            , (ConstraintLayout) bindings[17]
            , (MaterialCardView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[23]
            , (ProgressBar) bindings[33]
            , (MaterialButton) bindings[9]
            , (TableRow) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[20]
            , (ProgressBar) bindings[19]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate the views that carry expressions.
        this.accountIdTV.setTag(null);
        this.clientProfitSharingPercentTV.setTag(null);
        this.fundManagerAgreementMCV.setTag(null);
        this.fundManagerProfitSharingPercentTV.setTag(null);
        this.manageMyFaBTN.setTag(null);
        // Slots 0 and 4 are not passed to the superclass, so this class keeps its own references
        // to the root layout and the profile image.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileImage = (ImageView) bindings[4];
        this.profileImage.setTag(null);
        this.minAttachmentTV.setTag(null);
        this.pammTV.setTag(null);
        this.registeredTV.setTag(null);
        setRootTag(root);
        // listeners
        manageMyFaCallback = new OnClickListener(this, 2);
        lpoaCallback = new OnClickListener(this, 1);
        // Sets the 0x4 flag, so the first executeBindings both fills the views and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 alone already passes every 0x7 test and the
                // listener test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones value set by the field initializer, counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 44 is the variable id for viewModel, the same id sent by notifyPropertyChanged; any
        // other id returns false to show the variable was not taken.
        if (44 == variableId) {
            setViewModel((FundManagerPortfolioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FundManagerPortfolioViewModel ViewModel) {
        // The field is assigned before 0x2 is raised, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings registers with
        // updateLiveDataRegistration(0, ...); other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetFundManager((LiveData<FundManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetFundManager(LiveData<FundManager> ViewModelGetFundManager, int fieldId) {
        // Only fieldId 0 marks the LiveData as dirty (0x1); returning true reports the change as
        // one that needs a rebind.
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
        // Copies the mask and clears it under the lock, so a flag raised while this pass runs is
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetFundManagerViewerLogin = 0;
        Integer viewModelGetFundManagerViewerLoginBoxed = null;
        boolean viewModelGetFundManagerViewerLoginNotZero = false;
        boolean viewModelGetFundManagerProfitInvestorPercentIsNull = false;
        boolean viewModelGetFundManagerIsPammFundManager = false;
        Boolean viewModelGetFundManagerIsPammFundManagerBoxed = null;
        LiveData<FundManager> viewModelGetFundManager = null;
        FundManager viewModelGetFundManagerValue = null;
        FundManagerPortfolioViewModel viewModel = mViewModel;
        String viewModelGetFundManagerProfitManagerPercent = null;
        boolean viewModelGetFundManagerProfitManagerPercentIsNull = false;
        String viewModelGetFundManagerProfitInvestorPercent = null;
        String viewModelGetFundManagerAttachmentMinimumAmount = null;
        boolean viewModelGetFundManagerAttachmentMinimumAmountNotNull = false;
        String viewModelGetFundManagerProfilePhoto = null;
        String viewModelGetFundManagerRegisteredAt = null;
        int viewModelGetFundManagerIsPammFundManagerViewVISIBLEViewGONE = 0;
        String clientProfitSharingText = null;
        String fundManagerProfitSharingText = null;
        String minAttachmentText = null;
        String viewerLoginText = null;
        String accountIdText = null;

        // 0x7 covers a LiveData change, a new view model and a full rebind, and each of these
        // needs the FundManager values read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFundManager
                    viewModelGetFundManager = viewModel.getGetFundManager();
                }
                // Points observation slot 0 at the current LiveData, so that after setViewModel
                // the new model's LiveData, not the old one, drives onFieldChange.
                updateLiveDataRegistration(0, viewModelGetFundManager);

                if (viewModelGetFundManager != null) {
                    // read viewModel.getFundManager.getValue()
                    viewModelGetFundManagerValue = viewModelGetFundManager.getValue();
                }

                // With no view model, no LiveData or no value, every field local stays null: each
                // text then falls back to noValue and pammTV becomes GONE.
                if (viewModelGetFundManagerValue != null) {
                    // read viewModel.getFundManager.getValue().getAttachmentMinimumAmount()
                    viewModelGetFundManagerAttachmentMinimumAmount = viewModelGetFundManagerValue.getAttachmentMinimumAmount();
                    // read viewModel.getFundManager.getValue().getViewerLogin()
                    viewModelGetFundManagerViewerLoginBoxed = viewModelGetFundManagerValue.getViewerLogin();
                    // read viewModel.getFundManager.getValue().getProfilePhoto()
                    viewModelGetFundManagerProfilePhoto = viewModelGetFundManagerValue.getProfilePhoto();
                    // read viewModel.getFundManager.getValue().getProfitInvestorPercent()
                    viewModelGetFundManagerProfitInvestorPercent = viewModelGetFundManagerValue.getProfitInvestorPercent();
                    // read viewModel.getFundManager.getValue().getRegisteredAt()
                    viewModelGetFundManagerRegisteredAt = viewModelGetFundManagerValue.getRegisteredAt();
                    // read viewModel.getFundManager.getValue().getProfitManagerPercent()
                    viewModelGetFundManagerProfitManagerPercent = viewModelGetFundManagerValue.getProfitManagerPercent();
                    // read viewModel.getFundManager.getValue().isPammFundManager()
                    viewModelGetFundManagerIsPammFundManagerBoxed = viewModelGetFundManagerValue.isPammFundManager();
                }

                // read viewModel.getFundManager.getValue().getAttachmentMinimumAmount() != null
                viewModelGetFundManagerAttachmentMinimumAmountNotNull = (viewModelGetFundManagerAttachmentMinimumAmount) != (null);
            // Records which branch applies in the local mask: 0x40 when a minimum amount exists
            // and 0x20 when it does not; the inner test repeats the outer one, so it holds here.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetFundManagerAttachmentMinimumAmountNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // safeUnbox turns a null login into 0, which later selects the noValue text.
                viewModelGetFundManagerViewerLogin = ViewDataBinding.safeUnbox(viewModelGetFundManagerViewerLoginBoxed);

                // read (viewModel.getFundManager.getValue().getProfitInvestorPercent()) == (null)
                viewModelGetFundManagerProfitInvestorPercentIsNull = (viewModelGetFundManagerProfitInvestorPercent) == (null);
            // 0x10 is raised for a null investor percent and 0x8 otherwise.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetFundManagerProfitInvestorPercentIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (viewModel.getFundManager.getValue().getProfitManagerPercent()) == (null)
                viewModelGetFundManagerProfitManagerPercentIsNull = (viewModelGetFundManagerProfitManagerPercent) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetFundManagerProfitManagerPercentIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read viewModel.getFundManager.getValue().isPammFundManager()
                viewModelGetFundManagerIsPammFundManager = ViewDataBinding.safeUnbox(viewModelGetFundManagerIsPammFundManagerBoxed);
            // A null isPammFundManager unboxes to false, which hides pammTV.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetFundManagerIsPammFundManager) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read viewModel.getFundManager.getValue().getViewerLogin() != 0
                viewModelGetFundManagerViewerLoginNotZero = viewModelGetFundManagerViewerLogin != 0;
                // read viewModel.getFundManager.getValue().isPammFundManager() ? View.VISIBLE : View.GONE
                viewModelGetFundManagerIsPammFundManagerViewVISIBLEViewGONE = viewModelGetFundManagerIsPammFundManager ? View.VISIBLE : View.GONE;
            // 0x1000 is raised for a nonzero login and gates the Integer.toString below; for
            // example, login 12345 shows "12345", while 0 shows noValue.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetFundManagerViewerLoginNotZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // A null percent string is replaced by the noValue resource text, and a non-null one is
        // shown as it is.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelGetFundManagerProfitInvestorPercentIsNull) {
                clientProfitSharingText = clientProfitSharingPercentTV.getResources().getString(R.string.noValue);
            } else {
                clientProfitSharingText = viewModelGetFundManagerProfitInvestorPercent;
            }
            if (viewModelGetFundManagerProfitManagerPercentIsNull) {
                fundManagerProfitSharingText = fundManagerProfitSharingPercentTV.getResources().getString(R.string.noValue);
            } else {
                fundManagerProfitSharingText = viewModelGetFundManagerProfitManagerPercent;
            }
        }
        // 0x40 is raised in this pass only when the amount is non-null, so the format string
        // noTranslate_balanceWithUSD always receives a real amount.
        if ((dirtyFlags & 0x40L) != 0) {
                minAttachmentText = minAttachmentTV.getResources().getString(R.string.noTranslate_balanceWithUSD, viewModelGetFundManagerAttachmentMinimumAmount);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                viewerLoginText = Integer.toString(viewModelGetFundManagerViewerLogin);
        }
        // The else branch runs only when no 0x7 bit is set, and then none of the setText calls
        // below use minAttachmentText.
        if ((dirtyFlags & 0x7L) != 0) {
            if (!viewModelGetFundManagerAttachmentMinimumAmountNotNull) {
                minAttachmentText = minAttachmentTV.getResources().getString(R.string.noValue);
            }
            if (viewModelGetFundManagerViewerLoginNotZero) {
                accountIdText = viewerLoginText;
            } else {
                accountIdText = accountIdTV.getResources().getString(R.string.noValue);
            }
        } else {
            minAttachmentText = null;
        }
        // All data writes share one 0x7 gate, so a change to any one input rewrites every bound
        // view.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.accountIdTV, accountIdText);
            TextViewBindingAdapter.setText(this.clientProfitSharingPercentTV, clientProfitSharingText);
            TextViewBindingAdapter.setText(this.fundManagerProfitSharingPercentTV, fundManagerProfitSharingText);
            // The photo and date strings may be null here; what happens with null is left to the
            // BindingAdaptersKt methods.
            BindingAdaptersKt.setProfilePhoto(this.profileImage, viewModelGetFundManagerProfilePhoto);
            TextViewBindingAdapter.setText(this.minAttachmentTV, minAttachmentText);
            // pammTV is VISIBLE only when isPammFundManager is true, and GONE for false or null.
            this.pammTV.setVisibility(viewModelGetFundManagerIsPammFundManagerViewVISIBLEViewGONE);
            BindingAdaptersKt.changeDateTimeToDateType1(this.registeredTV, viewModelGetFundManagerRegisteredAt);
        }
        // The callback objects are final and never replaced, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fundManagerAgreementMCV.setOnClickListener(lpoaCallback);
            this.manageMyFaBTN.setOnClickListener(manageMyFaCallback);
        }
    }

    /**
     * Copies mViewModel to a local, so the null check and the call use the same reference; a click
     * with no view model does nothing, and an unknown sourceId is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        FundManagerPortfolioViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLpoaButtonClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onManageMyFaButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.getFundManager
        0x2L: viewModel
        0x4L: full rebind
        0x8L / 0x10L: profitInvestorPercent == null is false / true
        0x20L / 0x40L: attachmentMinimumAmount != null is false / true
        0x80L / 0x100L: profitManagerPercent == null is false / true
        0x200L / 0x400L: pammFundManager is false / true
        0x800L / 0x1000L: viewerLogin != 0 is false / true
    flag mapping end*/
}
