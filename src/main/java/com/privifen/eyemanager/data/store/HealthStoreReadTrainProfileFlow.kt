/*
 * Turns a preferences flow into a train-profile flow. Each collection collects upstream once
 * through a mapping collector that forwards every converted snapshot.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences

import com.privifen.eyemanager.data.TrainProfile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 训练档案数据流。
 */
class HealthStoreReadTrainProfileFlow(
    private val upstream: Flow<Preferences>
) : Flow<TrainProfile> {
    override suspend fun collect(collector: FlowCollector<TrainProfile>) {
        // Nothing is read until a caller collects.
        upstream.collect(HealthStoreReadTrainProfileCollector(collector))
    }
}
