/*
 * Binds the login screen to a LoginViewModel. It observes the view model's LiveData list of
 * LoginViewData in slot 0, passes the current list to loginRV through
 * BindingAdaptersKt.bindRecyclerView, and sends login button clicks to onLoginButtonClicked. Dirty
 * flags follow the mapping at the end: 0x1 for the LiveData, 0x2 for the view model and 0x4 for a
 * full rebind. executeBindings snapshots and clears them under a lock before it touches any view.
 */
package com.calsatec.triumphfx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.generated.callback.OnClickListener;
import com.calsatec.triumphfx.network.login.LoginViewData;
import com.calsatec.triumphfx.ui.login.LoginViewModel;
import com.calsatec.triumphfx.util.BindingAdaptersKt;

import java.util.List;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // loading is the only view with an id and no expression; slots 0 to 2 hold the container,
        // loginRV and loginBTN.
        sViewsWithIds.put(R.id.loading, 3);
    }
    // variables
    @Nullable
    private final View.OnClickListener loginCallback;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, for the login data LiveData.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[3]
            , (MaterialButton) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.container.setTag(null);
        this.loginBTN.setTag(null);
        this.loginRV.setTag(null);
        setRootTag(root);
        // listeners
        loginCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and the 0x4 tests in executeBindings, so assigning
                // it forces a complete bind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 44 is the viewModel variable id, as in setViewModel's notifyPropertyChanged; other ids
        // return false.
        if (44 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model is stored before 0x2 is raised, so the scheduled bind reads the new
            // one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other localFieldId is ignored.
                return onChangeViewModelGetLoginViewData((LiveData<List<LoginViewData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetLoginViewData(LiveData<List<LoginViewData>> ViewModelGetLoginViewData, int fieldId) {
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
            // The mask is copied and cleared under the lock, so a flag set during this pass is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<LoginViewData> viewModelGetLoginViewDataBindRecyclerViewViewModelGetLoginViewData = null;
        LiveData<List<LoginViewData>> viewModelGetLoginViewData = null;
        LoginViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoginViewData
                    viewModelGetLoginViewData = viewModel.getGetLoginViewData();
                }
                // Re-registers slot 0 with the current LiveData, so a replaced view model's old
                // list no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelGetLoginViewData);

                // With no view model, no LiveData or no value yet, bindRecyclerView receives null.
                if (viewModelGetLoginViewData != null) {
                    // read viewModel.getLoginViewData.getValue()
                    viewModelGetLoginViewDataBindRecyclerViewViewModelGetLoginViewData = viewModelGetLoginViewData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.bindRecyclerView(this.loginRV, viewModelGetLoginViewDataBindRecyclerViewViewModelGetLoginViewData);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback is final, so it is attached only on a full rebind.
            this.loginBTN.setOnClickListener(loginCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives while no view model is set is dropped.
        if (viewModelJavaLangObjectNull) {
            viewModel.onLoginButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.getLoginViewData
        0x2L: viewModel
        0x4L: full rebind
    flag mapping end*/
}
