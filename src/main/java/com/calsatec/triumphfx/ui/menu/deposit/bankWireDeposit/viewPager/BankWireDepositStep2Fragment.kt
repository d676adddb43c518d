/*
 * Runs step 2 of a bank wire deposit flow inside a ViewPager2. It turns annotated string resources
 * into tappable text: the deposit terms open a Custom Tab whose URL is built from the API host,
 * and the WRN terms open an in-app dialog. Three LiveData streams from the view model drive the
 * rest. The loading state toggles the spinner and picks an error dialog. The proceed event checks
 * both term checkboxes, then either advances the pager and step view or warns the user. The copy
 * event puts the shown WRN on the clipboard. Each event handler calls back into the view model to
 * reset its event.
 */
package com.calsatec.triumphfx.ui.menu.deposit.bankWireDeposit.viewPager

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.shuhart.stepview.StepView
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.DialogSimpleMsgBinding
import com.calsatec.triumphfx.databinding.DialogWrnTermBinding
import com.calsatec.triumphfx.databinding.FragmentBankWireDepositStep2Binding
import com.calsatec.triumphfx.network.RetrofitInstance
import com.calsatec.triumphfx.util.dialog.GenericErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.NetworkErrorDialogFragment
import com.calsatec.triumphfx.util.dialog.SessionExpiredDialogFragment
import com.calsatec.triumphfx.util.dialog.UnderMaintenanceDialogFragment

class BankWireDepositStep2Fragment : Fragment() {

    /**
     * Scoped to this fragment and created on first access, which happens when onCreateView assigns
     * it to the binding.
     */
    private val viewModel: BankWireDepositStep2ViewModel by lazy { ViewModelProvider(this)[BankWireDepositStep2ViewModel::class.java] }

    /**
     * Assigned in onCreateView. The LiveData handlers and span click listeners all read it, so
     * none of them may run before the view is inflated.
     */
    lateinit var binding: FragmentBankWireDepositStep2Binding

    companion object {
        fun newInstance(): BankWireDepositStep2Fragment {
            return BankWireDepositStep2Fragment()
        }

        /** Button of the "accept both terms" dialog. */
        @JvmStatic
        fun onSecCsAlertClick(alert: AlertDialog, view: View) = onAlertDismissClick(alert, view)

        /** Button of the WRN example dialog opened from the terms text. */
        @JvmStatic
        fun onSpanDialogClick(alert: AlertDialog, view: View) = onAlertDismissClick(alert, view)

        /**
         * Both dialog buttons route here, and the alert is dismissed only while it is still
         * showing.
         */
        private fun onAlertDismissClick(alert: AlertDialog, view: View)
        {
            if(alert.isShowing)
            {
                alert.dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentBankWireDepositStep2Binding.inflate(inflater)
        // Lets data-binding expressions in the layout observe LiveData, and stops that observation
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Format textview which contains terms of deposit
        val termOfDepositSpannedString = getText(R.string.depositCreate_step2_termOfDeposit) as SpannedString
        // The cast above needs the resource to carry markup, because a resource without styling
        // comes back as a String and the cast throws. The copy is needed because SpannedString is
        // immutable and cannot take new spans.
        val termOfDepositSpannableString = SpannableString(termOfDepositSpannedString)
        // Offsets are read from the original string and applied to the copy, which has identical
        // text and positions.
        val termOfDepositSpans = termOfDepositSpannedString.getSpans(0, termOfDepositSpannedString.length, Annotation::class.java)
        val termOfDepositClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Use Chrome custom tabs
                val customTabsIntentBuilder = CustomTabsIntent.Builder()
                customTabsIntentBuilder.setStartAnimations(requireContext(), R.anim.slide_in_right, R.anim.slide_out_left)   // When open
                customTabsIntentBuilder.setExitAnimations(requireContext(), android.R.anim.slide_in_left, android.R.anim.slide_out_right) // When close
                customTabsIntentBuilder.setShowTitle(true)
                customTabsIntentBuilder.setUrlBarHidingEnabled(true)
                val customTabsIntent = customTabsIntentBuilder.build()
                // The host URL is passed as the format argument of the string resource, so the
                // terms page follows whichever API host RetrofitInstance is configured with.
                customTabsIntent.launchUrl(requireContext(), Uri.parse(getString(R.string.terms_of_deposit_url, RetrofitInstance.instance.apiHostUrl)))
            }
        }
        // One colour span object is shared by both terms strings. This works because each string
        // is a separate SpannableString.
        val ftSpan = ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.submit_btnColor)) // Colorised url
        // Only annotations with key "clickable" and value "clickable_text" are acted on. Any other
        // annotation is left in place and has no visible effect.
        for(span in termOfDepositSpans)
        {
            // Spans specified with Annotation in strings.xml
            when(span.key)
            {
                "clickable" -> {
                    when(span.value)
                    {
                        // Make the xml clickable tags clickable
                        "clickable_text" -> {
                            // The range is made tappable with the Custom Tab listener, and the
                            // next line colours the same range. EXCLUSIVE_EXCLUSIVE keeps the
                            // spans from growing over text inserted at their edges.
                            termOfDepositSpannableString.setSpan(termOfDepositClickableSpan, termOfDepositSpannedString.getSpanStart(span), termOfDepositSpannedString.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            termOfDepositSpannableString.setSpan(ftSpan, termOfDepositSpannedString.getSpanStart(span), termOfDepositSpannedString.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
        }
        binding.termsOfDepositTV.text = termOfDepositSpannableString
        // Without LinkMovementMethod, taps never reach ClickableSpan.onClick and the text would
        // look like a link but do nothing.
        binding.termsOfDepositTV.movementMethod = LinkMovementMethod.getInstance()

        // Format textview which contains terms of wrn
        val termOfWrnSpannedString = getText(R.string.depositCreate_step2_termOfWrn) as SpannedString
        val termOfWrnSpannableString = SpannableString(termOfWrnSpannedString)
        val termOfWrnSpans = termOfWrnSpannedString.getSpans(0, termOfWrnSpannedString.length, Annotation::class.java)
        val termOfWrnClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Disabling the text while the dialog is open stops repeated taps from stacking
                // dialogs. The dismiss listener below turns it back on.
                binding.termsOfWrnTV.isEnabled = false
                val builder = AlertDialog.Builder(requireContext())
                // This local binding shadows the fragment's binding, which is why the dismiss
                // listener must qualify it with this@BankWireDepositStep2Fragment.
                val binding = DialogWrnTermBinding.inflate(LayoutInflater.from(context))
                builder.setView(binding.root)
                val alert = builder.create()
                alert.setOnDismissListener { this@BankWireDepositStep2Fragment.binding.termsOfWrnTV.isEnabled = true }
                alert.show()
                // Set after show(), once the window's decor view exists. Making it transparent
                // leaves the inflated layout's own background as the only visible one.
                alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                binding.neutralBTN.setOnClickListener { clickedView -> onSpanDialogClick(alert, clickedView) }
            }
        }
        for(span in termOfWrnSpans)
        {
            // Spans specified with Annotation in strings.xml
            when(span.key)
            {
                "clickable" -> {
                    when(span.value)
                    {
                        // Make the xml clickable tags clickable
                        "clickable_text" -> {
                            termOfWrnSpannableString.setSpan(termOfWrnClickableSpan, termOfWrnSpannedString.getSpanStart(span), termOfWrnSpannedString.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            termOfWrnSpannableString.setSpan(ftSpan, termOfWrnSpannedString.getSpanStart(span), termOfWrnSpannedString.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
        }
        binding.termsOfWrnTV.text = termOfWrnSpannableString
        binding.termsOfWrnTV.movementMethod = LinkMovementMethod.getInstance()

        // Each observer is tied to the view lifecycle, so no handler runs after the view and its
        // binding are gone.
        viewModel.getLoading.observe(viewLifecycleOwner) { onLoadingStateChanged(it) }
        viewModel.navigateToProceed.observe(viewLifecycleOwner) { onNavigateToProceed(it) }
        viewModel.navigateToCopyWrn.observe(viewLifecycleOwner) { onNavigateToCopyWrn(it) }

        return binding.root
    }

    /**
     * A value of 0 shows the spinner, while null or any other value hides it. Beyond that, 1
     * re-binds, 3 shows the network dialog and 4 chooses among the other dialogs. Any other value,
     * such as 2, only hides the spinner.
     */
    private fun onLoadingStateChanged(loadingState: Int?)
    {
        if(loadingState == null || loadingState != 0)
        {
            binding.loading.visibility = View.GONE
            // wrn is a plain var, so a WRN fetched from the profile reaches wrnTV only by re-binding
            if(loadingState == 1) binding.invalidateAll()
            if(loadingState == 3 || loadingState == 4)
            {
                if(loadingState == 3)
                {
                    // Show network error dialog
                    val dialog = NetworkErrorDialogFragment()
                    dialog.show(childFragmentManager, null)
                }
                if(loadingState == 4)
                {
                    // The unauthenticated flag is checked first. If it is non-null but false,
                    // nothing is shown and the maintenance value is never consulted. For example,
                    // state 4 with unauthenticated = false and maintenance set shows no dialog.
                    if(viewModel.getUnauthenticated.value != null)
                    {
                        if(viewModel.getUnauthenticated.value!!)
                        {
                            // Show session expired dialog
                            val dialog = SessionExpiredDialogFragment()
                            dialog.show(childFragmentManager, null)
                        }
                    }
                    else if(viewModel.getUnderMaintenance.value != null)
                    {
                        // Show under maintenance dialog
                        val dialog = UnderMaintenanceDialogFragment()
                        // The maintenance value is passed through newInstance, called on a
                        // throwaway instance, and the returned fragment is the one shown.
                        val newInstance = dialog.newInstance(viewModel.getUnderMaintenance.value!!)
                        newInstance.show(childFragmentManager, null)
                    }
                    else
                    {
                        // Show generic error dialog
                        val dialog = GenericErrorDialogFragment()
                        dialog.show(childFragmentManager, null)
                    }
                }
            }
        }
        else
        {
            binding.loading.visibility = View.VISIBLE
        }
    }

    private fun onNavigateToProceed(navigate: Boolean)
    {
        if(navigate)
        {
            // The user may move on only once both term checkboxes are ticked.
            if(binding.termsOfDepositCB.isChecked && binding.termsOfWrnCB.isChecked)
            {
                // Show next fragment of current fragment
                val viewPager = requireActivity().findViewById<ViewPager2>(R.id.viewPager)
                // Pager indices are zero-based, so 2 selects the third page. stepView.go(2, true)
                // animates the progress indicator to the matching step.
                viewPager.currentItem = 2

                // Animate progress step view
                val stepView = requireActivity().findViewById<StepView>(R.id.stepView)
                stepView.go(2, true)
            }
            else
            {
                // The proceed button is disabled so repeated taps cannot open several warning
                // dialogs. onProceedDialogDismissed enables it again.
                binding.proceedBTN.isEnabled = false
                val builder = AlertDialog.Builder(requireContext())
                val binding = DialogSimpleMsgBinding.inflate(LayoutInflater.from(context))
                builder.setView(binding.root)
                val alert = builder.create()
                alert.setOnDismissListener { onProceedDialogDismissed(it) }
                alert.show()
                alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)
                // The same annotation technique is used here. Each "color"/"blue_color" range gets
                // its own new ForegroundColorSpan.
                val descSpannableString = getText(R.string.depositCreate_acceptBothTermsDialog_desc) as SpannedString
                val descSpannable = SpannableString(descSpannableString)
                val spanAnnotations = descSpannableString.getSpans(0, descSpannableString.length, Annotation::class.java)
                for(annotation in spanAnnotations)
                {
                    when(annotation.key)
                    {
                        "color" -> {
                            when(annotation.value)
                            {
                                "blue_color" -> {
                                    descSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.defaultClickableBlueText)), descSpannableString.getSpanStart(annotation), descSpannableString.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                }
                            }
                        }
                    }
                }
                binding.msgTV.text = descSpannable
                binding.neutralBTN.setOnClickListener { view -> onSecCsAlertClick(alert, view) }
            }
            // The event is reset in both branches. LiveData re-delivers its last value to new
            // observers, for example after a configuration change, and would otherwise replay the
            // navigation or the dialog.
            viewModel.onNavigatedToProceed()
        }
    }

    /**
     * Runs however the dialog closes, whether by its button, the back key or an outside tap, so
     * the proceed button is never left disabled.
     */
    private fun onProceedDialogDismissed(dialog: DialogInterface)
    {
        binding.proceedBTN.isEnabled = true
    }

    private fun onNavigateToCopyWrn(navigate: Boolean)
    {
        if(navigate)
        {
            val clipboard: ClipboardManager?
            clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copy takes whatever wrnTV currently displays, so it reflects the latest binding
            // pass rather than reading a value from the view model.
            val clip = ClipData.newPlainText("WRN", binding.wrnTV.text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(requireContext(), getString(R.string.wrnCopied), Toast.LENGTH_SHORT).show()
            // The event is reset so that re-observation does not copy the WRN and show the toast a
            // second time.
            viewModel.onNavigatedToCopyWrn()
        }
    }

}
