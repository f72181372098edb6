/*
 * Maps a stream of stored preferences to the ledger list by wrapping the downstream collector in a
 * new ReadLedgerCollector on each collect.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences
import com.privifen.eyemanager.data.model.RhythmLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadLedgerFlow(
    private val source: Flow<Preferences>,
) : Flow<List<RhythmLog>> {
    override suspend fun collect(collector: FlowCollector<List<RhythmLog>>) {
        source.collect(ReadLedgerCollector(collector))
    }
}
