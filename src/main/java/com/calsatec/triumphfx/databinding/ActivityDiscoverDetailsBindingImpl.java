/*
 * Concrete binding that renders one DiscoverData value from the view model's LiveData into the
 * details screen and routes two clicks back to the view model. setViewModel and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * reads every field of the current value, and sets texts, visibilities and the separator color. It
 * also ORs branch bits into its local copy of the flags, and the image-url-null path, bit 0x20 and
 * then 0x400, gates the YouTube url lookup that decides the image view's visibility.
 */
package com.calsatec.triumphfx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.calsatec.triumphfx.R;

public class ActivityDiscoverDetailsBindingImpl extends ActivityDiscoverDetailsBinding implements com.calsatec.triumphfx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.frameLayout, 9);
        sViewsWithIds.put(R.id.webView, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Click listener for linkUrlTV, source id 2, dispatched to onLearnMoreClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Click listener for imageView, source id 1, dispatched to onImagePreviewClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public ActivityDiscoverDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, indices 0 to 10, with index 0 holding the root
        // ScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDiscoverDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 1: the only observed object is the DiscoverData LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[10]
            );
        this.authorTV.setTag(null);
        this.createdAtDate.setTag(null);
        this.imageView.setTag(null);
        this.linkUrlTV.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.newsText.setTag(null);
        this.separatorLineType.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.calsatec.triumphfx.generated.callback.OnClickListener(this, 1);
        // Called last so the first pass finds both listeners already created; only a pass that
        // includes bit 0x4 attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them, because 0x4 alone covers both the
            // data pass and the listener attachment.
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
        // Only id 44 is accepted; other ids return false and leave the binding unchanged.
        if (44 == variableId) {
            setViewModel((com.calsatec.triumphfx.ui.discover.discoverDetails.DiscoverDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsatec.triumphfx.ui.discover.discoverDetails.DiscoverDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass call getGetDiscoverData again, moving the slot 0
            // observer to the new view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetDiscoverData((androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.discover.DiscoverData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetDiscoverData(androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.discover.DiscoverData> ViewModelGetDiscoverData, int fieldId) {
        // Only fieldId 0 marks the data dirty and returns true so a rebind is scheduled; other ids
        // are ignored.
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
            // Taken and cleared under the lock so a change during this pass sets new bits for a
            // later one; the branch bits below are ORed only into this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetDiscoverDataNewsText = null;
        java.lang.String viewModelGetDiscoverDataAuthor = null;
        java.lang.String viewModelGetDiscoverDataCreatedAt = null;
        java.lang.String viewModelGetDiscoverDataImageUrl = null;
        boolean viewModelGetDiscoverDataImageUrlNull = false;
        boolean viewModelGetDiscoverDataImageUrlNotNull = false;
        boolean viewModelGetDiscoverDataYoutubeUrlNull = false;
        boolean viewModelGetDiscoverDataImageUrlNullYoutubeUrlNull = false;
        boolean imageViewShown = false;
        java.lang.String viewModelGetDiscoverDataTitle = null;
        int viewModelGetDiscoverDataPanelClassColor = 0;
        java.lang.String viewModelGetDiscoverDataLinkUrl = null;
        boolean viewModelGetDiscoverDataLinkUrlNotNull = false;
        boolean viewModelGetDiscoverDataAuthorNotNull = false;
        int authorTVVisibility = 0;
        int linkUrlTVVisibility = 0;
        int imageViewVisibility = 0;
        com.calsatec.triumphfx.network.discover.DiscoverData viewModelGetDiscoverData = null;
        com.calsatec.triumphfx.ui.discover.discoverDetails.DiscoverDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.calsatec.triumphfx.network.discover.DiscoverData> viewModelGetDiscoverData1 = null;

        // Any of bits 0x1, 0x2 or 0x4 recomputes every value; when the view model, its LiveData or
        // the value is null, all strings stay null and the color stays 0.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDiscoverData
                    viewModelGetDiscoverData1 = viewModel.getGetDiscoverData();
                }
                // Called even with null, so a cleared view model also drops the old observer.
                updateLiveDataRegistration(0, viewModelGetDiscoverData1);


                if (viewModelGetDiscoverData1 != null) {
                    // read viewModel.getDiscoverData.getValue()
                    viewModelGetDiscoverData = viewModelGetDiscoverData1.getValue();
                }


                if (viewModelGetDiscoverData != null) {
                    // read viewModel.getDiscoverData.getValue().getLinkUrl()
                    viewModelGetDiscoverDataLinkUrl = viewModelGetDiscoverData.getLinkUrl();
                    // read viewModel.getDiscoverData.getValue().getCreatedAt()
                    viewModelGetDiscoverDataCreatedAt = viewModelGetDiscoverData.getCreatedAt();
                    // read viewModel.getDiscoverData.getValue().getPanelClassColor()
                    viewModelGetDiscoverDataPanelClassColor = viewModelGetDiscoverData.getPanelClassColor();
                    // read viewModel.getDiscoverData.getValue().getImageUrl()
                    viewModelGetDiscoverDataImageUrl = viewModelGetDiscoverData.getImageUrl();
                    // read viewModel.getDiscoverData.getValue().getTitle()
                    viewModelGetDiscoverDataTitle = viewModelGetDiscoverData.getTitle();
                    // read viewModel.getDiscoverData.getValue().getNewsText()
                    viewModelGetDiscoverDataNewsText = viewModelGetDiscoverData.getNewsText();
                    // read viewModel.getDiscoverData.getValue().getAuthor()
                    viewModelGetDiscoverDataAuthor = viewModelGetDiscoverData.getAuthor();
                }


                // read (viewModel.getDiscoverData.getValue().getLinkUrl()) != null
                viewModelGetDiscoverDataLinkUrlNotNull = (viewModelGetDiscoverDataLinkUrl) != (null);
                // read (viewModel.getDiscoverData.getValue().getImageUrl()) != null
                viewModelGetDiscoverDataImageUrlNotNull = (viewModelGetDiscoverDataImageUrl) != (null);
                // read (viewModel.getDiscoverData.getValue().getAuthor()) != null
                viewModelGetDiscoverDataAuthorNotNull = (viewModelGetDiscoverDataAuthor) != (null);
            // Each null test below ORs one of two branch bits into the local flags, and those bits
            // last only for this pass because mDirtyFlags was already cleared.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetDiscoverDataLinkUrlNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // A null image url sets 0x20, the bit that enables the nested YouTube check after this
            // block.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetDiscoverDataImageUrlNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetDiscoverDataAuthorNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ((viewModel.getDiscoverData.getValue().getAuthor()) != null) ? View.VISIBLE : View.GONE
                authorTVVisibility = ((viewModelGetDiscoverDataAuthorNotNull) ? (View.VISIBLE) : (View.GONE));


                // read ((viewModel.getDiscoverData.getValue().getLinkUrl()) != null) ? View.VISIBLE : View.GONE
                linkUrlTVVisibility = ((viewModelGetDiscoverDataLinkUrlNotNull) ? (View.VISIBLE) : (View.GONE));
        }

        // Runs only when the image url is null; the test is repeated so that 0x400 is set in
        // exactly that case.
        if ((dirtyFlags & 0x20L) != 0) {
            // read (viewModel.getDiscoverData.getValue().getImageUrl()) == null
            viewModelGetDiscoverDataImageUrlNull = (viewModelGetDiscoverDataImageUrl) == (null);
            if((dirtyFlags & 0x20L) != 0) {
                if(viewModelGetDiscoverDataImageUrlNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // With no image url, the LiveData is read and registered again to get the YouTube url; a
        // null value counts as a null YouTube url.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                // read viewModel.getDiscoverData
                viewModelGetDiscoverData1 = viewModel.getGetDiscoverData();
            }
            updateLiveDataRegistration(0, viewModelGetDiscoverData1);

            if (viewModelGetDiscoverData1 != null) {
                // read viewModel.getDiscoverData.getValue()
                viewModelGetDiscoverData = viewModelGetDiscoverData1.getValue();
            }
            // read (viewModel.getDiscoverData.getValue().getYoutubeUrl()) == null
            viewModelGetDiscoverDataYoutubeUrlNull = ((viewModelGetDiscoverData != null) ? viewModelGetDiscoverData.getYoutubeUrl() : null) == (null);
        }
        // the YouTube check only counts while there is no image url
        viewModelGetDiscoverDataImageUrlNullYoutubeUrlNull = ((dirtyFlags & 0x20L) != 0) && viewModelGetDiscoverDataImageUrlNull && viewModelGetDiscoverDataYoutubeUrlNull;
        // Worked cases: an image url gives VISIBLE; no image url and no YouTube url gives VISIBLE;
        // no image url but a YouTube url gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // read ((viewModel.getDiscoverData.getValue().getImageUrl()) != null) ? true : ((viewModel.getDiscoverData.getValue().getYoutubeUrl()) == null)
            imageViewShown = (viewModelGetDiscoverDataImageUrlNotNull) ? (true) : (viewModelGetDiscoverDataImageUrlNullYoutubeUrlNull);
            if((dirtyFlags & 0x7L) != 0) {
                if(imageViewShown) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            imageViewVisibility = ((imageViewShown) ? (View.VISIBLE) : (View.GONE));
        }
        // All view writes happen in one block after every value is computed; with no data loaded,
        // the author and link views are GONE and the image view is VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            // authorTV gets its text even while hidden, so a null author sets null text on a GONE
            // view.
            TextViewBindingAdapter.setText(this.authorTV, viewModelGetDiscoverDataAuthor);
            this.authorTV.setVisibility(authorTVVisibility);
            // The date and the Markdown fields go through project adapters, which receive null
            // when there is no data.
            com.calsatec.triumphfx.util.BindingAdaptersKt.setDiscoverTimeSpanString(this.createdAtDate, viewModelGetDiscoverDataCreatedAt);
            this.imageView.setVisibility(imageViewVisibility);
            this.linkUrlTV.setVisibility(linkUrlTVVisibility);
            com.calsatec.triumphfx.util.BindingAdaptersKt.setMarkDownText(this.newsText, viewModelGetDiscoverDataNewsText);
            // Color 0, the value when no data is loaded, becomes a fully transparent
            // ColorDrawable.
            ViewBindingAdapter.setBackground(this.separatorLineType, Converters.convertColorToDrawable(viewModelGetDiscoverDataPanelClassColor));
            com.calsatec.triumphfx.util.BindingAdaptersKt.setMarkDownText(this.title, viewModelGetDiscoverDataTitle);
        }
        // Listeners are attached only on passes that include 0x4 from invalidateAll, not on
        // ordinary data changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCallback63);
            this.linkUrlTV.setOnClickListener(mCallback64);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a click before a view model is set, or after it is
        // cleared, does nothing.
        com.calsatec.triumphfx.ui.discover.discoverDetails.DiscoverDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source ids match the ones given to the listeners in the constructor: 2 is linkUrlTV
            // and 1 is imageView.
            case 2: {
                // viewModel.onLearnMoreClicked()

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLearnMoreClicked();
                }
                break;
            }
            case 1: {
                // viewModel.onImagePreviewClicked()

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onImagePreviewClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getDiscoverData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all bindings
        flag 3 (0x8L): viewModel.getDiscoverData.getValue().getAuthor() == null
        flag 4 (0x10L): viewModel.getDiscoverData.getValue().getAuthor() != null
        flag 5 (0x20L): viewModel.getDiscoverData.getValue().getImageUrl() == null
        flag 6 (0x40L): viewModel.getDiscoverData.getValue().getImageUrl() != null
        flag 7 (0x80L): imageView is GONE
        flag 8 (0x100L): imageView is VISIBLE
        flag 9 (0x200L): getImageUrl() != null in the nested check
        flag 10 (0x400L): getImageUrl() == null in the nested check, getYoutubeUrl() is read
        flag 11 (0x800L): viewModel.getDiscoverData.getValue().getLinkUrl() == null
        flag 12 (0x1000L): viewModel.getDiscoverData.getValue().getLinkUrl() != null
    flag mapping end*/
}
