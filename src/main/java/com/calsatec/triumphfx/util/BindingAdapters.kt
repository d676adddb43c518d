/*
 * Binding adapters that the data-binding layouts call with bound attribute values to fill list
 * views and spinners, turn timestamp strings into display text, load images and icons, render
 * markdown and color status badges. Each adapter is a standalone top-level function that reads its
 * input and writes straight to the view it was given, so the same function serves every layout
 * that uses its attribute name. Network images are loaded through Glide with Accept and
 * Authorization headers taken from RetrofitInstance.instance and AuthorizationToken.token, so the
 * token must be set before any such attribute is bound. Most adapters return without touching the
 * view when the bound value is null, so a recycled view keeps whatever it showed before.
 */
package com.calsatec.triumphfx.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.format.DateUtils
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.Document
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.network.about.DisableAppOptimizeData
import com.calsatec.triumphfx.network.closing.BatchItems
import com.calsatec.triumphfx.network.closing.BatchItemsData
import com.calsatec.triumphfx.network.closing.ClosingBatch
import com.calsatec.triumphfx.network.deposit.DepositProofOfTransactions
import com.calsatec.triumphfx.network.deposit.OnlinePaymentCategory
import com.calsatec.triumphfx.network.deposit.PaymentGateway
import com.calsatec.triumphfx.network.discover.DiscoverData
import com.calsatec.triumphfx.network.login.LoginViewData
import com.ortiz.touchview.TouchImageView
import com.calsatec.triumphfx.network.menuAccountBalance.AccountBalance
import com.calsatec.triumphfx.network.menuAccountBalance.CurrencyRates
import com.calsatec.triumphfx.network.menuAccountBalance.PendingBalanceHistory
import com.calsatec.triumphfx.network.menuAccountBalance.TradingAccount
import com.calsatec.triumphfx.network.myBankAccount.BankAccount
import com.calsatec.triumphfx.network.myBankAccount.BankCountry
import com.calsatec.triumphfx.network.tickets.SupportPosts
import com.calsatec.triumphfx.network.userProfile.UserProfilePrefsObject
import com.calsatec.triumphfx.ui.closing.closingBatchItems.ClosingBatchItemsListItemAdapter
import com.calsatec.triumphfx.ui.closing.closingBatchItems.ClosingBatchItemsListSectionAdapter
import com.calsatec.triumphfx.ui.login.LoginListItemAdapter
import com.calsatec.triumphfx.ui.menu.about.disableAppOptimize.DisableAppOptimizeMenuListItemAdapter
import com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountListItemAdapter
import com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit.OnlineDepositListItemAdapter
import com.calsatec.triumphfx.ui.menu.deposit.onlineDeposit.OnlineDepositListSectionAdapter
import com.calsatec.triumphfx.ui.menu.deposit.proofOfTransactions.proofOfTransactionsHistory.ProofOfTransactionsHistoryListAdapter
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.MenuAccountBalanceAccountBalanceListItemAdapter
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.MenuAccountBalancePendingListItemAdapter
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.MenuAccountBalanceTradingAccountListItemAdapter
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion.CurrencyImageLoader
import com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion.MenuCurrencyConversionListItemAdapter
import com.calsatec.triumphfx.ui.menu.settingsProfile.profileDocuments.ProfileDocumentDocumentAdapter
import com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsDocumentAdapter
import com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsImageAdapter
import com.calsatec.triumphfx.ui.tickets.ticketsDetails.TicketsDetailsListAdapter
import com.calsatec.triumphfx.util.adapter.DocumentAdapter
import com.calsatec.triumphfx.util.adapter.DocumentUploadAdapter

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.image.ImageProps
import io.noties.markwon.image.glide.GlideImagesPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

import me.saket.bettermovementmethod.BetterLinkMovementMethod

import org.commonmark.node.Image

/**
 * Routes a bound list to whichever list adapter is already set on the RecyclerView, so the layout
 * or fragment must install the adapter before binding runs. T is erased at runtime, so each branch
 * casts the list to the element type that adapter expects; the cast itself only checks that the
 * object is a list, and a list holding the wrong element type fails later, when the adapter reads
 * an element. A null list leaves the current contents in place, and an adapter type not named here
 * ignores the call.
 */
@BindingAdapter(value = ["listData"])
fun <T> bindRecyclerView(recyclerView: RecyclerView, list: List<T>?) {
    // The when tests the adapter's runtime class in the order written and runs only the first
    // branch that matches, so if one of these adapters extends another, the subclass must be
    // listed before its parent.
    when (recyclerView.adapter) {
        is TicketsDetailsListAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as TicketsDetailsListAdapter
                // The cast keeps the caller's list instance rather than copying it, so the adapter
                // receives the same object the view model holds.
                val suppostPostList = list as MutableList<SupportPosts>
                adapterList.submitList(suppostPostList)
            }
        }
        is TicketsDetailsImageAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as TicketsDetailsImageAdapter
                val documentList = list as MutableList<Document>
                adapterList.submitList(documentList)
            }
        }
        is TicketsDetailsDocumentAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as TicketsDetailsDocumentAdapter
                val documentList = list as MutableList<Document>
                adapterList.submitList(documentList)
            }
        }
        is ClosingBatchItemsListSectionAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as ClosingBatchItemsListSectionAdapter
                val batchItemsDataList = list as MutableList<BatchItemsData>
                adapterList.submitList(batchItemsDataList)
            }
        }
        is ClosingBatchItemsListItemAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as ClosingBatchItemsListItemAdapter
                val batchItemsList = list as MutableList<BatchItems>
                adapterList.submitList(batchItemsList)
            }
        }
        is MenuAccountBalancePendingListItemAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as MenuAccountBalancePendingListItemAdapter
                val pendingBalanceHistoryList = list as MutableList<PendingBalanceHistory>
                adapterList.submitList(pendingBalanceHistoryList)
            }
        }
        is MenuAccountBalanceTradingAccountListItemAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as MenuAccountBalanceTradingAccountListItemAdapter
                val tradingAccountList = list as MutableList<TradingAccount>
                adapterList.submitList(tradingAccountList)
            }
        }
        is MenuAccountBalanceAccountBalanceListItemAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as MenuAccountBalanceAccountBalanceListItemAdapter
                val accountBalanceList = list as MutableList<AccountBalance>
                adapterList.submitList(accountBalanceList)
            }
        }
        is LoginListItemAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as LoginListItemAdapter
                val loginViewDataList = list as MutableList<LoginViewData>
                adapterList.submitList(loginViewDataList)
            }
        }
        is DisableAppOptimizeMenuListItemAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as DisableAppOptimizeMenuListItemAdapter
                val disableAppOptimizeDataList = list as MutableList<DisableAppOptimizeData>
                adapterList.submitList(disableAppOptimizeDataList)
            }
        }
        is MenuCurrencyConversionListItemAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as MenuCurrencyConversionListItemAdapter
                val currencyRatesList = list as MutableList<CurrencyRates>
                adapterList.submitList(currencyRatesList)
            }
        }
        is ProofOfTransactionsHistoryListAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as ProofOfTransactionsHistoryListAdapter
                val depositProofOfTransactionsList = list as MutableList<DepositProofOfTransactions>
                adapterList.submitList(depositProofOfTransactionsList)
            }
        }
        is ProfileDocumentDocumentAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as ProfileDocumentDocumentAdapter
                @Suppress("UNCHECKED_CAST")
                val documentList = list as MutableList<Document>
                adapterList.submitList(documentList)
            }
        }

        is DocumentUploadAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as DocumentUploadAdapter
                // toList() hands this adapter a new list instance instead of the bound one, so a
                // later submission of the same mutated list still arrives as a distinct object.
                @Suppress("UNCHECKED_CAST")
                adapterList.submitList(list.toList() as List<Uri>)
            }
        }

        is DocumentAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as DocumentAdapter
                @Suppress("UNCHECKED_CAST")
                val documentList = list as MutableList<Document>
                adapterList.submitList(documentList)
            }
        }

        is OnlineDepositListItemAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as OnlineDepositListItemAdapter
                @Suppress("UNCHECKED_CAST")
                val paymentGatewayList = list as MutableList<PaymentGateway>
                adapterList.submitList(paymentGatewayList)
            }
        }
        is OnlineDepositListSectionAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as OnlineDepositListSectionAdapter
                @Suppress("UNCHECKED_CAST")
                val onlinePaymentCategoryList = list as MutableList<OnlinePaymentCategory>
                adapterList.submitList(onlinePaymentCategoryList)
            }
        }

        is ChangeAccountListItemAdapter -> {
            if (list != null) {
                val adapterList = recyclerView.adapter as ChangeAccountListItemAdapter
                @Suppress("UNCHECKED_CAST")
                val userProfilePrefsObjectList = list as MutableList<UserProfilePrefsObject>
                adapterList.submitList(userProfilePrefsObjectList)
            }
        }
    }
}

/**
 * Shows how long ago a UTC timestamp of the form yyyy-MM-dd HH:mm:ss was, as relative text; a null
 * date leaves the previous text in place.
 */
@BindingAdapter("dateTimeToDateType1")
fun changeDateTimeToDateType1(textView: TextView, date: String?) {
    val firstVersionDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    // The server string is read as UTC; without this line it would be read in the device zone and
    // the relative span would be off by the zone offset.
    firstVersionDateFormat.timeZone = TimeZone.getTimeZone("UTC")

    date?.let {
        // MINUTE_IN_MILLIS sets the smallest unit shown, so a time 30 seconds before now reads as
        // 0 minutes ago and one 5 minutes before now reads as 5 minutes ago. A string that does
        // not match the pattern makes parse throw ParseException.
        textView.text = DateUtils.getRelativeTimeSpanString(
            firstVersionDateFormat.parse(date).time,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS
        )
    }
}

/**
 * Cuts a yyyy-MM-dd HH:mm:ss string down to its yyyy-MM-dd part by parsing and reformatting in the
 * device zone; since both formats use the same zone, the calendar day never shifts. Null shows the
 * noValue string instead of leaving old text.
 */
@BindingAdapter("dateTimeToDateType2")
fun changeDateTimeToDateType2(textView: TextView, date: String?) {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val dateFormatSecondVersion = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    // parse throws ParseException on a string that does not fit the pattern, and the !! only
    // guards the declared nullable return.
    date?.let {
        textView.text = dateFormatSecondVersion.format(dateFormat.parse(it)!!)
    } ?: kotlin.run {
        textView.text = textView.context.getString(R.string.noValue)
    }
}

/**
 * Same reduction to yyyy-MM-dd as dateTimeToDateType2, but the date is inserted into the
 * closedAtClosingDate string through Strings.get; null shows the noValue string.
 */
@BindingAdapter("closedAtDateType")
fun closedAtDateType(textView: TextView, date: String?) {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val dateFormatSecondVersion = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    date?.let {
        textView.text = Strings.get(
            R.string.closedAtClosingDate,
            dateFormatSecondVersion.format(dateFormat.parse(it)!!)
        )
    } ?: kotlin.run {
        textView.text = textView.context.getString(R.string.noValue)
    }
}

/**
 * Loads an already built Drawable through Glide so it goes through Glide's request handling for
 * this view; a null drawable leaves the image unchanged.
 */
@BindingAdapter("glideLoadDrawableImage")
fun glideLoadDrawableImage(imageView: ImageView, drawable: Drawable?) {
    drawable?.let {
        Glide.with(imageView.context).load(it).into(imageView)
    }
}

/**
 * Gives the same relative UTC time text as dateTimeToDateType1, under a separate attribute name
 * used by reply timestamps.
 */
@BindingAdapter("setAnsweredTimeSpanString")
fun setAnsweredTimeSpanString(textView: TextView, date: String?) {
    val firstVersionDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    firstVersionDateFormat.timeZone = TimeZone.getTimeZone("UTC")

    date?.let {
        textView.text = DateUtils.getRelativeTimeSpanString(
            firstVersionDateFormat.parse(it).time,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS
        )
    }
}

/**
 * Picks the bank account icon: a type equal to the fiat condition string, ignoring case, gets the
 * fiat icon, and every other non-null type, including an empty one, gets the USDT icon.
 */
@BindingAdapter("setBankAccountImage")
fun setBankAccountImageDrawable(view: ImageView, type: String?) {
    type?.let {
        if (type.equals(
                view.context.getString(
                    R.string.condition_bankAccount_type_fiat
                ),
                true
            )
        ) {
            CurrencyImageLoader.loadImage(
                R.drawable.ic_bank_details_type_fiat_60dp, Glide.with(view.context),
                view
            )
        } else {
            CurrencyImageLoader.loadImage(
                R.drawable.ic_bank_details_type_usdt, Glide.with(view.context),
                view
            )
        }
    }
}

/**
 * Chooses the image for a closing batch row. A rebate type shows the bundled rebate icon;
 * otherwise the fund manager's photo is fetched with auth headers; a missing type, fund manager or
 * photo URL falls back to the placeholder, but only when the view has no drawable yet.
 */
@BindingAdapter("setClosingBatchProfilePhoto")
fun setClosingBatchProfilePhoto(imageView: ImageView, batch: ClosingBatch?) {
    batch?.let {
        if (batch.type != null) {
            // contains with ignoreCase true matches the rebate condition string anywhere inside
            // the type, so any type that holds that word takes this branch, not only one equal to
            // it.
            if (batch.type!!.contains(
                    App.instance.getString(
                        R.string.closing_condition_typeRebates
                    ), true
                )
            ) {
                Glide.with(imageView.context)
                    .load(
                        ContextCompat.getDrawable(
                            App.instance.applicationContext,
                            R.drawable.ic_closing_type_rebate_40dp
                        )
                    )
                    .into(imageView)
            } else {
                if (batch.fundManager != null) {
                    if (batch.fundManager!!.profilePhoto != null) {
                        // The photo URL is requested with the same Accept header as the API client
                        // and the current authorization token; the !! throws NullPointerException
                        // if this binds before a token is stored.
                        val glideUrl = GlideUrl(
                            batch.fundManager!!.profilePhoto!!,
                            LazyHeaders.Builder()
                                .addHeader(
                                    "Accept",
                                    RetrofitInstance.instance.accept
                                )
                                .addHeader(
                                    "Authorization",
                                    AuthorizationToken.token!!
                                )
                                .build()
                        )

                        // centerCrop fills the view; the same placeholder drawable is shown while
                        // loading and when the request fails.
                        val options = RequestOptions()
                            .centerCrop()
                            .placeholder(
                                ContextCompat.getDrawable(
                                    imageView.context,
                                    R.drawable.ic_picture_placeholder_default
                                )
                            )
                            .error(
                                ContextCompat.getDrawable(
                                    imageView.context,
                                    R.drawable.ic_picture_placeholder_default
                                )
                            )

                        // Both caches are skipped, so every bind fetches the photo again and a
                        // changed photo on the server shows at once, at the cost of a network
                        // request per bind.
                        Glide.with(imageView.context)
                            .load(glideUrl)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .apply(options)
                            .into(imageView)
                    } else {
                        // The placeholder is loaded only into an empty view, so a view that
                        // already shows an image keeps it when the photo URL is missing.
                        if (imageView.drawable == null) {
                            Glide.with(imageView.context)
                                .load(
                                    ContextCompat.getDrawable(
                                        imageView.context,
                                        R.drawable.ic_picture_placeholder_default
                                    )
                                )
                                .into(imageView)
                        }
                    }
                } else {
                    if (imageView.drawable == null) {
                        Glide.with(imageView.context)
                            .load(
                                ContextCompat.getDrawable(
                                    imageView.context,
                                    R.drawable.ic_picture_placeholder_default
                                )
                            )
                            .into(imageView)
                    }
                }
            }
        } else {
            if (imageView.drawable == null) {
                Glide.with(imageView.context)
                    .load(
                        ContextCompat.getDrawable(
                            imageView.context,
                            R.drawable.ic_picture_placeholder_default
                        )
                    )
                    .into(imageView)
            }
        }
    }
}

/**
 * Reduces a yyyy-MM-dd HH:mm:ss string to yyyy-MM-dd in the device zone; unlike
 * dateTimeToDateType2, a null date leaves the old text, and a malformed string makes parse throw.
 */
@BindingAdapter("setDateTimeToDate")
fun setDateTimeToDate(textView: TextView, date: String?) {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    date?.let {
        val dateFormatSecondVersion = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        textView.text = dateFormatSecondVersion.format(dateFormat.parse(it))
    }
}

/**
 * Fills a spinner from a list of strings with the shared item and drop-down layouts; unlike
 * spinnerItem it does not reset the selection, so the spinner's own default applies.
 */
@BindingAdapter("depositCreateSpinnerItem")
fun setDepositCreateSpinnerItem(spinner: Spinner, list: List<String>?) {
    list?.let {
        ArrayAdapter(
            spinner.context, R.layout.spinner_item, list
        ).also { spinnerAdapter ->
            spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            spinner.adapter = spinnerAdapter
        }
    }
}

/**
 * Colors a status line by comparing the status, ignoring case, against each condition string in
 * turn and using the first that matches; a status matching none gets the cancelled color, and null
 * leaves the background unchanged.
 */
@BindingAdapter("setStatusLineColor")
fun setDepositStatusLineColor(view: View, status: String?) {
    status?.let {
        if (status.equals(view.context.getString(R.string.condition_statusPending), true)) {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.status_pending_textColor
                )
            )
        } else if (status.equals(
                view.context.getString(R.string.condition_statusCanceled),
                true
            )
        ) {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.status_cancelled_textColor
                )
            )
        } else if (status.equals(
                view.context.getString(R.string.condition_statusApproved),
                true
            )
        ) {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.status_approved_textColor
                )
            )
        } else if (status.equals(
                view.context.getString(R.string.condition_statusRejected),
                true
            )
        ) {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.status_rejected_textColor
                )
            )
        } else if (status.equals(
                view.context.getString(R.string.condition_statusProcessing),
                true
            )
        ) {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.status_processing_textColor
                )
            )
        } else if (status.equals(
                view.context.getString(R.string.condition_statusError),
                true
            )
        ) {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.status_error_textColor
                )
            )
        } else if (status.equals(
                view.context.getString(R.string.condition_statusVerifying),
                true
            )
        ) {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.status_verifying_textColor
                )
            )
        } else if (status.equals(
                view.context.getString(R.string.condition_statusReversed),
                true
            )
        ) {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.status_reversed_textColor
                )
            )
        } else if (status.equals(
                view.context.getString(R.string.condition_statusUnconfirmed),
                true
            )
        ) {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.status_unconfirmed_textColor
                )
            )
        } else {
            // Unknown statuses share the cancelled color, so a new server status will look
            // cancelled until a branch is added for it.
            view.setBackgroundColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.status_cancelled_textColor
                )
            )
        }
    }
}

/**
 * Shows a yyyy-MM-dd HH:mm:ss string as the locale's medium date and time; the input is read in
 * the device zone, not UTC, so no zone shift is applied.
 */
@BindingAdapter("setDiscoverTimeSpanString")
fun setDiscoverTimeSpanString(textView: TextView, date: String?) {
    val firstVersionDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    date?.let {
        textView.text =
            DateFormat.getDateTimeInstance(
                DateFormat.MEDIUM,
                DateFormat.MEDIUM,
                Locale.getDefault()
            )
                .format(firstVersionDateFormat.parse(date))
    }
}

/**
 * Bitmap variant of the imagePath attribute; data binding picks this function or the String
 * variant below by the bound value's type.
 */
@BindingAdapter("imagePath")
fun setImageBitmap(imageView: ImageView, bitmap: Bitmap?) {
    bitmap?.let {
        var originalBitmap = it
        // Both branches scale to the same square, the size convertDpToPx returns for 65, so the
        // aspect ratio is not kept whichever side is longer. The false argument turns off bilinear
        // filtering.
        if (originalBitmap.height > originalBitmap.width) {
            originalBitmap = Bitmap.createScaledBitmap(
                originalBitmap,
                GeneralFunction.convertDpToPx(App.instance.applicationContext, 65),
                GeneralFunction.convertDpToPx(App.instance.applicationContext, 65),
                false
            )
        } else {
            originalBitmap = Bitmap.createScaledBitmap(
                originalBitmap,
                GeneralFunction.convertDpToPx(App.instance.applicationContext, 65),
                GeneralFunction.convertDpToPx(App.instance.applicationContext, 65),
                false
            )
        }
        Glide.with(imageView)
            .load(originalBitmap)
            .into(imageView)
    }
}

/**
 * Shows the MT4 icon when the type equals the mt4 condition string, ignoring case, and the rounded
 * app logo for any other non-null type.
 */
@BindingAdapter("setDepositSVImage")
fun setImageDrawable(view: ImageView, type: String?) {
    type?.let {
        if (type.equals(view.context.getString(R.string.condition_mt4), true)) {
            CurrencyImageLoader.loadImage(R.drawable.ic_type_mt4, Glide.with(view.context), view)
        } else {
            CurrencyImageLoader.loadImage(
                R.drawable.ic_logo_rounded_50dp, Glide.with(view.context),
                view
            )
        }
    }
}

/**
 * Picks a file-type icon for an attached document from its MIME type. The type comes from the
 * content resolver for content URIs and from the file extension for file URIs; any other scheme
 * leaves it null and shows the default document icon.
 */
@BindingAdapter("setImageForDoc")
fun setImageForDoc(imageView: ImageView, uri: Uri?) {
    var mimeType: String? = null

    uri?.let {
        uri.toString().apply {
            when {
                // For content URIs the provider reports the type, and getType may return null,
                // which also ends in the default icon.
                startsWith("content://") -> {
                    mimeType = App.instance.contentResolver.getType(uri)
                }

                startsWith("file://") -> {
                    // Only reached for file uris.
                    @Suppress("DEPRECATION")
                    mimeType =
                        MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(
                                MimeTypeMap.getFileExtensionFromUrl(
                                    Uri.fromFile(
                                        File(
                                            uri.path!!
                                        )
                                    ).toString()
                                )
                            )
                }
            }
        }

        // Checks run in order: PDF by exact type, then any type containing text/, then the Excel
        // and Word lists, then the default icon.
        mimeType?.let { safeMimeType ->
            when {
                safeMimeType.equals("application/pdf", true) -> {
                    CurrencyImageLoader.loadImage(
                        R.drawable.ic_pdf_icon_30dp,
                        Glide.with(imageView.context),
                        imageView
                    )
                }

                // contains makes this a substring match, so a type such as text/plain or text/csv
                // gets the text icon before the Excel list is consulted.
                safeMimeType.contains("text/", true) -> {
                    CurrencyImageLoader.loadImage(
                        R.drawable.ic_txt_icon_30dp,
                        Glide.with(imageView.context),
                        imageView
                    )
                }

                // The type is lowercased before an exact lookup, so the entries in the Constants
                // arrays must be lowercase to ever match.
                Constants.excelMimeTypeArray.contains(
                    safeMimeType.lowercase()
                ) -> {
                    CurrencyImageLoader.loadImage(
                        R.drawable.ic_excel_icon_30dp,
                        Glide.with(imageView.context),
                        imageView
                    )
                }

                Constants.wordMimeTypeArray.contains(
                    safeMimeType.lowercase()
                ) -> {
                    CurrencyImageLoader.loadImage(
                        R.drawable.ic_doc_icon_30dp,
                        Glide.with(imageView.context),
                        imageView
                    )
                }

                else -> {
                    CurrencyImageLoader.loadImage(
                        R.drawable.ic_default_document_icon_30dp,
                        Glide.with(imageView.context),
                        imageView
                    )
                }
            }
        } ?: kotlin.run {
            // Reached when no MIME type could be found, so unreadable or unknown files still show
            // an icon.
            CurrencyImageLoader.loadImage(
                R.drawable.ic_default_document_icon_30dp,
                Glide.with(imageView.context),
                imageView
            )
        }
    }
}

/**
 * decodeFile returns null for a missing or unreadable file, which leaves the view unchanged. The
 * scaling is the same as in the Bitmap imagePath adapter: a fixed 65dp square.
 */
@BindingAdapter("imagePath")
fun setImagePath(
    imageView: ImageView,
    fileName: String?
) {
    // Reads the image from the tempImageForUpload folder inside the app's files directory, so the
    // file must have been written there first under the bound name.
    fileName?.let {
        val directory = File(imageView.context.filesDir, "tempImageForUpload")
        var originalBitmap = BitmapFactory.decodeFile(File(directory, fileName).absolutePath) ?: return
        if (originalBitmap.height > originalBitmap.width) {
            originalBitmap = Bitmap.createScaledBitmap(
                originalBitmap,
                GeneralFunction.convertDpToPx(App.instance.applicationContext, 65),
                GeneralFunction.convertDpToPx(App.instance.applicationContext, 65),
                false
            )
        } else {
            originalBitmap = Bitmap.createScaledBitmap(
                originalBitmap,
                GeneralFunction.convertDpToPx(App.instance.applicationContext, 65),
                GeneralFunction.convertDpToPx(App.instance.applicationContext, 65),
                false
            )
        }
        Glide.with(imageView.context)
            .load(originalBitmap)
            .into(imageView)
    }
}

/**
 * requireAll = true means data binding calls this only when a layout sets both attributes; the
 * image is decoded at full size into the zoomable view, with no scaling.
 */
@BindingAdapter(value = ["fileNameOfBitmap", "fileDirNameOfBitmap"], requireAll = true)
fun setImageResourceByFileName(
    imageView: TouchImageView,
    fileName: String?,
    fileDirName: String?
) {
    // Both names must be present; with either null the view keeps its current image, and
    // decodeFile yields null for a missing or unreadable file, which also leaves it unchanged.
    if (fileDirName != null && fileName != null) {
        val directory = File(App.instance.filesDir, fileDirName)
        val originalBitmap = BitmapFactory.decodeFile(File(directory, fileName).absolutePath)
        originalBitmap?.let {
            imageView.setImageBitmap(originalBitmap)
        }
    }
}

/**
 * Chooses the Discover card image: the image URL if present, otherwise a thumbnail built from the
 * YouTube video id, otherwise the no-image drawable when both are null or empty.
 */
@BindingAdapter("discoverImageUrl")
fun setImageUrl(imageView: ShapeableImageView, data: DiscoverData?) {
    data?.let {
        // Show placeholder image if no url is provided
        if (data.imageUrl.isNullOrEmpty() && data.youtubeUrl.isNullOrEmpty()) {
            Glide.with(imageView.context)
                .load(
                    ContextCompat.getDrawable(
                        App.instance.applicationContext,
                        R.drawable.ic_no_image_available
                    )
                )
                .into(imageView)
        } else {
            // If data's imageUrl is provided use it.
            data.imageUrl?.let {
                // An empty but non-null imageUrl still takes this branch when youtubeUrl is set,
                // because only null reaches the YouTube fallback below.
                Glide.with(imageView.context)
                    .load(it)
                    .into(imageView)
            } ?: kotlin.run { // If only youtubeUrl is provided
                // Extract the video id from the youtube url
                val regex =
                    "http(?:s)?://(?:m.)?(?:www\\.)?youtu(?:\\.be/|be\\.com/(?:watch\\?(?:feature=youtu.be&)?v=|v/|embed/|user/(?:[\\w#]+/)+))([^&#?\\n]+)"
                // The match ignores case. Group 1 captures the id up to the first &, #, ? or
                // newline, so a short link ending in abc123?t=5 yields abc123.
                val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
                val matcher = pattern.matcher(data.youtubeUrl.toString())
                var videoId: String? = null
                // find searches anywhere in the string, so leading text before the link does not
                // stop the match.
                if (matcher.find()) {
                    videoId = matcher.group(1)
                }
                // Attach to the youtubeImageUrl.
                val urlParam = if (videoId == null) "" else Strings.get(R.string.youtubeImageUrl, videoId)
                // When no id is found, an empty string is handed to Glide instead of a thumbnail
                // URL.
                Glide.with(imageView.context)
                    .load(urlParam)
                    .into(imageView)
            }
        }
    }
}

/**
 * Renders markdown into the TextView. A new Markwon instance is built on every bind with clickable
 * links, auto-linked web URLs, phone numbers and email addresses, the app's link color, and image
 * nodes turned into link spans; null text leaves the view untouched.
 */
@BindingAdapter("markDownText")
fun setMarkDownText(textView: TextView, text: String?) {

    // The builder uses the application context, while the Glide image plugin below uses the
    // TextView's context.
    val markwonBuilder = Markwon.builder(App.instance.applicationContext)

    val markwon = markwonBuilder
        .usePlugin(
            MovementMethodPlugin.create(
                // Clicked links open in a custom tab, long clicks are consumed
                BetterLinkMovementMethod.newInstance().apply {
                    // Both listeners return true, which tells the movement method the click is
                    // handled, so a tap opens only the custom tab and a long press does nothing.
                    setOnLinkClickListener { view, link -> openMarkdownLink(view, link) }
                    setOnLinkLongClickListener { view, link -> consumeMarkdownLinkClick(view, link) }
                }))
        .usePlugin(
            LinkifyPlugin.create(
                Linkify.WEB_URLS
                        or Linkify.PHONE_NUMBERS
                        or Linkify.EMAIL_ADDRESSES
            )
        )
        .usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) {
                builder.linkColor(
                    App.instance.getColor(
                        R.color.defaultClickableBlueText
                    )
                )
            }
        })
        .usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                builder.apply {
                    // The replacement is applied only if some plugin has already registered an
                    // Image factory at this point; the new factory renders an image node as a
                    // URLSpan on its destination, so the image becomes a tappable link to its
                    // source.
                    if (getFactory(Image::class.java) != null) {
                        // set replacement
                        setFactory(Image::class.java) { _, props ->
                            arrayOf(
                                URLSpan(ImageProps.DESTINATION.require(props))
                            )
                        }
                    }
                }
            }
        })
        .usePlugin(
            GlideImagesPlugin.create(textView.context)
        ).build()

    // parse then render produces the spanned text; setParsedMarkdown also lets the plugins attach
    // to the view, which the movement method needs for link taps to work.
    val markdown = text?.let { markwon.parse(it) }
    val markdownSpanned = markdown?.let {
        markwon.render(it)
    }
    if (markdownSpanned != null) {
        markwon.setParsedMarkdown(textView, markdownSpanned)
    }
}

/**
 * Opens a tapped markdown link in a Custom Tab with slide animations, a back-arrow close icon, the
 * page title shown and the URL bar hiding on scroll.
 */
private fun openMarkdownLink(view: TextView, url: String): Boolean {
    val builder = CustomTabsIntent.Builder()
    builder.setStartAnimations(
        App.instance.applicationContext,
        R.anim.slide_in_right,
        R.anim.slide_out_left
    )
    builder.setExitAnimations(
        App.instance.applicationContext,
        android.R.anim.slide_in_left,
        android.R.anim.slide_out_right
    )
    builder.setCloseButtonIcon(
        BitmapFactory.decodeResource(
            App.instance.applicationContext.resources,
            R.drawable.ic_arrow_back_white
        )
    )
    builder.setShowTitle(true)
    builder.setUrlBarHidingEnabled(true)

    // Links without an http or https scheme that still match the web URL pattern, such as a bare
    // host name, get a scheme from guessUrl; anything else, such as a phone or mail link from
    // Linkify, is passed to launchUrl unchanged.
    var webLink = url
    if (!webLink.startsWith("http://") && !webLink.startsWith("https://")) {
        if (Patterns.WEB_URL.matcher(webLink).matches()) {
            webLink = URLUtil.guessUrl(webLink)
        }
    }

    val customBuilder = builder.build()
    // The tab is started from the application context rather than an activity, and Android
    // requires FLAG_ACTIVITY_NEW_TASK for that.
    customBuilder.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    customBuilder.launchUrl(
        App.instance.applicationContext,
        Uri.parse(webLink)
    )
    // Always reports the link as handled so the default link action never runs as well.
    return true
}

/**
 * Long-press handler that reports the press as handled without doing anything, so no context
 * action runs.
 */
private fun consumeMarkdownLinkClick(view: TextView, url: String): Boolean {
    return true
}

/**
 * Preview version of the markdown renderer: same link handling and linkify rules, but no image
 * plugins, and every heading level is drawn at body text size.
 */
@BindingAdapter("markDownTextPreview")
fun setMarkDownTextPreview(textView: TextView, text: String?) {

    val markwonBuilder = Markwon.builder(App.instance.applicationContext)

    val markwon = markwonBuilder
        .usePlugin(
            MovementMethodPlugin.create(
                // Clicked links open in a custom tab, long clicks are consumed
                BetterLinkMovementMethod.newInstance().apply {
                    setOnLinkClickListener { view, link -> openPreviewLink(view, link) }
                    setOnLinkLongClickListener { view, link -> consumePreviewLinkClick(view, link) }
                }))
        .usePlugin(
            LinkifyPlugin.create(
                Linkify.WEB_URLS
                        or Linkify.PHONE_NUMBERS
                        or Linkify.EMAIL_ADDRESSES
            )
        )
        .usePlugin(object : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) {
                // Six multipliers of 1 cover heading levels one to six, so headings in a preview
                // keep the height of normal text.
                builder.linkColor(
                    App.instance.getColor(
                        R.color.defaultClickableBlueText
                    )
                ).headingTextSizeMultipliers(floatArrayOf(1F,1F,1F,1F,1F,1F))
            }
        })
        .build()

    val markdown = text?.let { markwon.parse(it) }
    val markdownSpanned = markdown?.let {
        markwon.render(it)
    }
    if (markdownSpanned != null) {
        markwon.setParsedMarkdown(textView, markdownSpanned)
    }
}

/**
 * Identical to openMarkdownLink, but wired to the preview renderer; the same scheme guessing and
 * new-task flag apply.
 */
private fun openPreviewLink(view: TextView, url: String): Boolean {
    val builder = CustomTabsIntent.Builder()
    builder.setStartAnimations(
        App.instance.applicationContext,
        R.anim.slide_in_right,
        R.anim.slide_out_left
    )
    builder.setExitAnimations(
        App.instance.applicationContext,
        android.R.anim.slide_in_left,
        android.R.anim.slide_out_right
    )
    builder.setCloseButtonIcon(
        BitmapFactory.decodeResource(
            App.instance.applicationContext.resources,
            R.drawable.ic_arrow_back_white
        )
    )
    builder.setShowTitle(true)
    builder.setUrlBarHidingEnabled(true)

    var webLink = url
    if (!webLink.startsWith("http://") && !webLink.startsWith("https://")) {
        if (Patterns.WEB_URL.matcher(webLink).matches()) {
            webLink = URLUtil.guessUrl(webLink)
        }
    }

    val customBuilder = builder.build()
    customBuilder.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    customBuilder.launchUrl(
        App.instance.applicationContext,
        Uri.parse(webLink)
    )
    return true
}

/**
 * Long-press handler for previews; returning true swallows the press.
 */
private fun consumePreviewLinkClick(view: TextView, url: String): Boolean {
    return true
}

/**
 * Sets the author line of a support post. A post by the signed-in user shows their username with
 * their login number; another author shows the override author text if one is set, else the
 * default username string.
 */
@BindingAdapter("setName")
fun setName(textView: TextView, posts: SupportPosts?) {
    // The signed-in username comes from the settings preferences; it is null when no username has
    // been stored.
    val myUsername = App.instance.getSharedPreferences(
        Strings.get(R.string.settings_prefs_name),
        Context.MODE_PRIVATE
    )!!.getString(Strings.get(R.string.settings_prefs_username_key), null)

    posts?.let {
        // equals on a nullable String is true when both sides are null, so a post with no user
        // name and no stored username also takes this branch, and the text is then cleared.
        if (posts.user?.name.equals(myUsername)) {
            // The login is converted with toInt, which throws NumberFormatException for a
            // non-numeric login; a null login leaves the text null.
            textView.text = myUsername?.let {
                posts.user?.login?.let { userLogin ->
                    val login = userLogin.toInt()
                    textView.context.getString(R.string.name_with_id, myUsername, login)
                }
            }
        } else {
            // With no override author this branch is skipped and the generic default username is
            // shown.
            if (posts.overrideAuthor != null || posts.user?.name.equals(myUsername)) {
                textView.text = posts.overrideAuthor?.let { overrideAuthor ->
                    textView.context.getString(
                        R.string.default_username_with_override_author,
                        overrideAuthor
                    )
                }
            } else {
                textView.text = textView.context.getString(R.string.default_username)
            }
        }
    }
}

/**
 * Shows a payment gateway logo at the end side of a radio button. A URL is fetched with auth
 * headers into a custom target; without one, the placeholder is loaded instead.
 */
@BindingAdapter("setOnlinePaymentIcon")
fun setOnlinePaymentLogo(radioButton: MaterialRadioButton, url: String?) {

    if (url != null) {
        // The token !! throws NullPointerException if this binds before the token is stored.
        val glideUrl = GlideUrl(
            url,
            LazyHeaders.Builder()
                .addHeader(
                    "Accept",
                    RetrofitInstance.instance.accept
                )
                .addHeader(
                    "Authorization",
                    AuthorizationToken.token!!
                )
                .build()
        )

        val options = RequestOptions()
            .placeholder(
                ContextCompat.getDrawable(
                    radioButton.context,
                    R.drawable.ic_picture_placeholder_default
                )
            )
            .error(
                ContextCompat.getDrawable(
                    radioButton.context,
                    R.drawable.ic_picture_placeholder_default
                )
            )

        // A CustomTarget is needed because the result goes into the button's compound drawable,
        // not into an ImageView; both caches are skipped, so each bind refetches the logo.
        Glide.with(radioButton.context)
            .asDrawable()
            .load(glideUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .apply(options)
            .into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?
                ) {
                    // setCompoundDrawablesRelative uses the bounds already on the drawable, so
                    // without setBounds the logo would not be drawn; the size is what
                    // convertDpToPx returns for 50.
                    resource.setBounds(
                        0,
                        0,
                        GeneralFunction.convertDpToPx(radioButton.context, 50),
                        GeneralFunction.convertDpToPx(radioButton.context, 50)
                    )
                    // Placed in the end slot, which is the right side in left-to-right layouts and
                    // the left side in right-to-left layouts.
                    radioButton.setCompoundDrawablesRelative(null, null, resource, null)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    } else {
        // The placeholder is loaded only when the compound drawables array is null or empty.
        if (radioButton.compoundDrawables == null || radioButton.compoundDrawables.isEmpty()) {
            Glide.with(radioButton.context)
                .asDrawable()
                .load(
                    ContextCompat.getDrawable(
                        radioButton.context,
                        R.drawable.ic_picture_placeholder_default
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        resource.setBounds(
                            0,
                            0,
                            GeneralFunction.convertDpToPx(radioButton.context, 50),
                            GeneralFunction.convertDpToPx(radioButton.context, 50)
                        )
                        radioButton.setCompoundDrawablesRelative(null, null, resource, null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }
}

/**
 * Loads a profile photo from a URL with the API Accept header and the current authorization token,
 * center-cropped, with the placeholder shown while loading and on error.
 */
@BindingAdapter("setProfilePhoto")
fun setProfilePhoto(imageView: ImageView, url: String?) {
    url?.let {
        val glideUrl = GlideUrl(
            url,
            LazyHeaders.Builder()
                .addHeader(
                    "Accept",
                    RetrofitInstance.instance.accept
                )
                .addHeader(
                    "Authorization",
                    AuthorizationToken.token!!
                )
                .build()
        )

        val options = RequestOptions()
            .centerCrop()
            .placeholder(
                ContextCompat.getDrawable(
                    imageView.context,
                    R.drawable.ic_picture_placeholder_default
                )
            )
            .error(
                ContextCompat.getDrawable(
                    imageView.context,
                    R.drawable.ic_picture_placeholder_default
                )
            )

        // Skipping both caches means a replaced profile photo is fetched fresh on every bind
        // instead of showing an older copy.
        Glide.with(imageView.context)
            .load(glideUrl)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .apply(options)
            .into(imageView)

    } ?: kotlin.run {
        // With a null URL the placeholder goes only into an empty view, so a recycled view that
        // already holds a photo keeps it.
        if (imageView.drawable == null) {
            Glide.with(imageView.context)
                .load(
                    ContextCompat.getDrawable(
                        imageView.context,
                        R.drawable.ic_picture_placeholder_default
                    )
                )
                .into(imageView)
        }
    }
}

/**
 * Chooses the reply-count wording: null shows the default string, 1 uses the singular string, and
 * every other value, including 0 and negatives, uses the total-number string.
 */
@BindingAdapter("setRepliesCount")
fun setRepliesCount(
    textView: TextView,
    repliesCount: Int?
) {
    if (repliesCount == null) {
        textView.text = textView.context.getString(R.string.defaultAnswerCount)
    } else {
        // Both format strings receive the count as an argument, so 1 shows as 1 in the singular
        // wording.
        if (repliesCount == 1) {
            textView.text =
                textView.context.getString(R.string.answerCountWith1, repliesCount)
        } else {
            textView.text =
                textView.context.getString(R.string.answerWithTotalNumber, repliesCount)
        }
    }
}

/**
 * Shows a status in capitals on a rounded badge whose colors depend on the status. Matching
 * ignores case and uses the original status, not the uppercased text; anything unrecognised gets
 * the fallback colors with white.
 */
@BindingAdapter("setFaStatusRoundedCorner")
fun setRoundedCornerFaStatus(
    textView: TextView,
    status: String?) {
    status?.let {
        // Locale.ROOT keeps uppercasing the same on every device, whatever the device language.
        textView.text = status.uppercase(Locale.ROOT)
        when {
            // Only this first branch compares against the resource string directly; the rest use
            // StringResourceMatcher with the same ignore-case flag.
            status.equals(textView.context.getString(R.string.statusAttached), true) -> {
                val gradientDrawable = GradientDrawable()

                StatusBackgroundStyler.style(
                    target = textView, textColorRes = R.color.status_attached_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f, strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_attached_textColor
                )
            }
            // The when stops at the first match, so if two status resources hold the same text,
            // the earlier branch decides the colors. Each branch passes a fresh GradientDrawable,
            // a 32 radius and its own pair of color resources to StatusBackgroundStyler.
            StringResourceMatcher.matches(textView, R.string.statusDetached, status, true) -> {
                val gradientDrawable = GradientDrawable()

                StatusBackgroundStyler.style(
                    target = textView, textColorRes = R.color.status_detached_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f, strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_detached_textColor
                )
            }
            StringResourceMatcher.matches(textView, R.string.statusAttachPending, status, true)
                    || StringResourceMatcher.matches(textView, R.string.statusDetachPending, status, true)
            -> {
                val gradientDrawable = GradientDrawable()

                StatusBackgroundStyler.style(
                    target = textView, textColorRes = R.color.status_attachDetachPending_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f, strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_attachDetachPending_textColor
                )
            }
            StringResourceMatcher.matches(textView, R.string.statusAttachCanceled, status, true)  -> {
                val gradientDrawable = GradientDrawable()

                StatusBackgroundStyler.style(
                    target = textView, textColorRes = R.color.status_attachCanceled_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f, strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_attachCanceled_textColor
                )
            }
            StringResourceMatcher.matches(textView, R.string.statusAttachRejected, status, true) -> {
                val gradientDrawable = GradientDrawable()

                StatusBackgroundStyler.style(
                    target = textView, textColorRes = R.color.status_attachRejected_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f, strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_attachRejected_textColor
                )
            }

            StringResourceMatcher.matches(textView, R.string.statusAttachError, status, true)
                    || StringResourceMatcher.matches(textView, R.string.statusDetachError, status, true)
            -> {
                val gradientDrawable = GradientDrawable()

                StatusBackgroundStyler.style(
                    target = textView, textColorRes = R.color.status_attachDetachError_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f, strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_attachDetachError_textColor
                )

            }

            StringResourceMatcher.matches(textView, R.string.statusAttachProcessing, status, true)
                    || StringResourceMatcher.matches(textView, R.string.statusDetachProcessing, status, true)
            -> {
                val gradientDrawable = GradientDrawable()

                StatusBackgroundStyler.style(
                    target = textView,
                    textColorRes = R.color.status_attachDetachProcessing_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f,
                    strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_attachDetachProcessing_textColor
                )
            }

            else -> {
                val gradientDrawable = GradientDrawable()
                StatusBackgroundStyler.style(
                    target = textView,
                    textColorRes = R.color.colorPrimaryTesting,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f,
                    strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = android.R.color.white)

            }
        }
    }
}


/**
 * Badge for a PAMM operation type: buy, sell and balance each get their own color pair, matched
 * ignoring case, and any other type uses the fallback pair with white; the label is shown in
 * capitals.
 */
@BindingAdapter("setPammTypeRoundedCorner")
fun setRoundedCornerPammType(
    textView: TextView,
    status: String?) {
    status?.let {
        textView.text = status.uppercase(Locale.ROOT)

        when {
            // Buy is checked with equals against the resource string; sell and balance go through
            // StringResourceMatcher, so all three match in the same way.
            status.equals(textView.context.getString(R.string.pamm_typeBuy), true) -> {
                val gradientDrawable = GradientDrawable()

                StatusBackgroundStyler.style(
                    target = textView, textColorRes = R.color.pammType_buy_backgroundColor,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f, strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.pammType_buy_textColor)
            }
            StringResourceMatcher.matches(textView, R.string.pamm_typeSell, status, true) -> {
                val gradientDrawable = GradientDrawable()

                StatusBackgroundStyler.style(
                    target = textView, textColorRes = R.color.pammType_sell_backgroundColor,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f, strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.pammType_sell_textColor)
            }
            StringResourceMatcher.matches(textView, R.string.pamm_typeBalance, status, true) -> {
                val gradientDrawable = GradientDrawable()

                StatusBackgroundStyler.style(
                    target = textView, textColorRes = R.color.pammType_balance_backgroundColor,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f, strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.pammType_balance_textColor)
            }
            else -> {
                val gradientDrawable = GradientDrawable()

                StatusBackgroundStyler.style(
                    target = textView, textColorRes = R.color.colorPrimaryTesting,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f, strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = android.R.color.white)

            }
        }
    }
}


/**
 * General status badge covering approval, processing and similar states. Unlike the other badge
 * adapters, null and blank strings are both skipped, so a blank status leaves the previous text
 * and background on a recycled view.
 */
@BindingAdapter("setStatusRoundedCorner")
fun setRoundedCornerStatus(
    textView: TextView,
    status: String?
) {
    // isNullOrBlank lets the compiler treat status as non-null inside this block; a status of only
    // spaces never reaches the when.
    if (!status.isNullOrBlank()) {
        textView.text = status.uppercase(Locale.ROOT)
        when {
            status.equals(textView.context.getString(R.string.statusApproved), true) -> {

                val gradientDrawable = GradientDrawable()
                StatusBackgroundStyler.style(
                    target = textView,
                    textColorRes = R.color.status_approved_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f,
                    strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_approved_textColor
                )
            }

            StringResourceMatcher.matches(textView, R.string.statusRejected, status, true) -> {
                val gradientDrawable = GradientDrawable()
                StatusBackgroundStyler.style(
                    target = textView,
                    textColorRes = R.color.status_rejected_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f,
                    strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_rejected_textColor
                )
            }

            StringResourceMatcher.matches(textView, R.string.statusCanceled, status, true) -> {
                val gradientDrawable = GradientDrawable()
                StatusBackgroundStyler.style(
                    target = textView,
                    textColorRes = R.color.status_cancelled_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f,
                    strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_cancelled_textColor
                )
            }
            StringResourceMatcher.matches(textView, R.string.statusPending, status, true) -> {
                val gradientDrawable = GradientDrawable()
                StatusBackgroundStyler.style(
                    target = textView,
                    textColorRes = R.color.status_pending_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f,
                    strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_pending_textColor
                )
            }
            StringResourceMatcher.matches(textView, R.string.statusVerifying, status, true) -> {
                val gradientDrawable = GradientDrawable()
                StatusBackgroundStyler.style(
                    target = textView,
                    textColorRes = R.color.status_verifying_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f,
                    strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_verifying_textColor
                )
            }

            StringResourceMatcher.matches(textView, R.string.statusProcessing, status, true) -> {
                val gradientDrawable = GradientDrawable()
                StatusBackgroundStyler.style(
                    target = textView,
                    textColorRes = R.color.status_processing_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f,
                    strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_processing_textColor
                )
            }

            StringResourceMatcher.matches(textView, R.string.statusError, status, true) -> {
                val gradientDrawable = GradientDrawable()
                StatusBackgroundStyler.style(
                    target = textView,
                    textColorRes = R.color.status_error_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f,
                    strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_error_textColor
                )
            }
            StringResourceMatcher.matches(textView, R.string.statusReversed, status, true) -> {
                val gradientDrawable = GradientDrawable()
                StatusBackgroundStyler.style(
                    target = textView,
                    textColorRes = R.color.status_reversed_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f,
                    strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_reversed_textColor
                )
            }
            StringResourceMatcher.matches(textView, R.string.statusUnconfirmed, status, true) -> {
                val gradientDrawable = GradientDrawable()
                StatusBackgroundStyler.style(
                    target = textView,
                    textColorRes = R.color.status_unconfirmed_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f,
                    strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_unconfirmed_textColor
                )
            }

            StringResourceMatcher.matches(textView, R.string.statusExpired, status, true) -> {
                val gradientDrawable = GradientDrawable()
                StatusBackgroundStyler.style(
                    target = textView,
                    textColorRes = R.color.status_expired_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f,
                    strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_expired_textColor
                )
            }

            StringResourceMatcher.matches(textView, R.string.statusAccepted, status, true) -> {
                val gradientDrawable = GradientDrawable()
                StatusBackgroundStyler.style(
                    target = textView,
                    textColorRes = R.color.status_accepted_background,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f,
                    strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = R.color.status_accepted_textColor
                )
            }


            else -> {
                val gradientDrawable = GradientDrawable()
                StatusBackgroundStyler.style(
                    target = textView,
                    textColorRes = R.color.colorPrimaryTesting,
                    gradientDrawable = gradientDrawable,
                    cornerRadius = 32f,
                    strokeCornerGradientDrawableColor = gradientDrawable,
                    textColorStrokeRes = android.R.color.white
                )

            }
        }
    }
}

/**
 * Spinner of bank accounts whose first entry acts as a hint: it is shown greyed out in the
 * drop-down and cannot be picked, and it starts selected. The list must therefore start with the
 * hint item, and each item's label comes from ArrayAdapter's default toString display.
 */
@BindingAdapter(value = ["spinnerBankAccountWithHint"])
fun setSpinnerBankAccountWithHint(spinner: Spinner, items: List<BankAccount>?) {
    items?.let {
        val adapter = object : ArrayAdapter<BankAccount>(
            spinner.context,
            R.layout.spinner_item,
            items
        ) {
            // Disabling position 0 prevents the hint from being chosen from the drop-down, though
            // it stays the initial selection.
            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val textView = super.getDropDownView(position, convertView, parent) as TextView
                // Only the drop-down rows are recolored; the closed spinner uses spinner_item as
                // set, so the hint is not greyed there.
                if (position == 0) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            spinner.context,
                            R.color.lightGray
                        )
                    )
                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            spinner.context,
                            R.color.defaultMidEmphasisText
                        )
                    )
                }
                return textView
            }
        }

        // The cast to TextView in getDropDownView requires spinner_dropdown_item to have a
        // TextView as its root.
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        spinner.adapter = adapter
        // isSelected false clears the view's selected state, and setSelection with animate false
        // jumps to the hint without animation when the list is rebound.
        spinner.isSelected = false
        spinner.setSelection(0, false)
    }
}

/**
 * Same hint-first spinner as the bank account one, but for bank countries; the first country entry
 * must be the hint.
 */
@BindingAdapter(value = ["spinnerBankCountryWithHint"])
fun setSpinnerBankCountryWithHint(spinner: Spinner, items: List<BankCountry>?) {
    items?.let {
        val adapter = object : ArrayAdapter<BankCountry>(
            spinner.context,
            R.layout.spinner_item,
            items
        ) {
            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val textView = super.getDropDownView(position, convertView, parent) as TextView
                if (position == 0) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            spinner.context,
                            R.color.lightGray
                        )
                    )
                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            spinner.context,
                            R.color.defaultMidEmphasisText
                        )
                    )
                }
                return textView
            }
        }

        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        spinner.adapter = adapter
        spinner.isSelected = false
        spinner.setSelection(0, false)
    }
}


/**
 * Plain string spinner that resets to the first entry without animation each time the list is
 * bound, so rebinding discards the user's earlier choice.
 */
@BindingAdapter(value = ["spinnerItem"])
fun setSpinnerItem(spinner: Spinner, list: List<String>?) {
    list?.let {
        ArrayAdapter(
            spinner.context, R.layout.spinner_item, list
        ).also { spinnerAdapter ->
            spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            spinner.adapter = spinnerAdapter
            // Both reset calls run after the adapter is attached, because a selection set before
            // that would be lost when the new adapter is applied.
            spinner.isSelected = false
            spinner.setSelection(0, false)
        }
    }
}

/**
 * Accepts any collection of strings and shows it in the collection's iteration order, resetting
 * the selection to the first entry.
 */
@BindingAdapter("spinnerItemWithStringCollection")
fun setSpinnerItemWithCollection(spinner: Spinner, collection: Collection<String>?) {
    collection?.let {
        // ArrayAdapter needs a List, so the collection is copied; later changes to the source
        // collection do not reach the spinner.
        val list : MutableList<String> = ArrayList(collection)
        ArrayAdapter(
            spinner.context, R.layout.spinner_item, list
        ).also { spinnerAdapter ->
            spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            spinner.adapter = spinnerAdapter
            spinner.isSelected = false
            spinner.setSelection(0, false)
        }
    }
}

/**
 * Hint-first spinner for plain strings; item 0 is grey in the drop-down, cannot be picked and
 * starts selected.
 */
@BindingAdapter(value = ["spinnerItemWithHint"])
fun setSpinnerItemWithHint(spinner: Spinner, items: List<String>?) {
    items?.let {
        val adapter = object : ArrayAdapter<String>(
            spinner.context,
            R.layout.spinner_item,
            items
        ) {
            override fun isEnabled(position: Int): Boolean {
                return position != 0
            }

            override fun getDropDownView(
                position: Int,
                convertView: View?,
                parent: ViewGroup
            ): View {
                val textView = super.getDropDownView(position, convertView, parent) as TextView
                if (position == 0) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            spinner.context,
                            R.color.lightGray
                        )
                    )
                } else {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            spinner.context,
                            R.color.defaultMidEmphasisText
                        )
                    )
                }
                return textView
            }
        }

        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        spinner.adapter = adapter
        spinner.isSelected = false
        spinner.setSelection(0, false)
    }
}

/**
 * Set version of the string spinner; the set is copied into a list, so the order shown is the
 * set's iteration order, which for a hash-based set is not the insertion order.
 */
@BindingAdapter(value = ["spinnerItemWithSet"])
fun setSpinnerItemWithSet(spinner: Spinner, set: Set<String>?) {
    set?.let {
        // The copy means the spinner does not change if the source set is modified after binding.
        val list : MutableList<String> = ArrayList(set)
        ArrayAdapter(
            spinner.context, R.layout.spinner_item, list
        ).also { spinnerAdapter ->
            spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
            spinner.adapter = spinnerAdapter
            spinner.isSelected = false
            spinner.setSelection(0, false)
        }
    }
}

/**
 * Chooses the status icon by comparing the status, ignoring case, with each condition string in
 * turn; an unmatched status shows the pending icon, and null leaves the image unchanged.
 */
@BindingAdapter("setStatusImage")
fun setStatusImage(view: ImageView, status: String?) {
    status?.let {
        if (status.equals(view.context.getString(R.string.condition_statusPending), true)) {
            CurrencyImageLoader.loadImage(
                R.drawable.ic_status_pending_60dp, Glide.with(view.context),
                view
            )
        } else if (status.equals(
                view.context.getString(R.string.condition_statusCanceled),
                true
            )
        ) {
            CurrencyImageLoader.loadImage(
                R.drawable.ic_status_canceled_60dp,
                Glide.with(view.context), view
            )
        } else if (status.equals(
                view.context.getString(R.string.condition_statusApproved),
                true
            )
        ) {
            CurrencyImageLoader.loadImage(
                R.drawable.ic_status_approved_60dp,
                Glide.with(view.context), view
            )
        } else if (status.equals(
                view.context.getString(R.string.condition_statusRejected),
                true
            )
        ) {
            CurrencyImageLoader.loadImage(
                R.drawable.ic_status_rejected_60dp,
                Glide.with(view.context), view
            )
        } else if (status.equals(
                view.context.getString(R.string.condition_statusProcessing),
                true
            )
        ) {
            CurrencyImageLoader.loadImage(
                R.drawable.ic_status_processing_60dp,
                Glide.with(view.context), view
            )
        } else if (status.equals(
                view.context.getString(R.string.condition_statusError),
                true
            )
        ) {
            CurrencyImageLoader.loadImage(
                R.drawable.ic_status_error_60dp,
                Glide.with(view.context), view
            )
        } else if (status.equals(
                view.context.getString(R.string.condition_statusVerifying),
                true
            )
        ) {
            CurrencyImageLoader.loadImage(
                R.drawable.ic_status_verifying_60dp,
                Glide.with(view.context), view
            )
        } else if (status.equals(
                view.context.getString(R.string.condition_statusReversed),
                true
            )
        ) {
            CurrencyImageLoader.loadImage(
                R.drawable.ic_status_reversed_60dp,
                Glide.with(view.context), view
            )
        }  else if (status.equals(
                view.context.getString(R.string.condition_statusUnconfirmed),
                true
            )
        ) {
            CurrencyImageLoader.loadImage(
                R.drawable.ic_status_unconfirmed_60dp,
                Glide.with(view.context), view
            )
        }  else {
            // Unknown statuses fall back to the pending icon, the same image as an actual pending
            // status.
            CurrencyImageLoader.loadImage(
                R.drawable.ic_status_pending_60dp, Glide.with(view.context),
                view
            )
        }
    }
}

/**
 * Shows the file name that FileFunction derives from the URI; a null URI leaves the text
 * unchanged.
 */
@BindingAdapter("uriToFileName")
fun setTextWithFileName(textView: TextView, uri: Uri?) {
    uri?.let {
        textView.text = FileFunction.getFileNameFromUri(it)
    }
}

/**
 * Shows the size text that FileFunction derives from the URI; a null URI leaves the text
 * unchanged.
 */
@BindingAdapter("uriToFileSize")
fun setTextWithFileSize(textView: TextView, uri: Uri?) {
    uri?.let {
        textView.text = FileFunction.getFileSizeFromUri(it)
    }
}

/**
 * Draws a ticket status as capitalised text inside a rounded outline. Open and in-progress share
 * one color, closed and resolved each have their own, and any other status uses the pending color;
 * the same color goes to the 2 pixel stroke and the text.
 */
@BindingAdapter("setTicketStatus")
fun setTicketStatus(textView: TextView, status: String?) {
    status?.let {
        textView.text = status.uppercase(Locale.ROOT)
        // One GradientDrawable is created before the when so that the white fill set after it
        // applies to whichever branch ran.
        val gradientDrawable = GradientDrawable()
        when {
            StringResourceMatcher.matches(textView, R.string.ticket_statusOpen, status, true) ||
                    StringResourceMatcher.matches(textView, R.string.ticket_statusInProgress, status, true) -> {
                // The 32 radius and the 2 pixel stroke width are the same in every branch; only
                // the color resource differs.
                gradientDrawable.cornerRadius = 32f
                gradientDrawable.setStroke(
                    2,
                    ContextCompat.getColor(
                        textView.context,
                        R.color.ticketStatusOpenInProgressTextColor
                    )
                )
                textView.background = gradientDrawable
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.ticketStatusOpenInProgressTextColor
                    )
                )
            }
            StringResourceMatcher.matches(textView, R.string.ticket_statusClosed, status, true) -> {
                gradientDrawable.cornerRadius = 32f
                gradientDrawable.setStroke(
                    2,
                    ContextCompat.getColor(
                        textView.context,
                        R.color.ticketStatusClosedTextColor
                    )
                )
                textView.background = gradientDrawable
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.ticketStatusClosedTextColor
                    )
                )
            }
            StringResourceMatcher.matches(textView, R.string.ticket_statusResolved, status, true) -> {
                gradientDrawable.cornerRadius = 32f
                gradientDrawable.setStroke(
                    2,
                    ContextCompat.getColor(
                        textView.context,
                        R.color.ticketStatusResolvedTextColor
                    )
                )
                textView.background = gradientDrawable
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.ticketStatusResolvedTextColor
                    )
                )
            }
            else -> {
                gradientDrawable.cornerRadius = 32f
                gradientDrawable.setStroke(
                    2,
                    ContextCompat.getColor(
                        textView.context,
                        R.color.ticketStatusPendingTextColor
                    )
                )
                textView.background = gradientDrawable
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.ticketStatusPendingTextColor
                    )
                )
            }
        }
        // The fill is set after the drawable is already the background; this still shows because
        // the view holds this same drawable object, which redraws when its color changes.
        gradientDrawable.setColor(
            ContextCompat.getColor(
                textView.context,
                android.R.color.white
            )
        )
    }
}

/**
 * Relative UTC time like dateTimeToDateType1, inserted into the active_at_time string, so a time 5
 * minutes ago appears inside that sentence.
 */
@BindingAdapter("timeSpanString")
fun setTimeSpanString(textView: TextView, date: String?) {
    val firstVersionDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    firstVersionDateFormat.timeZone = TimeZone.getTimeZone("UTC")

    date?.let {
        textView.text =
            textView.context.getString(
                R.string.active_at_time,
                DateUtils.getRelativeTimeSpanString(
                    firstVersionDateFormat.parse(date).time,
                    System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS
                )
            )
    }
}

/**
 * Puts the locale's medium date of a yyyy-MM-dd HH:mm:ss string into the ticket warning message;
 * the time part is dropped and the string is read in the device zone, not UTC.
 */
@BindingAdapter("setWarningMsgWithDate")
fun warningMsgWithDate(textView: TextView, date: String?) {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    date?.let {
        textView.text =
            textView.context.getString(
                R.string.ticketDetail_warningMsg,
                DateFormat.getDateInstance(
                    DateFormat.MEDIUM,
                    Locale.getDefault()
                ).format(dateFormat.parse(date))
            )
    }
}
