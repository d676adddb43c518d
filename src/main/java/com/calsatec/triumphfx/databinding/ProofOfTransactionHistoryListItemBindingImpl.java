/*
 * Binds one proof-of-transaction history row: it keeps the row data and click callback in the
 * parent's fields, tracks what changed in a dirty-flag word, and on executeBindings writes the id,
 * sending bank country, transaction type, date and document count into the row's views. Setters
 * set a flag bit and call requestRebind; executeBindings takes and clears the flags under the
 * lock, then recomputes texts only when new data or a full invalidation is pending. Taps on
 * clickableOverlay reach _internalCallbackOnClick through mCallback70, which reads the current
 * callback and data at tap time, so a new callback needs no view update.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsatec.triumphfx.R;
import com.calsatec.triumphfx.network.Document;

import java.util.List;

/**
 * Implementing the Listener interface lets this binding serve as the target of its own click
 * wrapper.
 */
public class ProofOfTransactionHistoryListItemBindingImpl extends ProofOfTransactionHistoryListItemBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the four views that receive no data are looked up by id; slots 1 to 6 are found
        // through their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.potImageFL, 7);
        sViewsWithIds.put(R.id.potIV, 8);
        sViewsWithIds.put(R.id.potNextIV, 9);
        sViewsWithIds.put(R.id.separatorLine1, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public ProofOfTransactionHistoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, six tagged views and four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProofOfTransactionHistoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: overlay is 6, date 5, id 4, country 3 and
        // type 2, and each cast must match the layout's view type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Clears the tags of the tagged views once mapping no longer needs them.
        this.clickableOverlay.setTag(null);
        this.createdAtTV.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 has no id and no public field; executeBindings writes the document count
        // into it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.potIdTV.setTag(null);
        this.potSendingBankCountryTV.setTag(null);
        this.potTransactionTypeTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings attaches the click listener and fills every
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full refresh, distinct from 0x1 and 0x2, which the two setters
                // set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 and 38 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows it was not handled.
        if (39 == variableId) {
            // A value of the wrong type fails here with ClassCastException.
            setProofOfTransactionsHistoryDataCallback((com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory.ProofOfTransactionsHistoryListAdapter.ProofOfTransactionsHistoryClick) variable);
        }
        else if (38 == variableId) {
            setProofOfTransactions((com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProofOfTransactionsHistoryDataCallback(@Nullable com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory.ProofOfTransactionsHistoryListAdapter.ProofOfTransactionsHistoryClick ProofOfTransactionsHistoryDataCallback) {
        this.mProofOfTransactionsHistoryDataCallback = ProofOfTransactionsHistoryDataCallback;
        synchronized(this) {
            // No view depends on bit 0x1 in executeBindings, since the click handler reads this
            // field when tapped; the scheduled rebind only clears the flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setProofOfTransactions(@Nullable com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions ProofOfTransactions) {
        this.mProofOfTransactions = ProofOfTransactions;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next executeBindings recomputes and writes
            // all row texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions proofOfTransactions = mProofOfTransactions;
        boolean proofOfTransactionsDocumentsIsEmpty = false;
        boolean proofOfTransactionsDocumentsNotEmpty = false;
        boolean proofOfTransactionsTransactionTypeIsNull = false;
        boolean proofOfTransactionsSendingBankCountryIsNull = false;
        java.lang.String sendingBankCountryText = null;
        java.lang.String proofOfTransactionsSendingBankCountry = null;
        java.lang.String proofOfTransactionsTransactionAt = null;
        java.lang.String idText = null;
        int proofOfTransactionsId = 0;
        List<Document> proofOfTransactionsDocuments = null;
        int proofOfTransactionsDocumentsSize = 0;
        java.lang.String proofOfTransactionsTransactionType = null;
        java.lang.String transactionTypeText = null;
        java.lang.String documentCount = null;
        int documentCountVisibility = 0;

        // Runs for new data (0x2) or a full refresh (0x4); a callback-only change skips it and
        // leaves the views untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data every value keeps its default: id 0, null strings and no document
                // list.
                if (proofOfTransactions != null) {
                    // read proofOfTransactions.id
                    proofOfTransactionsId = proofOfTransactions.getId();
                    // read proofOfTransactions.documents
                    proofOfTransactionsDocuments = proofOfTransactions.getDocuments();
                    // read proofOfTransactions.transactionAt
                    proofOfTransactionsTransactionAt = proofOfTransactions.getTransactionAt();
                    // read proofOfTransactions.transactionType
                    proofOfTransactionsTransactionType = proofOfTransactions.getTransactionType();
                    // read proofOfTransactions.sendingBankCountry
                    proofOfTransactionsSendingBankCountry = proofOfTransactions.getSendingBankCountry();
                }


                // format proofOfTransactions.id with @string/idWithHash
                idText = potIdTV.getResources().getString(R.string.idWithHash, proofOfTransactionsId);
            // read proofOfTransactions.transactionType == null
            proofOfTransactionsTransactionTypeIsNull = (proofOfTransactionsTransactionType) == (null);
            // read proofOfTransactions.sendingBankCountry == null
            proofOfTransactionsSendingBankCountryIsNull = (proofOfTransactionsSendingBankCountry) == (null);
        if((dirtyFlags & 0x6L) != 0) {
            if(proofOfTransactionsTransactionTypeIsNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(proofOfTransactionsSendingBankCountryIsNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
                // Example: a list of three documents gives size 3 and not-empty true, so the count
                // view shows "3" and is VISIBLE; an empty list gives GONE.
                if (proofOfTransactionsDocuments != null) {
                    // read proofOfTransactions.documents.isEmpty()
                    proofOfTransactionsDocumentsIsEmpty = proofOfTransactionsDocuments.isEmpty();
                    // read proofOfTransactions.documents.size()
                    proofOfTransactionsDocumentsSize = proofOfTransactionsDocuments.size();
                }
                // read !proofOfTransactions.documents.isEmpty()
                proofOfTransactionsDocumentsNotEmpty = !proofOfTransactionsDocumentsIsEmpty;
                // Integer.toString gives the plain count, such as "3", with no formatting.
                documentCount = java.lang.Integer.toString(proofOfTransactionsDocumentsSize);
            if((dirtyFlags & 0x6L) != 0) {
                if(proofOfTransactionsDocumentsNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read !proofOfTransactions.documents.isEmpty() ? View.VISIBLE : View.GONE
                documentCountVisibility = (proofOfTransactionsDocumentsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // A null country or transaction type is replaced by the noValue string resource; any other
        // value is shown unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            // read proofOfTransactions.sendingBankCountry == null ? @string/noValue : proofOfTransactions.sendingBankCountry
            sendingBankCountryText = proofOfTransactionsSendingBankCountryIsNull
                    ? potSendingBankCountryTV.getResources().getString(R.string.noValue)
                    : proofOfTransactionsSendingBankCountry;
            // read proofOfTransactions.transactionType == null ? @string/noValue : proofOfTransactions.transactionType
            transactionTypeText = proofOfTransactionsTransactionTypeIsNull
                    ? potTransactionTypeTV.getResources().getString(R.string.noValue)
                    : proofOfTransactionsTransactionType;
        }
        // The listener is attached only on a full refresh, which the constructor triggers, because
        // the same mCallback70 serves every bind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickableOverlay.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Date formatting is left to changeDateTimeToDateType2, which receives null when the
            // row has no data.
            com.calsatec.triumphfx.util.BindingAdaptersKt.changeDateTimeToDateType2(this.createdAtTV, proofOfTransactionsTransactionAt);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same data does not relayout the row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, documentCount);
            this.mboundView1.setVisibility(documentCountVisibility);
            // The id text comes from the idWithHash string resource with the id as its argument,
            // so null data shows it with 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.potIdTV, idText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.potSendingBankCountryTV, sendingBankCountryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.potTransactionTypeTV, transactionTypeText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // proofOfTransactionsHistoryDataCallback
        com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory.ProofOfTransactionsHistoryListAdapter.ProofOfTransactionsHistoryClick proofOfTransactionsHistoryDataCallback = mProofOfTransactionsHistoryDataCallback;
        // proofOfTransactions
        com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions proofOfTransactions = mProofOfTransactions;
        // proofOfTransactionsHistoryDataCallback != null
        boolean proofOfTransactionsHistoryDataCallbackNotNull = false;



        // A null callback turns the tap into a no-op; otherwise the callback gets the row data
        // held at tap time, which may be null.
        proofOfTransactionsHistoryDataCallbackNotNull = (proofOfTransactionsHistoryDataCallback) != (null);
        // proofOfTransactionsHistoryDataCallback != null
        if (proofOfTransactionsHistoryDataCallbackNotNull) {
            // callback.onClick(proofOfTransactions)
            proofOfTransactionsHistoryDataCallback.onClick(proofOfTransactions);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
