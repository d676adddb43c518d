/*
 * Shows saved user profiles as account cards in a RecyclerView, comparing entries through
 * DiffCallback so a newly submitted list only redraws the rows that changed. onCreateViewHolder
 * inflates the data-binding row, and onBindViewHolder hands each item, the adapter's
 * session-expired flag and the two click wrappers to the holder's bind. bind picks one of two
 * looks: the first row is drawn as the current account unless the session has expired, in which
 * case every row looks selectable. The click wrappers hold lambdas that the layout calls with the
 * tapped view and its profile.
 */
package com.calsatec.triumphfx.ui.menu.changeAccount

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.ChangeAccountListItemBinding
import com.calsatec.triumphfx.network.userProfile.UserProfilePrefsObject
import com.calsatec.triumphfx.util.App
import com.calsatec.triumphfx.util.Strings

/**
 * isFromSessionExpired is read each time a row is bound, so the constructor value and later setter
 * calls decide the look of every row drawn from then on.
 */
class ChangeAccountListItemAdapter(
    private var isFromSessionExpired: Boolean,
    val callback: AccountClick,
    private val cancelDataCallback: DeleteAccountClick,
) :
    ListAdapter<UserProfilePrefsObject, ChangeAccountListItemAdapter.MultiAccountDialogUserViewHolder>(
        DiffCallback
    ) {

    override fun onBindViewHolder(holder: MultiAccountDialogUserViewHolder, position: Int) {
        val user = getItem(position)
        holder.bind(
            user,
            isFromSessionExpired,
            callback,
            cancelDataCallback
        )

    }

    /**
     * Only rows bound after this call pick up the new flag. Rows already on screen keep their look
     * until they are rebound, for example by notifyDataSetChanged or a newly submitted list.
     */
    public fun setIsFromSessionExpired(isFromSessionExpired: Boolean) {
        this.isFromSessionExpired = isFromSessionExpired
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultiAccountDialogUserViewHolder {
        val userViewHolder = ChangeAccountListItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return MultiAccountDialogUserViewHolder(userViewHolder)
    }

    class MultiAccountDialogUserViewHolder(var binding: ChangeAccountListItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * The item and both callbacks go into the layout variables first, then stroke, icon,
         * enabled state and visibility are set by case.
         */
        fun bind(
            userProfilePrefsObject: UserProfilePrefsObject,
            isFromSessionExpired: Boolean,
            accountCallback: AccountClick,
            deleteAccountCallback: DeleteAccountClick
        ) {
            binding.item = (userProfilePrefsObject)
            binding.accountCallback = (accountCallback)
            binding.deleteAccountCallback = (deleteAccountCallback)
            // With an expired session no row is marked as current: each card is enabled, shows the
            // next arrow, and hides the remove icon and the badge.
            if (isFromSessionExpired){
                binding.accountMCV.isEnabled = true
                binding.accountIV.setImageResource(R.drawable.ic_profile_change_account_50dp)
                binding.accountMCV.strokeColor = ContextCompat.getColor(
                    App.instance?.applicationContext!!,
                    R.color.Gainsboro
                )
                binding.thisAccountTV.visibility = View.GONE
                binding.accountRemoveIV.visibility = View.GONE
                binding.accountNextIV.visibility = View.VISIBLE

            }else {
                // Otherwise the row at adapter position 0 is shown as the signed-in account, so
                // the order of the submitted list decides which profile counts as current. For
                // example, a list [A, B] marks A.
                if (absoluteAdapterPosition == 0) {
                    binding.accountIV.setImageResource(R.drawable.ic_client_read_true_50dp)
                    binding.accountMCV.strokeColor = ContextCompat.getColor(
                        App.instance?.applicationContext!!,
                        R.color.darkBlue_btnColor
                    )
                    // The current account's card is disabled while its remove icon stays visible,
                    // unlike every other row.
                    binding.accountMCV.isEnabled = false
                    binding.nameTV.setTextColor(
                        ContextCompat.getColor(
                            App.instance?.applicationContext!!,
                            R.color.darkBlue_btnColor
                        )
                    )
                    binding.thisAccountTV.visibility = View.VISIBLE
                    binding.accountRemoveIV.visibility = View.VISIBLE
                    binding.accountNextIV.visibility = View.GONE

                    binding.thisAccountTV.text = Strings.get(R.string.changeAccount_thisAccount)
                    // The badge background is built in code as a fresh drawable on each bind: a
                    // solid fill colour with 16-pixel rounded corners.
                    val shape = GradientDrawable()
                    shape.setColor(
                        ContextCompat.getColor(
                            App.instance?.applicationContext!!,
                            R.color.status_pamm_background
                        )
                    )
                    shape.setCornerRadius(16f)
                    binding.thisAccountTV.background = shape
                    binding.thisAccountTV.setTextColor(
                        ContextCompat.getColor(
                            App.instance?.applicationContext!!,
                            R.color.defaultEmphasisText
                        )
                    )
                } else {
                    // Non-first rows get the same look as the expired-session case.
                    binding.accountMCV.isEnabled = true
                    binding.accountIV.setImageResource(R.drawable.ic_profile_change_account_50dp)
                    binding.accountMCV.strokeColor = ContextCompat.getColor(
                        App.instance?.applicationContext!!,
                        R.color.Gainsboro
                    )
                    binding.thisAccountTV.visibility = View.GONE
                    binding.accountRemoveIV.visibility = View.GONE
                    binding.accountNextIV.visibility = View.VISIBLE
                }
            }

            // Applies the binding variables set above immediately instead of on the next frame, so
            // a recycled row does not briefly show the previous profile.
            binding.executePendingBindings()
        }


    }

    /**
     * Rows count as the same entry when login matches. A profile whose other fields changed under
     * the same login fails equals and is redrawn in place rather than removed and inserted.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<UserProfilePrefsObject>() {
        override fun areItemsTheSame(
            oldItem: UserProfilePrefsObject,
            newItem: UserProfilePrefsObject
        ): Boolean {
            return oldItem.login == newItem.login
        }

        override fun areContentsTheSame(
            oldItem: UserProfilePrefsObject,
            newItem: UserProfilePrefsObject
        ): Boolean {
            return oldItem.equals(newItem)
        }
    }

    /**
     * Wraps a lambda so the layout can call onClick with the tapped view and the bound profile.
     * The adapter passes the same instance to every row.
     */
    class AccountClick(
        val block: (

            view: View,
            userProfileDocument: UserProfilePrefsObject
        )
        -> Unit
    ) {
        fun onClick(

            view: View,
            document: UserProfilePrefsObject
        ) = block(

            view, document
        )
    }

    /**
     * Has the same shape as AccountClick but is a separate type for the remove action, so the two
     * callbacks cannot be swapped in the binding.
     */
    class DeleteAccountClick(
        val block: (

            view: View,
            userProfileDocument: UserProfilePrefsObject
        )
        -> Unit
    ) {
        fun onClick(

            view: View,
            document: UserProfilePrefsObject
        ) = block(

            view, document
        )
    }

}
