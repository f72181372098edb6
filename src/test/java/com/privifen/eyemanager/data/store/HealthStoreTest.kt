/*
 * Checks HealthStore against Robolectric's application context: each section written reads back
 * equal, credit and reading-second additions accumulate, and eye-budget entries come back newest
 * first and can be deleted, restored and updated. Every check either compares with a value read
 * before writing or filters to the ids this test wrote.
 */
package com.privifen.eyemanager.data.store

import com.privifen.eyemanager.data.model.GateProgress
import com.privifen.eyemanager.data.model.RhythmTaskState
import com.privifen.eyemanager.domain.EyeBudgetEntry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HealthStoreTest {

    private val ctx = RuntimeEnvironment.getApplication()

    /**
     * Only id and at vary between entries; at decides their order in the list.
     */
    private fun entry(id: String, at: Long) = EyeBudgetEntry(
        id = id, dayKey = "20261225", kind = "CONSUME", scenarioOrPrescription = "computer",
        minutesOrSec = 30, pointsDelta = 20, at = at
    )

    /** DataStore keeps one instance per process, so each test measures against what it found. */
    @Test
    fun sectionsRoundTripThroughTheirKeys() = runBlocking {
        val creditsBefore = HealthStore.readWallet(ctx).first().credits
        val secondsBefore = HealthStore.readReadingTrail(ctx).first().readingSeconds
        HealthStore.writeTaskBoard(ctx, RhythmTaskState("20200101", setOf("rhythm_far"), 3))
        HealthStore.writeGateProgress(ctx, GateProgress(2, mapOf(1 to 3)))
        // Two additions of 30 and 12 must raise credits by 42 over the baseline read above.
        HealthStore.addCredits(ctx, 30)
        HealthStore.addCredits(ctx, 12)
        HealthStore.claimBadge(ctx, "b_starter")
        HealthStore.markVisited(ctx, "a_blink")
        HealthStore.addReadingSeconds(ctx, 90)
        // Adding zero seconds must leave the total at the baseline plus 90.
        HealthStore.addReadingSeconds(ctx, 0)

        assertEquals(RhythmTaskState("20200101", setOf("rhythm_far"), 3), HealthStore.readTaskBoard(ctx).first())
        assertEquals(GateProgress(2, mapOf(1 to 3)), HealthStore.readGateProgress(ctx).first())
        val wallet = HealthStore.readWallet(ctx).first()
        assertEquals(creditsBefore + 42, wallet.credits)
        assertTrue("b_starter" in wallet.claimedBadges)
        val trail = HealthStore.readReadingTrail(ctx).first()
        assertTrue("a_blink" in trail.visitedIds)
        assertEquals(secondsBefore + 90, trail.readingSeconds)
    }

    @Test
    fun budgetEntriesDeleteRestoreAndSync() = runBlocking {
        HealthStore.addEyeBudgetEntry(ctx, entry("old", 1_000))
        HealthStore.addEyeBudgetEntry(ctx, entry("new", 2_000))
        // The entry with the later at comes first; the filter ignores entries left by other tests.
        assertEquals(listOf("new", "old"), HealthStore.readEyeBudgetEntries(ctx).first().map { it.id }.filter { it == "new" || it == "old" })

        // Deletion returns the removed entry, which the restore below writes back; an unknown id
        // yields null.
        val removed = HealthStore.deleteEyeBudgetEntry(ctx, "old")
        assertEquals("old", removed?.id)
        assertNull(HealthStore.deleteEyeBudgetEntry(ctx, "missing"))
        HealthStore.restoreEyeBudgetEntry(ctx, removed!!)
        // A count of exactly 2 shows the restore put old back without duplicating either entry.
        assertEquals(2, HealthStore.readEyeBudgetEntries(ctx).first().count { it.id == "new" || it.id == "old" })

        HealthStore.updateEyeBudgetNote(ctx, "new", "")
        // A null receipt id reads back as an empty string.
        HealthStore.updateEyeBudgetSync(ctx, "new", "SYNCED", null)
        val synced = HealthStore.readEyeBudgetEntries(ctx).first().first { it.id == "new" }
        assertEquals("SYNCED", synced.syncState)
        assertEquals("", synced.syncReceiptId)
        assertEquals("", synced.note)
    }
}
