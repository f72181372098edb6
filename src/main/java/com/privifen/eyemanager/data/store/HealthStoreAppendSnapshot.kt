package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.privifen.eyemanager.data.model.VisionSnapshot

/** 追加一条视力快照（上限 60，按时间升序排列，保留最新的 60 条）。 */
internal fun appendSnapshotEdit(snapshot: VisionSnapshot): suspend (MutablePreferences) -> Unit = { p ->
    val list = (JsonCodec.decodeVisionSnapshots(p[HealthStore.K_SNAPSHOT]) +
        VisionSnapshotDto(snapshot.id, snapshot.at, snapshot.tier, snapshot.tierValue))
        .sortedBy { it.at }.takeLast(60)
    p[HealthStore.K_SNAPSHOT] = JsonCodec.encodeVisionSnapshots(list)
}
