/*
 * Adapts a collector of train profiles so it can accept preference snapshots. Each snapshot's
 * stored profile JSON is decoded and copied field by field into a TrainProfile before being passed
 * downstream.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences

import com.privifen.eyemanager.data.TrainProfile

import kotlinx.coroutines.flow.FlowCollector

/**
 * 将偏好数据映射为训练档案。
 */
class HealthStoreReadTrainProfileCollector(
    private val downstream: FlowCollector<TrainProfile>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val raw = value[HealthStore.K_TRAIN_PROFILE]
        // The raw value is nullable here, because the key may never have been written, and it is
        // handed to the codec unchanged.
        val dto = JsonCodec.decodeTrainProfile(raw)
        downstream.emit(
            TrainProfile(
                totalSessions = dto.totalSessions,
                todayMark = dto.todayMark,
                todaySessions = dto.todaySessions,
                bestAccuracy = dto.bestAccuracy,
                bestStreak = dto.bestStreak
            )
        )
    }
}
