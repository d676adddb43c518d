package com.calsatec.triumphfx.util

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Validation for TextInputEditText and TextInputLayout fields for required fields but without setting an error message
 */
fun validationTextInputWithoutErrorEditText(
    et: TextInputEditText,
    til: TextInputLayout,
) {
    et.addTextChangedListener(
        object : TextWatcher {

            override fun beforeTextChanged(char: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(char: CharSequence, start: Int, before: Int, count: Int) {}

            // Only ever clears the error; an empty field is never flagged here, so any error must
            // be set elsewhere.
            override fun afterTextChanged(char: Editable) {

                // if user have typed
                if (!TextUtils.isEmpty(char)) {
                    til.error = ""
                }
            }
        },
    )

    // on focus change
    et.onFocusChangeListener =
        View.OnFocusChangeListener { v, hasFocus ->

            if (!hasFocus) {
                // Losing focus with text present clears an error set by other code; an empty field
                // keeps whatever error it had.
                if (!TextUtils.isEmpty((v as EditText).text)) {
                    til.error = ""
                }
            }
        }
}

/**
 * Same check, called on the field itself: et.validationTextInputWithoutErrorEditText(til).
 */
@JvmName("validationTextInputWithoutErrorEditTextOnField")
fun TextInputEditText.validationTextInputWithoutErrorEditText(til: TextInputLayout) =
    validationTextInputWithoutErrorEditText(this, til)
