/*
 * Lets the user pick the app language from three radio options and, after a confirmation dialog,
 * saves the choice and restarts the app so that it takes effect. onCreateDialog preselects the
 * option that matches the stored preference, or the system locale when the preference is "sys". A
 * checked-change listener then decides whether the pick is a change and opens a second, restart
 * dialog. Its buttons call the companion handlers: cancelling closes both dialogs, and confirming
 * logs an analytics event, writes the preference and calls recreateTask.
 */
package com.calsatec.triumphfx.util.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.NonNull
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import com.flurry.android.FlurryAgent
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.DialogLanguageFragmentBinding
import com.calsatec.triumphfx.databinding.DialogTitleMsgWithButtonsBinding
import java.util.HashMap
import java.util.Locale

class LanguageDialogFragment : DialogFragment() {

    /**
     * Starts the launcher activity in a fresh task and then ends the whole process, so the next
     * start reads the saved language from scratch. If the package has no launch intent, nothing
     * happens and the process keeps running.
     */
    @Suppress("DEPRECATION")
    private fun recreateTask(context : Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(requireContext().packageName)
        if (intent != null) {
            val mainIntent = Intent.makeRestartActivityTask(intent.component)
            context.startActivity(mainIntent)
            Runtime.getRuntime().exit(0)
        }
    }

    @SuppressLint("InflateParams")
    @NonNull
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        var alert: AlertDialog? = null
        if (activity != null) {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

            val builder = AlertDialog.Builder(activity)
            val binding = DialogLanguageFragmentBinding.inflate(LayoutInflater.from(activity))

            builder.setView(binding.root)
            binding.lifecycleOwner = this

            // A missing key yields "sys", which means follow the system locale.
            val selectedLanguage = sharedPreferences.getString(getString(R.string.default_prefs_lang_key), "sys")!!

            // Maps the stored name to a radio button id by comparing it with the language string
            // resources, ignoring case. Any value that matches neither Chinese name selects
            // English.
            val id: Int = if(selectedLanguage != "sys"){
                when {
                    selectedLanguage.equals(getString(R.string.language_simplified_chinese), ignoreCase = true) ->
                        binding.languageZH.id
                    selectedLanguage.equals(getString(R.string.language_traditional_chinese), ignoreCase = true) ->
                        binding.languageZHTW.id
                    else ->
                        binding.languageEN.id
                }
            } else {
                // Only the exact tags zh-CN and zh-TW select Chinese. A tag that carries a script,
                // such as zh-Hant-TW, equals neither and falls through to English.
                val language = Locale.getDefault().toLanguageTag()

                when {
                    language.equals("zh-CN", ignoreCase = true) ->
                        binding.languageZH.id
                    language.equals("zh-TW", ignoreCase = true) ->
                        binding.languageZHTW.id
                    else ->
                        binding.languageEN.id
                }
            }

            // The timer starts when the dialog is built, so a check within 500 ms of creation is
            // ignored too. The listener resets it after every check, whether that check was
            // ignored or not.
            var lastClickTime = System.currentTimeMillis()

            // The listener and the restart button's closure share these vars. The button reads
            // them when tapped, so it sees the last accepted pick.
            var newLanguageSelected: String? = null
            var selectedPosition = 0

            alert = builder.create()

            alert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

            // The option is checked before the listener is attached, so the preselection does not
            // start the restart flow.
            binding.RGroup.check(id)

            binding.RGroup.setOnCheckedChangeListener { _, checkedId ->
                val now = System.currentTimeMillis()

                // Ignore checks that come within 500 ms of the previous one
                if (now - lastClickTime > 500L) {
                    // selectedPosition is the index into R.array.languages used by
                    // onRestartConfirmed: 0 English, 1 simplified Chinese, 2 traditional Chinese.
                    when {
                        checkedId == binding.languageEN.id -> {
                            selectedPosition = 0
                            newLanguageSelected = getString(R.string.language_english)
                        }
                        checkedId == binding.languageZH.id -> {
                            selectedPosition = 1
                            newLanguageSelected = getString(R.string.language_simplified_chinese)
                        }
                        checkedId == binding.languageZHTW.id -> {
                            selectedPosition = 2
                            newLanguageSelected = getString(R.string.language_traditional_chinese)
                        }
                        else -> {
                            // An id outside the three buttons closes the picker without saving
                            // anything.
                            newLanguageSelected = null
                            alert.dismiss()
                        }
                    }

                    if (newLanguageSelected != null) {
                        // Picking the language already stored just closes the picker. A stored
                        // "sys" matches none of the names, so any pick leads to the restart
                        // prompt.
                        if (!newLanguageSelected.equals(selectedLanguage, ignoreCase = true)) {
                            val restartLanguageDialog = AlertDialog.Builder(requireContext())

                            val dialogBinding = DialogTitleMsgWithButtonsBinding.inflate(LayoutInflater.from(context))

                            restartLanguageDialog.setView(dialogBinding.root)

                            val restartAlert = restartLanguageDialog.create()

                            // The restart dialog is shown first, and its texts are filled in on
                            // the live views right afterwards.
                            restartAlert.show()

                            restartAlert.window?.decorView?.setBackgroundResource(android.R.color.transparent)

                            dialogBinding.titleTV.text = getString(R.string.dialog_title_confirmation)
                            dialogBinding.msgTV.text = getString(R.string.dialogDesc_appRestart)
                            dialogBinding.positiveBTN.text = getString(R.string.dialog_restart)

                            dialogBinding.positiveBTN.setOnClickListener {
                                onRestartConfirmed(
                                    newLanguageSelected, this, alert, restartAlert, sharedPreferences,
                                    selectedPosition, it
                                )
                            }

                            dialogBinding.negativeBTN.setOnClickListener {
                                onRestartCancelled(
                                    restartAlert,
                                    alert,
                                    it
                                )
                            }
                        } else {
                            alert.dismiss()
                        }
                    } else {
                        alert.dismiss()
                    }
                }

                lastClickTime = now
            }
        }
        return alert ?: throw IllegalStateException("Activity cannot be null")
    }

    companion object {

        @JvmStatic
        fun onRestartCancelled(restartAlert : AlertDialog, alert : AlertDialog, view : View) {
            if (restartAlert.isShowing) {
                alert.dismiss()
                restartAlert.dismiss()
            }
        }

        @JvmStatic
        fun onRestartConfirmed(
            newLanguageSelected : String?,
            fragment : LanguageDialogFragment,
            alert : AlertDialog,
            restartAlert : AlertDialog,
            sharedPreferences : SharedPreferences,
            selectedPosition: Int,
            view : View
        ) {
            when {
                newLanguageSelected.equals(
                    fragment.getString(R.string.language_traditional_chinese),
                    ignoreCase = true
                ) -> {
                    val params: MutableMap<String, String> = HashMap()
                    params[fragment.getString(
                        R.string.flurryEvent_languageChangeActionParam_language
                    )] = fragment.getString(
                        R.string.flurryEvent_languageChangeActionParam_language_traditionalChinese
                    )
                    FlurryAgent.logEvent(
                        fragment.getString(R.string.flurryEvent_languageChangeAction),
                        params
                    )
                }
                newLanguageSelected.equals(
                    fragment.getString(R.string.language_simplified_chinese),
                    ignoreCase = true
                ) -> {
                    val params: MutableMap<String, String> = HashMap()
                    params[fragment.getString(
                        R.string.flurryEvent_languageChangeActionParam_language
                    )] = fragment.getString(
                        R.string.flurryEvent_languageChangeActionParam_language_simplifiedChinese
                    )
                    FlurryAgent.logEvent(
                        fragment.getString(R.string.flurryEvent_languageChangeAction),
                        params
                    )
                }
                else -> {
                    val params: MutableMap<String, String> = HashMap()
                    params[fragment.getString(
                        R.string.flurryEvent_languageChangeActionParam_language
                    )] = fragment.getString(
                        R.string.flurryEvent_languageChangeActionParam_language_english
                    )
                    FlurryAgent.logEvent(
                        fragment.getString(R.string.flurryEvent_languageChangeAction),
                        params
                    )
                }
            }

            alert.dismiss()
            restartAlert.dismiss()

            val editor = sharedPreferences.edit()

            editor.putString(
                fragment.getString(R.string.default_prefs_lang_key),
                fragment.resources.getStringArray(R.array.languages)[selectedPosition]
            )
            // commit writes synchronously, so the value is stored before recreateTask ends the
            // process.
            editor.commit()

            // If the fragment has no context by now, the preference is saved but the app is not
            // restarted.
            fragment.context?.let { fragment.recreateTask(it) }
        }

    }
}
