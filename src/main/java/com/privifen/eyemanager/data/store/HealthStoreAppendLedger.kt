package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.privifen.eyemanager.data.model.RhythmLog

/** 写入一条护眼流水（保留最新 300 条，按时间倒序裁剪）。 */
internal fun appendLedgerEdit(log: RhythmLog): suspend (MutablePreferences) -> Unit = { p ->
    val list = (JsonCodec.decodeRhythmLogs(p[HealthStore.K_LEDGER]) +
        RhythmLogDto(log.id, log.kind, log.headline, log.readout, log.at, log.footnote))
        .sortedByDescending { it.at }.take(300)
    p[HealthStore.K_LEDGER] = JsonCodec.encodeRhythmLogs(list)
}
