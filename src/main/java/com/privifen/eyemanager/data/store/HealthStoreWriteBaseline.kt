/*
 * Stores the vision baseline by converting the model into its DTO and saving the encoded JSON
 * under the baseline key, replacing any earlier value.
 */
package com.privifen.eyemanager.data.store

import androidx.datastore.preferences.core.MutablePreferences

import com.privifen.eyemanager.data.model.VisionBaseline

/** 视力基线 */
internal class HealthStoreWriteBaseline(
    private val baseline: VisionBaseline
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        // The four fields are copied one to one. A field added to the model is not persisted
        // unless it is also added here.
        prefs[HealthStore.K_BASELINE] = JsonCodec.encodeBaseline(
            VisionBaselineDto(
                leftValue = baseline.leftValue,
                rightValue = baseline.rightValue,
                established = baseline.established,
                updatedAt = baseline.updatedAt
            )
        )
    }
}
