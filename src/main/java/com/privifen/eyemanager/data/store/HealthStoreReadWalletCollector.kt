/*
 * Maps each preference snapshot to a RewardWallet and forwards it to the wrapped collector. Zero
 * credits and an empty claimed set are used when those keys are absent.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.Preferences

import com.privifen.eyemanager.data.model.RewardWallet

import kotlinx.coroutines.flow.FlowCollector

class HealthStoreReadWalletCollector(
    private val downstream: FlowCollector<RewardWallet>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(
            RewardWallet(
                credits = value[HealthStore.K_CREDITS] ?: 0,
                claimedBadges = value[HealthStore.K_CLAIMED] ?: emptySet()
            )
        )
    }
}
