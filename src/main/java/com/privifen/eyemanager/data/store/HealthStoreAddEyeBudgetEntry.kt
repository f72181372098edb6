package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.privifen.eyemanager.domain.EyeBudgetEntry

/** 追加一条护眼账单明细（ledger 上限 300，按时间倒序裁剪）。 */
internal fun addEyeBudgetEntryEdit(entry: EyeBudgetEntry): suspend (MutablePreferences) -> Unit = { p ->
    val list = (JsonCodec.decodeEyeBudgetEntries(p[HealthStore.K_EYE_BUDGET_LEDGER]) + HealthStore.toDto(entry))
        .sortedByDescending { it.at }.take(300)
    p[HealthStore.K_EYE_BUDGET_LEDGER] = JsonCodec.encodeEyeBudgetEntries(list)
}
