package com.privifen.eyemanager.data.store

import com.privifen.eyemanager.data.model.GateProgress
import com.privifen.eyemanager.data.model.RhythmTaskState
import com.privifen.eyemanager.domain.EyeBudgetEntry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HealthStoreTest {

    private val ctx = RuntimeEnvironment.getApplication()

    private fun entry(id: String, at: Long) = EyeBudgetEntry(
        id = id, dayKey = "20261225", kind = "CONSUME", scenarioOrPrescription = "computer",
        minutesOrSec = 30, pointsDelta = 20, at = at
    )

    @Test
    fun sectionsRoundTripThroughTheirKeys() = runBlocking {
        HealthStore.writeTaskBoard(ctx, RhythmTaskState("20261225", setOf("rhythm_far"), 3))
        HealthStore.writeGateProgress(ctx, GateProgress(2, mapOf(1 to 3)))
        HealthStore.addCredits(ctx, 30)
        HealthStore.addCredits(ctx, 12)
        HealthStore.claimBadge(ctx, "b_starter")
        HealthStore.markVisited(ctx, "a_blink")
        HealthStore.addReadingSeconds(ctx, 90)
        HealthStore.addReadingSeconds(ctx, 0)

        assertEquals(RhythmTaskState("20261225", setOf("rhythm_far"), 3), HealthStore.readTaskBoard(ctx).first())
        assertEquals(GateProgress(2, mapOf(1 to 3)), HealthStore.readGateProgress(ctx).first())
        val wallet = HealthStore.readWallet(ctx).first()
        assertEquals(42, wallet.credits)
        assertEquals(setOf("b_starter"), wallet.claimedBadges)
        val trail = HealthStore.readReadingTrail(ctx).first()
        assertEquals(setOf("a_blink"), trail.visitedIds)
        assertEquals(90, trail.readingSeconds)
    }

    @Test
    fun budgetEntriesDeleteRestoreAndSync() = runBlocking {
        HealthStore.addEyeBudgetEntry(ctx, entry("old", 1_000))
        HealthStore.addEyeBudgetEntry(ctx, entry("new", 2_000))
        assertEquals(listOf("new", "old"), HealthStore.readEyeBudgetEntries(ctx).first().map { it.id })

        val removed = HealthStore.deleteEyeBudgetEntry(ctx, "old")
        assertEquals("old", removed?.id)
        assertNull(HealthStore.deleteEyeBudgetEntry(ctx, "missing"))
        HealthStore.restoreEyeBudgetEntry(ctx, removed!!)
        assertEquals(2, HealthStore.readEyeBudgetEntries(ctx).first().size)

        HealthStore.updateEyeBudgetNote(ctx, "new", "")
        HealthStore.updateEyeBudgetSync(ctx, "new", "SYNCED", null)
        val synced = HealthStore.readEyeBudgetEntries(ctx).first().first { it.id == "new" }
        assertEquals("SYNCED", synced.syncState)
        assertEquals("", synced.syncReceiptId)
        assertEquals("", synced.note)
    }
}
