package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.privifen.eyemanager.domain.EyeBudgetEntry

/**
 * 删除一条护眼账单明细；先把要删的那条（找不到则为 null）交给 [onRemoved]。
 */
internal fun deleteEyeBudgetEntryEdit(
    onRemoved: (EyeBudgetEntry?) -> Unit,
    entryId: String,
): suspend (MutablePreferences) -> Unit = { p ->
    val list = JsonCodec.decodeEyeBudgetEntries(p[HealthStore.K_EYE_BUDGET_LEDGER])
    onRemoved(list.firstOrNull { it.id == entryId }?.let(HealthStore::toModel))
    p[HealthStore.K_EYE_BUDGET_LEDGER] = JsonCodec.encodeEyeBudgetEntries(list.filter { it.id != entryId })
}
