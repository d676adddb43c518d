/*
 * Shows a non-cancellable session-expired alert, and while building it removes every entry
 * matching the current login ID from the multi-user account list saved in shared preferences. At
 * click time the button picks a path from what is left: with no accounts it clears data through
 * LogoutFunction and restarts at SplashActivity in a fresh task; otherwise it opens
 * ChangeAccountActivity marked as coming from session expiry. When that screen is started through
 * the registered result launcher and returns RESULT_OK, the host is recreated if it is
 * MainActivity, or replaced by MainActivity. Showing is skipped once the fragment manager is
 * destroyed or has saved its state.
 */
package com.calsatec.triumphfx.util.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.DialogSimpleTitleMsgBinding
import com.calsatec.triumphfx.network.userProfile.UserProfilePrefsObject
import com.calsatec.triumphfx.ui.main.MainActivity
import com.calsatec.triumphfx.ui.menu.changeAccount.ChangeAccountActivity
import com.calsatec.triumphfx.ui.splash.SplashActivity
import com.calsatec.triumphfx.util.LogoutFunction
import com.calsatec.triumphfx.util.Strings
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SessionExpiredDialogFragment : DialogFragment() {

    /**
     * Cancelling this job cancels every coroutine launched from coroutineScope, which runs on the
     * main dispatcher.
     */
    val viewModelJob = Job()
    val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Main)

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires; any result other than RESULT_OK leaves the dialog and
     * host unchanged.
     */
    private val startForResultGetProfileData = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            dialog?.dismiss()

            // Classes are compared by simple name; when the host is already MainActivity it is
            // finished and restarted with its own intent, with animations turned off, instead of
            // stacking a second copy.
            if (requireActivity().javaClass.simpleName == MainActivity::class.simpleName) {
                requireActivity().finish()
                requireActivity().overridePendingTransition(0, 0)
                requireActivity().startActivity(requireActivity().intent)
                requireActivity().overridePendingTransition(0, 0)
            } else {
                val intent = Intent(requireActivity(), MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

                requireActivity().startActivity(intent)
                requireActivity().finish()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the Builder class for convenient dialog construction.
        val activity = activity

        // A null activity leaves alertDialog null, and the return statement then throws
        // IllegalStateException.
        val alertDialog: AlertDialog? = if (activity != null) {
            // DELETE DATA FROM SHARED PREFERENCES
            val sharedPreferences = activity.getSharedPreferences(
                getString(R.string.multi_user_prefs_name),
                Context.MODE_PRIVATE,
            )
            val gson = Gson()
            val json = sharedPreferences.getString(Strings.get(R.string.multi_user_prefs_list_key), null)
            val type: Type = object : TypeToken<List<UserProfilePrefsObject>?>() {}.type
            // Gson returns null for a null string, which happens when the key was never written,
            // so the isNullOrEmpty check below leaves arrayList empty in that case.
            val accountListObjectGson = gson.fromJson<List<UserProfilePrefsObject>>(json, type)
            val arrayList = ArrayList<UserProfilePrefsObject>()

            if (!accountListObjectGson.isNullOrEmpty()) {
                arrayList.addAll(accountListObjectGson)
            }

            // GET LOGIN ID OF CURRENT USER
            var currentLoginId: Int = 0

            if (!arrayList.isEmpty()) {
                // Falls back to 0 when no current login ID is stored.
                currentLoginId = sharedPreferences.getInt(Strings.get(R.string.multi_user_prefs_currentLoginId_key), 0)
                // The loop walks the parsed list and removes from the separate copy, so removal
                // never changes the list being iterated; duplicate matches are all removed.
                for (user in accountListObjectGson) {
                    if (user.login == currentLoginId) {
                        arrayList.remove(user)
                    }
                }

                // Example: saved logins [5, 7] with current ID 5 gives the stored list [7], and
                // the button goes to ChangeAccountActivity; saved [5] gives [], and the button
                // logs out.
                val updatedJson = gson.toJson(arrayList)
                val editor = sharedPreferences.edit()
                editor?.putString(getString(R.string.multi_user_prefs_list_key), updatedJson)
                editor?.apply()
            }

            val builder = AlertDialog.Builder(activity)
            val bindingAlert = DialogSimpleTitleMsgBinding.inflate(LayoutInflater.from(activity))
            val binding = bindingAlert
            // Back presses and outside touches are both blocked, so the button is the only way
            // out.
            builder.setView(binding.root).setCancelable(false)

            val createdDialog = builder.create()
            createdDialog.setCanceledOnTouchOutside(false)
            // The transparent window background lets the inflated layout's own background show.
            createdDialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)

            with(binding) {
                titleTV.text = getString(R.string.session_expired)
                msgTV.text = getString(R.string.session_expired_desc)
                neutralBTN.setOnClickListener {
                    // Checked when the button is clicked, so it reflects the list after the
                    // current login was removed.
                    if (arrayList.isEmpty()) {
                        coroutineScope.launch {
                            // Runs in the scope's own context, which is the main dispatcher.
                            withContext(coroutineScope.coroutineContext) {
                                LogoutFunction.deleteDataBeforeLogout(context)
                            }

                            val intent = Intent(activity, SplashActivity::class.java)
                            // NEW_TASK together with CLEAR_TASK starts SplashActivity as the root
                            // of a fresh task with the old activities cleared, and finishAffinity
                            // closes this task's stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            activity?.setResult(Activity.RESULT_CANCELED)
                            activity?.finishAffinity()
                            activity?.startActivity(intent)
                            activity?.finish()
                            // The dismiss that follows still runs, because no suspension point
                            // comes after the cancel.
                            viewModelJob.cancel()
                            dialog?.dismiss()
                        }
                    } else {
                        val intentsGetProfile = Intent(activity, ChangeAccountActivity::class.java)
                        intentsGetProfile.putExtra(getString(R.string.intentExtra_isFromSessionExpired), true)

                        // When the host is already ChangeAccountActivity it is restarted with the
                        // new intent and no animation, rather than started a second time over
                        // itself.
                        if (requireActivity().javaClass.simpleName == ChangeAccountActivity::class.simpleName) {
                            activity?.finish()
                            activity?.overridePendingTransition(0, 0)
                            activity?.startActivity(intentsGetProfile)
                            activity?.overridePendingTransition(0, 0)
                            dialog?.dismiss()
                        } else {
                            intentsGetProfile.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            intentsGetProfile.putExtra(getString(R.string.intentExtra_isFromSessionExpired), true)
                            activity?.setResult(Activity.RESULT_CANCELED)

                            // The dialog stays open after launch; the launcher's callback
                            // dismisses it and moves on only on RESULT_OK.
                            startForResultGetProfileData.launch(intentsGetProfile)

                            viewModelJob.cancel()
                        }
                    }
                }
            }

            createdDialog
        } else {
            null
        }

        return alertDialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This also stops DialogFragment from dismissing the dialog on back press.
        isCancelable = false

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun show(
        manager: FragmentManager,
        tag: String?,
    ) {
        // Committing the show after the state has been saved would throw, so in that case the call
        // is silently dropped.
        if (!manager.isDestroyed && !manager.isStateSaved) {
            super.show(manager, tag)
        }
    }
}
