/*
 * Declares the file-private preferences DataStore, created once per process by the delegate under
 * a fixed file name.
 */
package com.privifen.eyemanager.data.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.rhythmLedger: DataStore<Preferences> by preferencesDataStore(name = "yygj_eye_ledger")
