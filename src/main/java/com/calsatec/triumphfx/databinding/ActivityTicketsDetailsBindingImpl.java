/*
 * Binds the ticket details screen's views to a TicketsDetailsViewModel. It watches five LiveData
 * values from the view model: the question post, the replies count, the replies list, the ticket
 * details and the URIs queued for upload. It pushes their contents into text views, image views,
 * recycler views and visibility settings. Each change sets a bit in a shared dirty-flag word under
 * a lock, and executeBindings later takes and clears that word and recomputes only the sections
 * whose mask overlaps it. Clicks on the attachment and send buttons travel through two numbered
 * callbacks to the view model, and an included shimmer placeholder binding is kept in step
 * throughout.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsatec.triumphfx.R;

/**
 * Implements the callback listener interface so that both button click listeners can route back
 * into _internalCallbackOnClick with a numeric source id.
 */
public class ActivityTicketsDetailsBindingImpl extends ActivityTicketsDetailsBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots of the binding array hold included layouts. It is built once for all
     * instances and passed to mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots in the binding array for views that carry an id but no
     * bound expression, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 31, the same slot count passed to mapBindings, so every index from 0 to 30 used
        // in the constructor is in range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // Declares that the view at slot 12, the shimmer layout, contains one included layout
        // whose binding object is stored at slot 16; the constructor later casts slot 16 to
        // TicketsDetailsListShimmerPlaceholderBinding.
        sIncludes.setIncludes(12, 
            new String[] {"tickets_details_list_shimmer_placeholder"},
            new int[] {16},
            new int[] {com.calsatec.triumphfx.R.layout.tickets_details_list_shimmer_placeholder});
        // Slots 17 to 30 come from this id table, while slots 0 to 16 are found through tags or
        // the include declaration above.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put ties one layout id to the slot the constructor reads it back from; for example
        // nestedScrollView lands in slot 17 and is cast to NestedScrollView there.
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.nestedScrollView, 17);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.constraintLayout, 18);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.titleMCV, 19);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.ticket_questionCL, 20);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.questionMCV, 21);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.closedResolvedMsgCV, 22);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.closedResolvedMsgCL, 23);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.closedResolvedMsgTitleTV, 24);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.closedResolvedMsgDescTV, 25);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.textInputLL, 26);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.separatorLine1, 27);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.message_boxCV, 28);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.editText, 29);
        sViewsWithIds.put(com.calsatec.triumphfx.R.id.progressBar_cyclic, 30);
    }
    /**
     * Binding of the shimmer placeholder layout included inside slot 12. Invalidation, pending
     * checks, lifecycle owner and execution are all forwarded to it, so the placeholder updates
     * together with this screen.
     */
    @Nullable
    private final com.calsatec.triumphfx.databinding.TicketsDetailsListShimmerPlaceholderBinding mboundView12;
    /**
     * Click listener for the attachment button, created with source id 1 so
     * _internalCallbackOnClick can tell it apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Click listener for the send button, created with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    /**
     * Finds all 31 views under root in one pass and hands the resulting array to the private
     * constructor, which casts each slot to its view type.
     */
    public ActivityTicketsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The number 5 passed to super is the count of observable slots, matching the five cases in
     * onFieldChange and the registration ids 0 to 4 used in executeBindings.
     */
    private ActivityTicketsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.EditText) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[15]
            , (android.view.View) bindings[27]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that the layout placed on each expression-bound view for mapBindings to
        // find it, leaving the tag free for other use once the views are located.
        this.attachmentIB.setTag(null);
        this.container.setTag(null);
        this.documentRV.setTag(null);
        // Slot 16 holds the included placeholder's binding object rather than a view. Registering
        // it as contained lets it share this binding's lifecycle.
        this.mboundView12 = (com.calsatec.triumphfx.databinding.TicketsDetailsListShimmerPlaceholderBinding) bindings[16];
        setContainedBinding(this.mboundView12);
        this.questionAskedTimeTV.setTag(null);
        this.questionDescTV.setTag(null);
        this.questionIV.setTag(null);
        this.questionImageRV.setTag(null);
        this.questionPdfRV.setTag(null);
        this.questionUsernameTV.setTag(null);
        this.repliesCountTV.setTag(null);
        this.sendIB.setTag(null);
        this.shimmerFrameLayout.setTag(null);
        this.statusTV.setTag(null);
        this.ticketQuestionTitleTV.setTag(null);
        this.ticketRepliesRV.setTag(null);
        this.warningMsgTV.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback102 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Both listeners are built before invalidateAll so that the first executeBindings pass,
        // which sets listeners under flag 0x40, finds them non-null.
        mCallback103 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; without it the views would show layout defaults until
        // some LiveData changed.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and the included placeholder binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x40. Because 0x40 is
                // in every section mask in executeBindings, every section reruns, and the click
                // listeners are set, which happens only under this bit.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated separately because its own flags are not part of
        // this word.
        mboundView12.invalidateAll();
        requestRebind();
    }

    /**
     * Reports whether any view update is still waiting, here or in the included placeholder.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, so a bit set by another thread just
            // before this check is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts a variable by numeric id and returns false for any id that is not the view model,
     * letting the caller know the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the generated id of the viewModel variable
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model must re-read every LiveData from the new instance, so this marks
     * flag 0x20, which is part of every data section mask.
     */
    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns, so changes already pending from LiveData updates are kept
            // for the next pass.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the viewModel property (id 44) changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * The owner decides when LiveData observations are active. Passing it to the included binding
     * gives the placeholder the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot number given to
     * updateLiveDataRegistration, so case 0 is the question, 1 the replies count, 2 the upload
     * URIs, 3 the ticket details and 4 the replies list. Returning true asks for a rebind; unknown
     * slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetSupportPostsQuestion((androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.tickets.SupportPosts>) object, fieldId);
            case 1 :
                return onChangeViewModelGetSupportPostsRepliesCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelGetDocumentToUploadUris((androidx.lifecycle.LiveData<java.util.List<android.net.Uri>>) object, fieldId);
            case 3 :
                return onChangeViewModelGetSupportTicketDetails((androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.tickets.SupportTicketDetails>) object, fieldId);
            case 4 :
                return onChangeViewModelGetSupportPostsReplies((androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.tickets.SupportPosts>>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change of the whole value; only then is bit 0x1 set, which makes only
     * the question section (mask 0x61) rerun.
     */
    private boolean onChangeViewModelGetSupportPostsQuestion(androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.tickets.SupportPosts> ViewModelGetSupportPostsQuestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which reruns only the replies count section (mask 0x62).
     */
    private boolean onChangeViewModelGetSupportPostsRepliesCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelGetSupportPostsRepliesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which reruns only the upload URI section (mask 0x64).
     */
    private boolean onChangeViewModelGetDocumentToUploadUris(androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> ViewModelGetDocumentToUploadUris, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which reruns only the ticket title and status section (mask 0x68).
     */
    private boolean onChangeViewModelGetSupportTicketDetails(androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.tickets.SupportTicketDetails> ViewModelGetSupportTicketDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which reruns only the replies list section (mask 0x70).
     */
    private boolean onChangeViewModelGetSupportPostsReplies(androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.tickets.SupportPosts>> ViewModelGetSupportPostsReplies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It first reads all needed values into locals, then
     * writes to the views in a second batch, each step guarded by a mask of the dirty bits that
     * can affect it. Every mask also contains 0x20 (new view model) and 0x40 (full invalidation).
     * For example, when only the replies count LiveData emits, dirtyFlags is 0x2, so only the
     * 0x62-guarded read and write run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A change arriving
        // while the views are being updated sets a fresh bit and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against a single view model, even if
        // setViewModel runs concurrently.
        com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.tickets.SupportPosts> viewModelGetSupportPostsQuestion2 = null;
        com.calsatec.triumphfx.network.tickets.SupportPosts viewModelGetSupportPostsQuestion = null;
        java.lang.String viewModelGetSupportPostsQuestionMessage = null;
        java.lang.String viewModelGetSupportPostsQuestionSecretAt = null;
        android.graphics.drawable.Drawable viewModelGetSupportPostsQuestionGetRoleImage = null;
        java.util.List<com.calsatec.triumphfx.network.Document> viewModelGetSupportPostsQuestionGetImageOnlyList = null;
        java.lang.String viewModelGetSupportPostsQuestionPublishedAt = null;
        java.util.List<com.calsatec.triumphfx.network.Document> viewModelGetSupportPostsQuestionGetDocumentAndLockedDocumentOnlyList = null;
        boolean viewModelGetSupportPostsQuestionMessageNull = false;
        boolean viewModelGetSupportPostsQuestionSecretAtNull = false;
        boolean viewModelGetSupportPostsQuestionGetImageOnlyListNull = false;
        boolean viewModelGetSupportPostsQuestionGetDocumentAndLockedDocumentOnlyListNull = false;
        int viewModelGetSupportPostsQuestionMessageNullViewGONEViewVISIBLE = 0;
        int viewModelGetSupportPostsQuestionSecretAtNullViewGONEViewVISIBLE = 0;
        int viewModelGetSupportPostsQuestionGetImageOnlyListNullViewGONEViewVISIBLE = 0;
        int viewModelGetSupportPostsQuestionGetDocumentAndLockedDocumentOnlyListNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelConvertDateTimeFormatViewModelGetSupportPostsQuestionGetPublishedAt = null;
        boolean viewModelConvertDateTimeFormatViewModelGetSupportPostsQuestionGetPublishedAtNull = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetSupportPostsRepliesCount = null;
        java.lang.Integer viewModelGetSupportPostsRepliesCountInt0 = null;
        androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> viewModelGetDocumentToUploadUris1 = null;
        java.util.List<android.net.Uri> viewModelGetDocumentToUploadUris = null;
        boolean viewModelGetDocumentToUploadUrisNull = false;
        boolean viewModelGetDocumentToUploadUrisNotEmpty = false;
        int viewModelGetDocumentToUploadUrisNotEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.tickets.SupportTicketDetails> viewModelGetSupportTicketDetails = null;
        com.calsatec.triumphfx.network.tickets.SupportTicketDetails viewModelGetSupportTicketDetailsInt0 = null;
        java.lang.String viewModelGetSupportTicketDetailsGetTitle = null;
        java.lang.String viewModelGetSupportTicketDetailsStatusForDisplay = null;
        boolean viewModelGetSupportTicketDetailsGetTitleNull = false;
        androidx.lifecycle.LiveData<java.util.List<com.calsatec.triumphfx.network.tickets.SupportPosts>> viewModelGetSupportPostsReplies1 = null;
        java.util.List<com.calsatec.triumphfx.network.tickets.SupportPosts> viewModelGetSupportPostsReplies = null;

        // 0x7f covers bits 0 to 6, the only bits ever stored in mDirtyFlags, so this skips all
        // reading when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is question change, view model change or full invalidation.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSupportPostsQuestion
                        viewModelGetSupportPostsQuestion2 = viewModel.getGetSupportPostsQuestion();
                    }
                    // Observes the current question LiveData in slot 0. If the view model now
                    // returns another instance, the old one stops being observed; a null instance
                    // leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelGetSupportPostsQuestion2);


                // getValue can be null before the first emission. All derived fields then stay
                // null, which hides the description, images, documents and warning and uses
                // fallback text.
                if (viewModelGetSupportPostsQuestion2 != null) {
                    // read viewModel.getSupportPostsQuestion.getValue()
                    viewModelGetSupportPostsQuestion = viewModelGetSupportPostsQuestion2.getValue();
                }


                if (viewModelGetSupportPostsQuestion != null) {
                    // read viewModel.getSupportPostsQuestion.getValue().getMessage()
                    viewModelGetSupportPostsQuestionMessage = viewModelGetSupportPostsQuestion.getMessage();
                    // read viewModel.getSupportPostsQuestion.getValue().getSecretAt()
                    viewModelGetSupportPostsQuestionSecretAt = viewModelGetSupportPostsQuestion.getSecretAt();
                    // read viewModel.getSupportPostsQuestion.getValue().getRoleImage()
                    viewModelGetSupportPostsQuestionGetRoleImage = viewModelGetSupportPostsQuestion.getRoleImage();
                    // read viewModel.getSupportPostsQuestion.getValue().getImageOnlyList()
                    viewModelGetSupportPostsQuestionGetImageOnlyList = viewModelGetSupportPostsQuestion.getImageOnlyList();
                    // read viewModel.getSupportPostsQuestion.getValue().getPublishedAt()
                    viewModelGetSupportPostsQuestionPublishedAt = viewModelGetSupportPostsQuestion.getPublishedAt();
                    // read viewModel.getSupportPostsQuestion.getValue().getDocumentAndLockedDocumentOnlyList()
                    viewModelGetSupportPostsQuestionGetDocumentAndLockedDocumentOnlyList = viewModelGetSupportPostsQuestion.getDocumentAndLockedDocumentOnlyList();
                }


                // read viewModel.getSupportPostsQuestion.getValue().getMessage() == null
                viewModelGetSupportPostsQuestionMessageNull = (viewModelGetSupportPostsQuestionMessage) == (null);
                // read viewModel.getSupportPostsQuestion.getValue().getSecretAt() == null
                viewModelGetSupportPostsQuestionSecretAtNull = (viewModelGetSupportPostsQuestionSecretAt) == (null);
                // read viewModel.getSupportPostsQuestion.getValue().getImageOnlyList() == null
                viewModelGetSupportPostsQuestionGetImageOnlyListNull = (viewModelGetSupportPostsQuestionGetImageOnlyList) == (null);
                // read viewModel.getSupportPostsQuestion.getValue().getDocumentAndLockedDocumentOnlyList() == null
                viewModelGetSupportPostsQuestionGetDocumentAndLockedDocumentOnlyListNull = (viewModelGetSupportPostsQuestionGetDocumentAndLockedDocumentOnlyList) == (null);
            // Bits from 0x80 upward are set only in this local copy, never in mDirtyFlags. They
            // record which side of each null check was taken for the rest of this pass.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModelGetSupportPostsQuestionMessageNull) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModelGetSupportPostsQuestionSecretAtNull) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModelGetSupportPostsQuestionGetImageOnlyListNull) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelGetSupportPostsQuestionGetDocumentAndLockedDocumentOnlyListNull) {
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x40000L;
                    }
            }

                    // Called even when there is no question value, in which case it receives a
                    // null published-at string; a null result is replaced further down by the
                    // asked_datetime resource string.
                    if (viewModel != null) {
                        // read viewModel.convertDateTimeFormat(viewModel.getSupportPostsQuestion.getValue().getPublishedAt())
                        viewModelConvertDateTimeFormatViewModelGetSupportPostsQuestionGetPublishedAt = viewModel.convertDateTimeFormat(viewModelGetSupportPostsQuestionPublishedAt);
                    }

                    // read viewModel.getSupportPostsQuestion.getValue().getMessage() == null ? 8 : 0
                    viewModelGetSupportPostsQuestionMessageNullViewGONEViewVISIBLE = ((viewModelGetSupportPostsQuestionMessageNull) ? (8) : (0));
                    // read viewModel.getSupportPostsQuestion.getValue().getSecretAt() == null ? 8 : 0
                    viewModelGetSupportPostsQuestionSecretAtNullViewGONEViewVISIBLE = ((viewModelGetSupportPostsQuestionSecretAtNull) ? (8) : (0));
                    // read viewModel.getSupportPostsQuestion.getValue().getImageOnlyList() == null ? 8 : 0
                    viewModelGetSupportPostsQuestionGetImageOnlyListNullViewGONEViewVISIBLE = ((viewModelGetSupportPostsQuestionGetImageOnlyListNull) ? (8) : (0));
                    // read viewModel.getSupportPostsQuestion.getValue().getDocumentAndLockedDocumentOnlyList() == null ? 8 : 0
                    viewModelGetSupportPostsQuestionGetDocumentAndLockedDocumentOnlyListNullViewGONEViewVISIBLE = ((viewModelGetSupportPostsQuestionGetDocumentAndLockedDocumentOnlyListNull) ? (8) : (0));
                    // read viewModel.convertDateTimeFormat(viewModel.getSupportPostsQuestion.getValue().getPublishedAt()) == null
                    viewModelConvertDateTimeFormatViewModelGetSupportPostsQuestionGetPublishedAtNull = (viewModelConvertDateTimeFormatViewModelGetSupportPostsQuestionGetPublishedAt) == (null);
            // The null result of the date conversion is recorded as bit 0x100000 and the non-null
            // result as 0x80000.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModelConvertDateTimeFormatViewModelGetSupportPostsQuestionGetPublishedAtNull) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            }
            // 0x62 is replies count change, view model change or full invalidation.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSupportPostsRepliesCount
                        viewModelGetSupportPostsRepliesCount = viewModel.getGetSupportPostsRepliesCount();
                    }
                    // Slot 1 observes the replies count; its value may be null and is passed to
                    // setRepliesCount unchanged.
                    updateLiveDataRegistration(1, viewModelGetSupportPostsRepliesCount);


                if (viewModelGetSupportPostsRepliesCount != null) {
                    // read viewModel.getSupportPostsRepliesCount.getValue()
                    viewModelGetSupportPostsRepliesCountInt0 = viewModelGetSupportPostsRepliesCount.getValue();
                }
            }
            // 0x64 is upload URI change, view model change or full invalidation.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDocumentToUploadUris
                        viewModelGetDocumentToUploadUris1 = viewModel.getGetDocumentToUploadUris();
                    }
                    updateLiveDataRegistration(2, viewModelGetDocumentToUploadUris1);


                if (viewModelGetDocumentToUploadUris1 != null) {
                    // read viewModel.getDocumentToUploadUris.getValue()
                    viewModelGetDocumentToUploadUris = viewModelGetDocumentToUploadUris1.getValue();
                }


                // read viewModel.getDocumentToUploadUris.getValue() == null
                viewModelGetDocumentToUploadUrisNull = (viewModelGetDocumentToUploadUris) == (null);
                // A non-null list sets bit 0x10000, which alone enables the isEmpty check in the
                // second batch; a null list sets 0x8000 and skips it.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelGetDocumentToUploadUrisNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0x68 is ticket details change, view model change or full invalidation.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSupportTicketDetails
                        viewModelGetSupportTicketDetails = viewModel.getGetSupportTicketDetails();
                    }
                    updateLiveDataRegistration(3, viewModelGetSupportTicketDetails);


                // Only the details value is unwrapped here; title and display status are then read
                // from it, and both stay null when the value is null.
                if (viewModelGetSupportTicketDetails != null) {
                    // read viewModel.getSupportTicketDetails.getValue()
                    viewModelGetSupportTicketDetailsInt0 = viewModelGetSupportTicketDetails.getValue();
                }


                // A null title is remembered so the second batch can substitute a default string.
                if (viewModelGetSupportTicketDetailsInt0 != null) {
                    // read viewModel.getSupportTicketDetails.getValue().getTitle()
                    viewModelGetSupportTicketDetailsGetTitle = viewModelGetSupportTicketDetailsInt0.getTitle();
                    // read viewModel.getSupportTicketDetails.getValue().getStatusForDisplay()
                    viewModelGetSupportTicketDetailsStatusForDisplay = viewModelGetSupportTicketDetailsInt0.getStatusForDisplay();
                }


                // read viewModel.getSupportTicketDetails.getValue().getTitle() == null
                viewModelGetSupportTicketDetailsGetTitleNull = (viewModelGetSupportTicketDetailsGetTitle) == (null);
                // Bit 0x100 records the null-title case and 0x80 the present-title case.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelGetSupportTicketDetailsGetTitleNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x70 is replies list change, view model change or full invalidation.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSupportPostsReplies
                        viewModelGetSupportPostsReplies1 = viewModel.getGetSupportPostsReplies();
                    }
                    // Slot 4 observes the replies list LiveData, whose value goes to
                    // ticketRepliesRV as is, including null.
                    updateLiveDataRegistration(4, viewModelGetSupportPostsReplies1);


                if (viewModelGetSupportPostsReplies1 != null) {
                    // read viewModel.getSupportPostsReplies.getValue()
                    viewModelGetSupportPostsReplies = viewModelGetSupportPostsReplies1.getValue();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.getSupportTicketDetails.getValue().getTitle() == null ? @string/title : viewModel.getSupportTicketDetails.getValue().getTitle()
                if (viewModelGetSupportTicketDetailsGetTitleNull) {
                        // Fallback title from resources when the ticket has no title or no details
                        // value yet.
                        viewModelGetSupportTicketDetailsGetTitle = ticketQuestionTitleTV.getResources().getString(R.string.title);
                }
        }
        // Runs only for a non-null upload list. For example, a list of two URIs gives isEmpty
        // false, so NotEmpty becomes true, while an empty list gives false.
        if ((dirtyFlags & 0x10000L) != 0) {

            // read !(viewModel.getDocumentToUploadUris.getValue().isEmpty())
            viewModelGetDocumentToUploadUrisNotEmpty = !((viewModelGetDocumentToUploadUris != null) ? viewModelGetDocumentToUploadUris.isEmpty() : false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.convertDateTimeFormat(...) == null ? @string/asked_datetime : viewModel.convertDateTimeFormat(...)
                if (viewModelConvertDateTimeFormatViewModelGetSupportPostsQuestionGetPublishedAtNull) {
                        // Fallback text for the asked time when the date conversion yields null,
                        // including when there is no question value.
                        viewModelConvertDateTimeFormatViewModelGetSupportPostsQuestionGetPublishedAt = questionAskedTimeTV.getResources().getString(R.string.asked_datetime);
                }
        }
        // Completes the non-empty test: a null list is treated as empty, so documentRV ends up
        // GONE for both null and empty lists and VISIBLE only when at least one URI is queued.
        if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.getDocumentToUploadUris.getValue() != null ? !(viewModel.getDocumentToUploadUris.getValue().isEmpty()) : false
                if (viewModelGetDocumentToUploadUrisNull) {
                        viewModelGetDocumentToUploadUrisNotEmpty = false;
                }
            // Bit 0x1000 marks a non-empty list and 0x800 an empty or null one, for this pass
            // only.
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelGetDocumentToUploadUrisNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (viewModel.getDocumentToUploadUris.getValue() != null ? !(viewModel.getDocumentToUploadUris.getValue().isEmpty()) : false) ? 0 : 8
                viewModelGetDocumentToUploadUrisNotEmptyViewVISIBLEViewGONE = ((viewModelGetDocumentToUploadUrisNotEmpty) ? (0) : (8));
        }
        // batch finished

        if ((dirtyFlags & 0x70L) != 0) {

            // Hands the replies list to the shared RecyclerView binding adapter; the same adapter
            // also serves the question images, question documents and upload URIs below.
            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.ticketRepliesRV, viewModelGetSupportPostsReplies);
        }
        // Listeners do not depend on any data, so they are attached only on full invalidation.
        // Clicks read the current view model at click time, so a later setViewModel needs no
        // rebinding here.
        if ((dirtyFlags & 0x40L) != 0) {

            this.attachmentIB.setOnClickListener(mCallback102);
            this.sendIB.setOnClickListener(mCallback103);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The count is passed as a possibly null Integer; how it becomes text is up to
            // setRepliesCount.
            com.calsatec.triumphfx.util.BindingAdaptersKt.setRepliesCount(this.repliesCountTV, viewModelGetSupportPostsRepliesCountInt0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Status and title come from the same details value, so both are refreshed together
            // whenever details, the view model or everything changes.
            com.calsatec.triumphfx.util.BindingAdaptersKt.setTicketStatus(this.statusTV, viewModelGetSupportTicketDetailsStatusForDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketQuestionTitleTV, viewModelGetSupportTicketDetailsGetTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // All question-derived views are written in one block, so a new question value
            // refreshes time, text, role image, attachments, user name and warning consistently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionAskedTimeTV, viewModelConvertDateTimeFormatViewModelGetSupportPostsQuestionGetPublishedAt);
            // The message goes through a markdown-aware adapter and not plain setText, and its
            // visibility is set right after from the null check.
            com.calsatec.triumphfx.util.BindingAdaptersKt.setMarkDownText(this.questionDescTV, viewModelGetSupportPostsQuestionMessage);
            this.questionDescTV.setVisibility(viewModelGetSupportPostsQuestionMessageNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.questionIV, viewModelGetSupportPostsQuestionGetRoleImage);
            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.questionImageRV, viewModelGetSupportPostsQuestionGetImageOnlyList);
            this.questionImageRV.setVisibility(viewModelGetSupportPostsQuestionGetImageOnlyListNullViewGONEViewVISIBLE);
            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.questionPdfRV, viewModelGetSupportPostsQuestionGetDocumentAndLockedDocumentOnlyList);
            this.questionPdfRV.setVisibility(viewModelGetSupportPostsQuestionGetDocumentAndLockedDocumentOnlyListNullViewGONEViewVISIBLE);
            // setName receives the whole question post rather than one field, so it can build the
            // name from any of its parts.
            com.calsatec.triumphfx.util.BindingAdaptersKt.setName(this.questionUsernameTV, viewModelGetSupportPostsQuestion);
            // The warning text is built from the secret-at value, and the warning is hidden when
            // that value is null.
            com.calsatec.triumphfx.util.BindingAdaptersKt.warningMsgWithDate(this.warningMsgTV, viewModelGetSupportPostsQuestionSecretAt);
            this.warningMsgTV.setVisibility(viewModelGetSupportPostsQuestionSecretAtNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Binds the queued upload URIs and then shows or hides the list, using the
            // null-or-empty rule from the first batch.
            com.calsatec.triumphfx.util.BindingAdaptersKt.bindRecyclerView(this.documentRV, viewModelGetDocumentToUploadUris);
            this.documentRV.setVisibility(viewModelGetDocumentToUploadUrisNotEmptyViewVISIBLEViewGONE);
        }
            // Runs the included placeholder's pending bindings in the same pass so its views
            // update together with this screen.
            executeBindingsOn(this.mboundView12);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when each listener was created: 1 for the attachment
        // button, 2 for the send button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsViewModel viewModel = mViewModel;



                // With no view model set, the click is ignored instead of failing; the local copy
                // keeps the check and the call on the same object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Attachment button clicks go to onAddOnButtonClicked on the current view
                    // model.
                    viewModel.onAddOnButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsViewModel viewModel = mViewModel;



                // Same null guard as the attachment case, applied to the send button.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Send button clicks go to onSendButtonClicked on the current view model.
                    viewModel.onSendButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSupportPostsQuestion
        flag 1 (0x2L): viewModel.getSupportPostsRepliesCount
        flag 2 (0x4L): viewModel.getDocumentToUploadUris
        flag 3 (0x8L): viewModel.getSupportTicketDetails
        flag 4 (0x10L): viewModel.getSupportPostsReplies
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.getSupportTicketDetails.getValue().getTitle() == null ? @string/title : viewModel.getSupportTicketDetails.getValue().getTitle()
        flag 8 (0x100L): viewModel.getSupportTicketDetails.getValue().getTitle() == null ? @string/title : viewModel.getSupportTicketDetails.getValue().getTitle()
        flag 9 (0x200L): viewModel.getSupportPostsQuestion.getValue().getMessage() == null ? 8 : 0
        flag 10 (0x400L): viewModel.getSupportPostsQuestion.getValue().getMessage() == null ? 8 : 0
        flag 11 (0x800L): viewModel.getDocumentToUploadUris.getValue() not empty ? 0 : 8
        flag 12 (0x1000L): viewModel.getDocumentToUploadUris.getValue() not empty ? 0 : 8
        flag 13 (0x2000L): viewModel.getSupportPostsQuestion.getValue().getImageOnlyList() == null ? 8 : 0
        flag 14 (0x4000L): viewModel.getSupportPostsQuestion.getValue().getImageOnlyList() == null ? 8 : 0
        flag 15 (0x8000L): viewModel.getDocumentToUploadUris.getValue() != null ? !(viewModel.getDocumentToUploadUris.getValue().isEmpty()) : false
        flag 16 (0x10000L): viewModel.getDocumentToUploadUris.getValue() != null ? !(viewModel.getDocumentToUploadUris.getValue().isEmpty()) : false
        flag 17 (0x20000L): viewModel.getSupportPostsQuestion.getValue().getDocumentAndLockedDocumentOnlyList() == null ? 8 : 0
        flag 18 (0x40000L): viewModel.getSupportPostsQuestion.getValue().getDocumentAndLockedDocumentOnlyList() == null ? 8 : 0
        flag 19 (0x80000L): viewModel.convertDateTimeFormat(viewModel.getSupportPostsQuestion.getValue().getPublishedAt()) == null ? @string/asked_datetime : viewModel.convertDateTimeFormat(...)
        flag 20 (0x100000L): viewModel.convertDateTimeFormat(viewModel.getSupportPostsQuestion.getValue().getPublishedAt()) == null ? @string/asked_datetime : viewModel.convertDateTimeFormat(...)
        flag 21 (0x200000L): viewModel.getSupportPostsQuestion.getValue().getSecretAt() == null ? 8 : 0
        flag 22 (0x400000L): viewModel.getSupportPostsQuestion.getValue().getSecretAt() == null ? 8 : 0
    flag mapping end*/
    //end
}
