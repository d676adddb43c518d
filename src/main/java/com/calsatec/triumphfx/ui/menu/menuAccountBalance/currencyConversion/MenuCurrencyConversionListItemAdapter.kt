/*
 * Displays currency rates as a striped table in a RecyclerView. Lists submitted to the ListAdapter
 * are diffed with DiffCallback. onCreateViewHolder inflates a row binding, and onBindViewHolder
 * colors the row by position parity before passing the item to the holder's bind. The holder
 * stores the item in the binding, writes the buy and sell rate texts with the quote currency, then
 * flushes pending bindings.
 */
package com.calsatec.triumphfx.ui.menu.menuAccountBalance.currencyConversion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.databinding.MenuCurrencyConversionRateTableListItemBinding
import com.calsatec.triumphfx.network.menuAccountBalance.CurrencyRates
import com.calsatec.triumphfx.util.Strings
import java.text.DecimalFormat
import kotlin.math.ceil
import kotlin.math.floor

class MenuCurrencyConversionListItemAdapter : ListAdapter<CurrencyRates, MenuCurrencyConversionListItemAdapter.MenuCurrencyConversionListItemViewHolder>(
    DiffCallback) {

    override fun onBindViewHolder(holder: MenuCurrencyConversionListItemViewHolder, position: Int) {
        val item = getItem(position)
        // Both branches set a color because row views are recycled; position 3 gets the alternate
        // color and position 4 gets white.
        if(position % 2 == 1) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.currencyConversionRateTableAlternateRowColor))
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, android.R.color.white))
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuCurrencyConversionListItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return MenuCurrencyConversionListItemViewHolder(MenuCurrencyConversionRateTableListItemBinding.
            inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /***************************************************************************** ViewHolder */
    class MenuCurrencyConversionListItemViewHolder(var binding: MenuCurrencyConversionRateTableListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(currencyRates: CurrencyRates) {
            binding.currencyRatesData = currencyRates

            val currencyRateDataValues = currencyRates
            // Rate text is set only when a buy rate and a non-empty quote currency are present;
            // the sell text also needs a sell rate.
            if(currencyRateDataValues.weBuy != null && currencyRateDataValues.quote != null && currencyRateDataValues.quote?.isNotEmpty() == true) {
                // The pattern gives at least one integer digit and exactly four decimals, so 0.5
                // formats as 0.5000.
                val decimalFormatter = DecimalFormat("##0.0000")

                // Buy rate is rounded down, sell rate rounded up, to four decimals
                val truncatedBuyValue = Strings.get(
                    R.string.currencyConversion_amountWithCurrency,
                    decimalFormatter.format(
                        floor(currencyRates.weBuy!! * 10000.0) / 10000.0),
                    currencyRates.quote!!
                )
                binding.weBuyTV.text = truncatedBuyValue

                // Without a sell rate, only the buy text is written and weSellTV is not touched
                // here.
                if (currencyRates.weSell != null) {
                    val truncatedSellValue = Strings.get(
                        R.string.currencyConversion_amountWithCurrency,
                        decimalFormatter.format(
                            ceil(currencyRates.weSell!! * 10000.0) / 10000.0),
                        currencyRates.quote!!
                    )
                    binding.weSellTV.text = truncatedSellValue
                }
            }

            // Evaluates the binding expressions now rather than on the next frame, so the row
            // shows the new item when it is measured.
            binding.executePendingBindings()
        }
    }

    /***************************************************************************** DiffCallback */
    companion object DiffCallback : DiffUtil.ItemCallback<CurrencyRates>() {
        override fun areItemsTheSame(oldItem: CurrencyRates, newItem: CurrencyRates): Boolean {
            // Identity is full equality, so an item whose rates change counts as removed and
            // inserted rather than updated in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CurrencyRates, newItem: CurrencyRates): Boolean {
            // This is reached only for items already judged equal, so it returns true in every
            // case it is called.
            return oldItem == newItem
        }
    }

}
