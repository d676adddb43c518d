/*
 * Shows a required-field error on a layout while its text field is empty and clears it once the
 * field has text. A text watcher rechecks after every edit, and a focus listener rechecks when
 * focus leaves the field. On gaining focus, the listener adds an asterisk to the layout hint. The
 * extension form passes its receiver field to the same function.
 */
package com.calsatec.triumphfx.util

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Validation for TextInputEditText and TextInputLayout fields for required fields
 */
fun validationTextInputEditText(et: TextInputEditText, til: TextInputLayout, errorString: Int) {
    et.addTextChangedListener(
        object : TextWatcher {
            override fun onTextChanged(
                char: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {}

            override fun beforeTextChanged(
                char: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {}

            override fun afterTextChanged(char: Editable) {

                // if user have typed
                if (!TextUtils.isEmpty(char)) {
                    til.error = ""
                } else {
                    // errorString is a string resource id, looked up through the layout's context
                    // each time the error is shown.
                    til.error = til.context.getString(errorString)
                }
            }
        },
    )

    // setOnFocusChangeListener replaces any focus listener already set on this field.
    et.setOnFocusChangeListener { v, hasFocus ->

        if (!hasFocus) {
            if (!TextUtils.isEmpty((v as EditText).text)) {
                til.error = ""
            } else {
                til.error = til.context.getString(errorString)
            }
        } else {
            // This check stops repeated focus gains from stacking asterisks. For example, a hint
            // of Name becomes Name* once, and a hint that already contains * is left unchanged.
            if (!et.hint.toString().contains("*")) {
                til.hint = "${et.hint}*"
            }
        }
    }
}

/**
 * Same check, called on the field itself: et.validationTextInputEditText(til, errorString).
 */
@JvmName("validationTextInputEditTextOnField")
fun TextInputEditText.validationTextInputEditText(til: TextInputLayout, errorString: Int) =
    validationTextInputEditText(this, til, errorString)
