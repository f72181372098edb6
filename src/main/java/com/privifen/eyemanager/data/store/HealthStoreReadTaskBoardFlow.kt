/*
 * Adapts a preferences flow into a flow of task states, where each collect subscribes to upstream
 * again through a new task board collector.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.RhythmTaskState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HealthStoreReadTaskBoardFlow(
    private val upstream: Flow<Preferences>,
) : Flow<RhythmTaskState> {
    override suspend fun collect(collector: FlowCollector<RhythmTaskState>) {
        upstream.collect(HealthStoreReadTaskBoardCollector(collector))
    }
}
