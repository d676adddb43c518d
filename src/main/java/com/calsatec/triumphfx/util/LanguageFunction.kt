/*
 * Builds the four login background entries for the language the user chose. When the saved setting
 * matches none of the known languages, it falls back to the device locale. The preference value is
 * compared with localized language names, and the system locale tag is tested with substring
 * checks, so the order of the branches decides which resources win. Every branch returns
 * LoginViewData ids 1 to 4 in the same order and differs only in its drawable set: _en, _zh or
 * _zh_tw.
 */
package com.calsatec.triumphfx.util

import android.content.res.Resources
import androidx.preference.PreferenceManager
import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.network.ContextDrawableLoader
import com.calsatec.triumphfx.network.login.LoginViewData
import java.util.ArrayList

object LanguageFunction {

    /**
     * LoginViewDate列表,读取当前语言变相应資源.
     */
    fun getLoginViewDateByLanguage(): ArrayList<LoginViewData> {
        // The chosen language is stored in the default shared preferences under
        // default_prefs_lang_key; until it is set, the value is "sys", which reaches the
        // system-locale branch unless it equals one of the language strings.
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.instance.applicationContext)
        val serverLanguage = sharedPreferences.getString(
            App.instance.applicationContext.getString(
                R.string.default_prefs_lang_key
            ), "sys")!!
        val languagesList = arrayListOf<LoginViewData>()

        // Each comparison ignores case, and the first match wins.
        when {
            serverLanguage.equals(Strings.get(R.string.language_english), ignoreCase = true) -> {
                languagesList.clear()
                languagesList.add(LoginViewData(1, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background1_en)))
                languagesList.add(LoginViewData(2, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background2_en)))
                languagesList.add(LoginViewData(3, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background3_en)))
                languagesList.add(LoginViewData(4, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background4_en)))
            }
            serverLanguage.equals(Strings.get(R.string.language_simplified_chinese), ignoreCase = true) -> {
                languagesList.clear()
                languagesList.add(LoginViewData(1, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background1_zh)))
                languagesList.add(LoginViewData(2, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background2_zh)))
                languagesList.add(LoginViewData(3, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background3_zh)))
                languagesList.add(LoginViewData(4, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background4_zh)))
            }
            serverLanguage.equals(Strings.get(R.string.language_traditional_chinese), ignoreCase = true) -> {
                languagesList.clear()
                languagesList.add(LoginViewData(1, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background1_zh_tw)))
                languagesList.add(LoginViewData(2, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background2_zh_tw)))
                languagesList.add(LoginViewData(3, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background3_zh_tw)))
                languagesList.add(LoginViewData(4, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background4_zh_tw)))
            }
            else -> {
                //取得當前系统語言
                val systemLanguage = Resources.getSystem().configuration.localeCompat.toLanguageTag()

                // Resources.getSystem() reports the device locale, not a locale the app applies to
                // its own resources. For example, "zh-Hans-CN" and "zh-CN" pick simplified
                // Chinese, "zh-Hant-HK" and "zh-TW" pick traditional, and "zh-HK" contains neither
                // and falls back to English.
                if ((systemLanguage.contains("zh-CN", ignoreCase = true)) || (systemLanguage.contains("zh-Hans", ignoreCase = true))) {
                    languagesList.clear()
                    languagesList.add(LoginViewData(1, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background1_zh)))
                    languagesList.add(LoginViewData(2, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background2_zh)))
                    languagesList.add(LoginViewData(3, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background3_zh)))
                    languagesList.add(LoginViewData(4, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background4_zh)))
                } else if ((systemLanguage.equals("zh-TW", ignoreCase = true)) || (systemLanguage.contains("zh-Hant", ignoreCase = true))) {
                    languagesList.clear()
                    languagesList.add(LoginViewData(1, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background1_zh_tw)))
                    languagesList.add(LoginViewData(2, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background2_zh_tw)))
                    languagesList.add(LoginViewData(3, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background3_zh_tw)))
                    languagesList.add(LoginViewData(4, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background4_zh_tw)))
                }
                else {
                    languagesList.clear()
                    languagesList.add(LoginViewData(1, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background1_en)))
                    languagesList.add(LoginViewData(2, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background2_en)))
                    languagesList.add(LoginViewData(3, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background3_en)))
                    languagesList.add(LoginViewData(4, ContextDrawableLoader.loadDrawable(App.Companion, R.drawable.login_background4_en)))
                }
            }
        }

        // The list is never empty, because every branch adds four entries.
        return languagesList
    }
}
