/*
 * Declares a single callback that passes a nullable account-switch flag.
 */
package com.calsatec.triumphfx.ui.menu

interface IsAccountSwitch {
    fun setIsAccountSwitch(isAccountSwitch: Boolean?)
}
