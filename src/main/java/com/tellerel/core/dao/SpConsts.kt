/*
 * Holds the preferences assigned at app start; uid reads empty until stored.
 */
package com.tellerel.core.dao

import android.content.SharedPreferences

object SpConsts {
    lateinit var sp: SharedPreferences
    val uid: String get() = sp.getString("uid", "") ?: ""
}
