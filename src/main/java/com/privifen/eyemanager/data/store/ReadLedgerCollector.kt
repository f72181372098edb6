/*
 * Decodes the ledger entry stored under K_LEDGER in each preferences snapshot and emits it as a
 * list of RhythmLog values.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.RhythmLog
import kotlinx.coroutines.flow.FlowCollector

internal class ReadLedgerCollector(
    private val downstream: FlowCollector<List<RhythmLog>>,
) : FlowCollector<Preferences> {

    override suspend fun emit(preferences: Preferences) {
        downstream.emit(
            JsonCodec.decodeRhythmLogs(preferences[HealthStore.K_LEDGER]).map { d ->
                RhythmLog(
                    id = d.id,
                    kind = d.kind,
                    headline = d.headline,
                    readout = d.readout,
                    at = d.at,
                    footnote = d.footnote,
                )
            },
        )
    }

}
