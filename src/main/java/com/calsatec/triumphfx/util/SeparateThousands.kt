package com.calsatec.triumphfx.util

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import java.math.BigDecimal
import java.util.regex.Pattern

/**
 * Class: SeparateThousands -> A TextWatcher that separates thousands & millions
 *
 * @param [groupingSeparator] thousands separator symbol
 * @param [decimalSeparator] decimal separator symbol
 * @param [textInputEditText] textInputEditText that needs to be listened to
 *
 * How to use it:
 *
 * myKotlinEditText.addTextChangedListener(
 *  SeparateThousands(
 *      "thousands separator symbol",
 *      "decimal separator symbol",
 *      myKotlinEditText
 *  )
 * )
 */
class SeparateThousands(private val groupingSeparator: String, private val decimalSeparator: String,
                        private val textInputEditText: TextInputEditText): TextWatcher {
    private var busy = false
    private var isBackspaceClicked = false

    /**
     * Fewer characters replacing more than were removed means a deletion, e.g. count 1 and after 0
     * for one backspace.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        isBackspaceClicked = after < count
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(s: Editable?) {
        if (textInputEditText == null) return
        // setText below fires this watcher again; busy stops that nested call from reformatting
        // the text a second time.
        if (s != null && !busy) {
            busy = true
            // if backspace not clicked while typing
            if (!isBackspaceClicked) {
                // remove separators
                val p = Pattern.compile("[,.]")
                val m = p.matcher(s.toString())
                val replaceTo = ""
                val str = m.replaceAll(replaceTo)
                val tmpValue: BigDecimal = try {
                    // The digit string is shifted two places: "12345" becomes 12345.00, then
                    // 123.45 after dividing by 100 with scale 2.
                    BigDecimal(str).setScale(2, BigDecimal.ROUND_FLOOR).divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)
                } catch (e: NumberFormatException) {
                    // For empty or non-numeric input
                    BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_FLOOR).divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)
                }

                val text = tmpValue.toString().replace(".", decimalSeparator)
                val value = SpannableStringBuilder(text)
                var i: Int
                // BigDecimal.toString always uses '.', so it is replaced with decimalSeparator
                // above before the decimal part is looked up.
                val p1 = text.indexOf(decimalSeparator)
                var dec = text.length
                if (p1 != -1) {
                    dec = p1
                }
                i = dec - 1
                var j = 0
                // Walks leftwards from the last integer digit, removing old separators and
                // inserting one before every third digit, e.g. 1234567.89 becomes 1,234,567.89
                // with ",".
                while (i >= 0) {
                    if (value[i] == groupingSeparator[0]) {
                        value.delete(i, i + 1)
                    } else {
                        if (j % 3 == 0 && j != 0) value.insert(i + 1, groupingSeparator)
                        j++
                    }
                    i--
                }
                textInputEditText.setText(value.toString())
                // Moves the caret to the end, because setText resets it.
                textInputEditText.text?.length?.let { textInputEditText.setSelection(it) }
            } else {
                // On deletion the text is regrouped in place without the cents shift, so removing
                // a digit does not rescale the amount.
                var i: Int
                val p1 = s.indexOf(decimalSeparator)
                var dec = s.length
                if (p1 != -1) {
                    dec = p1
                }
                i = dec - 1
                var j = 0
                while (i >= 0) {
                    if (s[i] == groupingSeparator[0]) {
                        s.delete(i, i + 1)
                    } else {
                        if (j % 3 == 0 && j != 0) {
                            s.insert(i + 1, groupingSeparator)
                        }
                        j++
                    }
                    i--
                }
            }
            busy = false
        }
    }
}
