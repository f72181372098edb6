/*
 * Exposes the preferences flow as a wallet flow. Each collection subscribes upstream once through
 * the wallet mapping collector, so wallets arrive in snapshot order.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences

import com.privifen.eyemanager.data.model.RewardWallet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HealthStoreReadWalletFlow(
    private val upstream: Flow<Preferences>
) : Flow<RewardWallet> {
    override suspend fun collect(collector: FlowCollector<RewardWallet>) {
        upstream.collect(HealthStoreReadWalletCollector(collector))
    }
}
