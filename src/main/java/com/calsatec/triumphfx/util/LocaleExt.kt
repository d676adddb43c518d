/*
 * Chooses the app's display language and applies it. A language name or tag is turned into a
 * Locale and compared with the app and system locales. When a change is needed, the locale is
 * built into a new Context whose resources use it. The language is stored as a tag or as "sys",
 * which means following the device.
 */
package com.calsatec.triumphfx.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import com.calsatec.triumphfx.R
import java.util.Locale

/**
 * These tags are the preference values that langToLocale matches by prefix.
 */
const val ZH_CN_LANG = "zh-CN"   // Simplified Chinese
const val ZH_TW_LANG = "zh-TW"   // Traditional Chinese
const val EN_LANG = "en-US"
const val SYSTEM_LANG = "sys"
/**
 * These script subtags are matched as substrings of the system tag, so "zh-Hant-HK" contains
 * "zh-Hant".
 */
const val SYSTEM_ZH_HANT_LANG = "zh-Hant"
const val SYSTEM_ZH_HANS_LANG = "zh-Hans"

/**
 * On API 24 and above, the first entry of the locale list is the primary locale. Older versions
 * only expose the deprecated single locale field.
 */
@Suppress("DEPRECATION")
val Configuration.localeCompat: Locale
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.locales[0]
    } else {
        this.locale
    }

/**
 * For "sys", this is true when the app tag differs from the system tag, for example app "en-US"
 * and system "fr-FR". For EN_LANG, ZH_CN_LANG and ZH_TW_LANG it is always true, so these are
 * reapplied even when already current.
 */
private fun Context.isAppLangDiff(prefLang: String): Boolean {
    val appConfig = resources.configuration
    // Resources.getSystem() gives the device configuration, without the app's own overrides.
    val sysConfig = Resources.getSystem().configuration

    val appLang = appConfig.localeCompat.toLanguageTag()
    val sysLang = sysConfig.localeCompat.toLanguageTag()
    return if (SYSTEM_LANG == prefLang) {
        appLang != sysLang
    } else appLang != prefLang || EN_LANG == prefLang || ZH_CN_LANG == prefLang || ZH_TW_LANG == prefLang
}

/**
 * Prefix matching sends "zh-TW" to TRADITIONAL_CHINESE. Any unknown value goes to Locale(String)
 * as a language code, so "fr" becomes French.
 */
fun langToLocale(toLang: String): Locale {
    return when {
        toLang == SYSTEM_LANG -> Resources.getSystem().configuration.localeCompat
        toLang.startsWith(ZH_CN_LANG) -> Locale.SIMPLIFIED_CHINESE
        toLang.startsWith(ZH_TW_LANG) -> Locale.TRADITIONAL_CHINESE
        toLang.startsWith(EN_LANG) -> Locale.ENGLISH
        else -> Locale(toLang)
    }
}

/**
 * Besides building the returned context, this also sets the JVM default Locale and, on N and
 * above, the default LocaleList. The change therefore reaches the whole process. The receiver
 * itself is not modified.
 */
fun Context.toLang(toLang: String): Context {
    val configuration = Configuration()
    val cLang = langToLocale(toLang)
    Locale.setDefault(cLang)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        configuration.setLocale(cLang)
        val localeList = LocaleList(cLang)
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
    } else {
        @Suppress("DEPRECATION")
        configuration.locale = cLang
    }
    // The layout direction follows the locale, so a right-to-left locale mirrors layouts.
    configuration.setLayoutDirection(cLang)
    return createConfigurationContext(configuration)
}

// Maps a displayed language name to a language tag; any other value follows the system locale.
fun Context.toLangIfDiff(language: String): Context {
    // The name is compared case-insensitively against localized display strings from resources.
    val navLang = when {
        language.equals(
            this.getString(R.string.language_english),
            ignoreCase = true
        ) -> EN_LANG

        language.equals(
            this.getString(R.string.language_simplified_chinese),
            ignoreCase = true
        ) -> ZH_CN_LANG

        language.equals(
            this.getString(R.string.language_traditional_chinese),
            ignoreCase = true
        ) -> ZH_TW_LANG

        else -> "".ifEmpty {
            val sysLang = Resources.getSystem().configuration.localeCompat.toLanguageTag()
            if (sysLang.contains(ZH_CN_LANG, ignoreCase = true) || sysLang.contains(
                    SYSTEM_ZH_HANS_LANG,
                    ignoreCase = true
                )
            ) {
                ZH_CN_LANG
            } else if (sysLang.equals(ZH_TW_LANG, ignoreCase = true) || sysLang.contains(
                    SYSTEM_ZH_HANT_LANG,
                    ignoreCase = true
                )
            ) {
                ZH_TW_LANG
            } else {
                EN_LANG /*English*/
            }
        }
    }

    // The receiver is returned unchanged when no rebuild is needed.
    return if (this.isAppLangDiff(navLang)) {
        this.toLang(navLang)
    } else this
}
