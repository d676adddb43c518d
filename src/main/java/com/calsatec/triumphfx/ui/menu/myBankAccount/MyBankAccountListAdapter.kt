/*
 * Shows a paged list of bank accounts, one data-bound row per BankAccount. DiffCallback lets the
 * paging adapter match rows by id and then compare them by equality, and onCreateViewHolder and
 * onBindViewHolder pair each row with a BankAccountViewHolder. The holder chooses the text for the
 * number and name views from the account type. The click wrapper given at construction is passed
 * to every row, and its onClick forwards the tapped account.
 */
package com.calsatec.triumphfx.ui.menu.myBankAccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.MyBankAccountListItemBinding
import com.calsatec.triumphfx.network.StringMatcher
import com.calsatec.triumphfx.network.myBankAccount.BankAccount
import com.calsatec.triumphfx.util.App

class MyBankAccountListAdapter(val callback: MyBankAccountClick) :
        PagingDataAdapter<BankAccount, RecyclerView.ViewHolder>(DiffCallback)
{
    companion object DiffCallback : DiffUtil.ItemCallback<BankAccount>() {
        /**
         * Same id means the same account, so a changed account is updated in place rather than
         * removed and re-inserted.
         */
        override fun areItemsTheSame(oldItem: BankAccount, newItem: BankAccount) = oldItem.id == newItem.id

        /**
         * Uses equals; the row is rebound only when this returns false.
         */
        override fun areContentsTheSame(oldItem: BankAccount, newItem: BankAccount) = oldItem == newItem

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item (not yet loaded) is skipped and the row keeps whatever it showed before; the
        // cast holds because onCreateViewHolder only creates BankAccountViewHolder.
        getItem(position)?.let { myBankAccount ->
            (holder as BankAccountViewHolder).bind(myBankAccount, callback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bindingView = MyBankAccountListItemBinding.inflate(LayoutInflater.from(parent.context))
        return BankAccountViewHolder(bindingView)
    }

    class BankAccountViewHolder (var binding: MyBankAccountListItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(bankAccount: BankAccount, callback: MyBankAccountClick) {
            binding.bankAccount = bankAccount
            binding.bankAccountCallback = callback
            val appInstance = App.instance
            when {
                // Accounts whose type matches the fiat condition string show the account number
                // and bank name, and each falls back to the noValue string when null.
                StringMatcher.matchesResourceString(App, R.string.condition_bankAccount_type_fiat, bankAccount.type, true) -> {
                    if (bankAccount.bankAccountNumber != null) {
                        binding.myBankAccountNumberErcTrc20AddTV.text = bankAccount.bankAccountNumber
                    } else binding.myBankAccountNumberErcTrc20AddTV.text =
                        appInstance.getString(R.string.noValue)
                    if (bankAccount.bankName != null) {
                        binding.myBankAccountNameTV.text = bankAccount.bankName
                    } else binding.myBankAccountNameTV.text =
                        appInstance.getString(R.string.noValue)
                }
                else -> {
                    // Any other type shows the type itself in the name view.
                    binding.myBankAccountNameTV.text = bankAccount.type

                    // With both addresses set, the type decides: a type containing the
                    // bankAccount_Erc20 string (case ignored) shows erc20Address, any other type
                    // shows trc20Address, and a null type shows noValue.
                    if (bankAccount.erc20Address != null &&
                            bankAccount.trc20Address != null) {
                        if (bankAccount.type != null) {
                            if (bankAccount.type.contains(
                                        appInstance.getString(R.string.bankAccount_Erc20), true)) {
                                binding.myBankAccountNumberErcTrc20AddTV.text = bankAccount.erc20Address
                            } else binding.myBankAccountNumberErcTrc20AddTV.text = bankAccount.trc20Address
                        } else binding.myBankAccountNumberErcTrc20AddTV.text =
                            appInstance.getString(R.string.noValue)
                    }
                    else if (bankAccount.erc20Address != null)
                        // With only one address set, that address is shown whatever the type.
                        binding.myBankAccountNumberErcTrc20AddTV.text = bankAccount.erc20Address
                    else if (bankAccount.trc20Address != null)
                        binding.myBankAccountNumberErcTrc20AddTV.text = bankAccount.trc20Address
                    else binding.myBankAccountNumberErcTrc20AddTV.text = appInstance.getString(R.string.noValue)
                }
            }

            // Applies the binding variables now, so the row has its content before RecyclerView
            // measures it.
            binding.executePendingBindings()
        }
    }

    /**
     * Set on each row's binding as bankAccountCallback; onClick passes the tapped account to
     * block.
     */
    class MyBankAccountClick(val block: (BankAccount) -> Unit) {
        fun onClick(bankAccount: BankAccount) = block(bankAccount)
    }
}
