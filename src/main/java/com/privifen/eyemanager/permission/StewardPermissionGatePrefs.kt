/*
 * Stores whether notification permission was refused in a dedicated preferences DataStore, exposed
 * as a Flow that emits again whenever markRefused writes a value.
 */
package com.privifen.eyemanager.permission

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.yygjPermissionStore by preferencesDataStore(name = "yygj_permission_state")

/**
 * 记录用户上次是否拒绝了通知权限。
 */
object StewardPermissionGatePrefs {
    private val KEY_REFUSED = booleanPreferencesKey("notif_refused")

    fun wasRefused(context: Context): Flow<Boolean> {
        // An absent key maps to false, so the flag only reads true after markRefused(context,
        // true) has run.
        return context.yygjPermissionStore.data.map { prefs ->
            prefs[KEY_REFUSED] == true
        }
    }

    // The value is passed in explicitly, so calling with false clears an earlier refusal.
    suspend fun markRefused(context: Context, refused: Boolean) {
        context.yygjPermissionStore.edit { prefs ->
            prefs[KEY_REFUSED] = refused
        }
    }
}
