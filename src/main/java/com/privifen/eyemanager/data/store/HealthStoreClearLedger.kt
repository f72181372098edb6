package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

/** 抹除护眼流水。 */
internal fun clearLedgerEdit(): suspend (MutablePreferences) -> Unit = { p -> p[HealthStore.K_LEDGER] = "[]" }
