/*
 * Drives the main screens under Robolectric against the real HealthStore: tab switching in
 * MainActivity, a challenge level, article detail, budget logging on the rhythm tab, the task
 * board, training runs, the quiz, and the points and records screens. Tests tap views directly and
 * call settle after each change so off-thread store writes land before the store is read back.
 * Since stored state carries across tests in the process, several checks compare against values
 * read first or accept a state reached earlier.
 */
package com.privifen.eyemanager.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.model.HabitSheet
import com.privifen.eyemanager.data.model.LedgerKind
import com.privifen.eyemanager.data.store.HealthStore
import com.privifen.eyemanager.domain.EyeBudgetEngine
import com.privifen.eyemanager.domain.EyeScenario
import com.privifen.eyemanager.ui.article.ArticleDetailActivity
import com.privifen.eyemanager.ui.challenge.ChallengePlayActivity
import com.privifen.eyemanager.ui.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun mainShellSwitchesTabsAndHandsTheHabitFlagOnce() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(R.id.trainStudioFragment)
        ShadowLooper.idleMainLooper()
        assertTrue(main.findViewById<View>(R.id.viewTrainE) != null)
        main.openChecklistHabitSegment()
        settle()
        val segment = main.findViewById<View>(R.id.layoutSegmentHabit)
        assertEquals(View.VISIBLE, segment.visibility)
        // Opening the segment already took the flag, so a second take returns false.
        assertFalse(main.consumeOpenHabitFlag())
        main.selectTab(R.id.meDipuFragment)
        settle()
        // The me tab's list must hold three groups once its data has loaded.
        assertEquals(3, main.findViewById<RecyclerView>(R.id.rvMeGroups).adapter!!.itemCount)
    }

    /** Lets the DataStore writes that run off the main thread land. */
    private fun settle() = repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }

    /**
     * Lays the grid out at a fixed size so the RecyclerView creates its cells. It then taps the
     * one cell whose symbol is turned 180 degrees for a right answer, or the first other cell for
     * a wrong one; first throws if no cell is turned.
     */
    private fun tapUpsideDown(grid: RecyclerView, right: Boolean) {
        grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
        val cells = (0 until grid.childCount).map { grid.getChildAt(it) }
        val odd = cells.first { it.findViewById<TextView>(R.id.tvCellSymbol).rotation == 180f }
        (if (right) odd else cells.first { it !== odd }).performClick()
    }

    @Test
    fun challengeLevelPlayedRightOpensTheNextAndLogsIt() {
        val intent = Intent(ctx, ChallengePlayActivity::class.java).putExtra("level_index", 1)
        val play = Robolectric.buildActivity(ChallengePlayActivity::class.java, intent).setup().get()
        play.findViewById<View>(R.id.btnChallengeStart).performClick()
        val grid = play.findViewById<RecyclerView>(R.id.rvChallengeGrid)
        // Five right taps on level 1 must open gate 2, give level 1 three stars and make a GATE
        // row the newest ledger entry.
        repeat(5) { tapUpsideDown(grid, right = true) }
        settle()
        val progress = runBlocking { HealthStore.readGateProgress(ctx).first() }
        assertEquals(2, progress.gateOpened)
        assertEquals(3, progress.starMap[1])
        assertEquals(LedgerKind.GATE, runBlocking { HealthStore.readLedger(ctx).first() }.first().kind)

        play.findViewById<View>(R.id.btnChallengeRetry).performClick()
        // After a retry, one wrong tap must leave the score at zero.
        tapUpsideDown(grid, right = false)
        assertEquals("得分 0", play.findViewById<TextView>(R.id.tvChallengeScore).text.toString())
        // starsFor maps a score to stars: 100 gives 3, 60 gives 2, 0 gives 0.
        assertEquals(3, ChallengePlayActivity.starsFor(100))
        assertEquals(2, ChallengePlayActivity.starsFor(60))
        assertEquals(0, ChallengePlayActivity.starsFor(0))
    }

    @Test
    fun articleDetailMarksVisitedAndUnknownIdCloses() {
        val known = Intent(ctx, ArticleDetailActivity::class.java).putExtra("article_id", "a_blink")
        val detail = Robolectric.buildActivity(ArticleDetailActivity::class.java, known).setup()
        assertEquals("多眨眼，少干涩", detail.get().findViewById<TextView>(R.id.tvDetailTitle).text.toString())
        // The visit is checked only after the activity is paused and writes have settled.
        detail.pause()
        settle()
        assertTrue("a_blink" in runBlocking { HealthStore.readReadingTrail(ctx).first() }.visitedIds)

        val unknown = Intent(ctx, ArticleDetailActivity::class.java).putExtra("article_id", "nope")
        // An id with no article makes the activity finish during setup.
        assertTrue(Robolectric.buildActivity(ArticleDetailActivity::class.java, unknown).setup().get().isFinishing)
    }

    @Test
    fun rhythmTabLogsComputerUseIntoTheBudget() {
        runBlocking {
            // Today's sheet with scores 2 and 5 must show an average of (2 + 5) / 2 = 3.5 at the
            // end of the metrics line.
            HealthStore.writeHabitSheet(ctx, HabitSheet(HealthStore.todayMark(), mapOf("a" to 2, "b" to 5)))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        assertTrue(main.findViewById<TextView>(R.id.tvBudgetMetrics).text.endsWith("习惯均分 3.5"))
        main.findViewById<View>(R.id.btnLogConsume).performClick()
        settle()
        val entry = runBlocking { HealthStore.readEyeBudgetEntries(ctx).first() }.first()
        assertEquals("CONSUME", entry.kind)
        // The logged entry must carry the engine's points for 30 minutes of computer use.
        assertEquals(EyeBudgetEngine.calculateConsumePoints(EyeScenario.COMPUTER, 30), entry.pointsDelta)
    }

    @Test
    fun taskBoardTickPersistsAndTrainingSliderRelabels() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(R.id.taskBoardFragment)
        settle()
        val list = main.findViewById<RecyclerView>(R.id.rvTaskItems)
        // A tall layout makes the list create its rows so the first checkbox can be tapped.
        list.measure(1080, 4000); list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).findViewById<android.widget.CheckBox>(R.id.cbTaskDone).performClick()
        settle()
        assertEquals(setOf("rhythm_far"), runBlocking { HealthStore.readTaskBoard(ctx).first() }.clearedIds)
        // Ticking one task must persist exactly rhythm_far and relabel the ring as one of six.
        assertEquals("1/6", main.findViewById<TextView>(R.id.tvTaskRingPct).text.toString())

        main.selectTab(R.id.trainStudioFragment)
        settle()
        val label = main.findViewById<TextView>(R.id.tvTrainSliderLabel)
        val before = label.text.toString()
        main.findViewById<com.google.android.material.slider.Slider>(R.id.sliderTrainDifficulty).value = 2f
        // Setting the slider to 2 must change the label's text.
        assertTrue(before != label.text.toString())
    }

    @Test
    fun trainingStopSavesOneSessionWithItsOwnCounts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(R.id.trainStudioFragment)
        settle()
        fun tap(id: Int) = main.findViewById<View>(id).performClick()
        val before = runBlocking { HealthStore.readTrainProfile(ctx).first() }.totalSessions
        // The second stop must not save again, so sessions rise by exactly one.
        tap(R.id.btnTrainStart); tap(R.id.btnTrainAction); tap(R.id.btnTrainStop); tap(R.id.btnTrainStop)
        settle()
        assertEquals(before + 1, runBlocking { HealthStore.readTrainProfile(ctx).first() }.totalSessions)

        // After a reset, the next run's ledger row must show only its own single action, not
        // totals carried over from the first run.
        tap(R.id.btnTrainReset); tap(R.id.btnTrainStart); tap(R.id.btnTrainAction); tap(R.id.btnTrainStop); tap(R.id.btnTrainReset)
        settle()
        val row = runBlocking { HealthStore.readLedger(ctx).first() }.first()
        assertEquals("准确率 100%（1 / 1）" to "最佳连击 1 · 积分 +10", row.readout to row.footnote)
    }

    @Test
    fun trainingStartedAfterACompletedRunBeginsAtBeatOne() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(R.id.trainStudioFragment)
        settle()
        main.findViewById<View>(R.id.btnTrainStart).performClick()
        // Advancing 61 seconds lets the started run end by itself; starting again must show beat 1
        // of 30, not a leftover count.
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS)
        settle()
        main.findViewById<View>(R.id.btnTrainStart).performClick()
        assertEquals("节拍 1 / 30", main.findViewById<TextView>(R.id.tvTrainBeat).text.toString())
    }

    @Test
    fun quizRightAnswerEarnsCreditsAndWrongIsKept() {
        val quiz = Robolectric.buildActivity(com.privifen.eyemanager.ui.quiz.QuizActivity::class.java).setup().get()
        settle()
        val options = quiz.findViewById<android.widget.LinearLayout>(R.id.llQuizOptions)
        val before = runBlocking { HealthStore.readWallet(ctx).first() }.credits
        // Option 1 is expected to be right on the first question, worth 5 credits; option 0 on the
        // second is expected to be wrong and is kept as q2.
        options.getChildAt(1).performClick()
        settle()
        assertEquals(before + 5, runBlocking { HealthStore.readWallet(ctx).first() }.credits)
        quiz.findViewById<View>(R.id.btnQuizNext).performClick()
        // Moving on must hide the previous explanation.
        assertEquals(View.GONE, quiz.findViewById<View>(R.id.tvQuizExplain).visibility)
        options.getChildAt(0).performClick()
        settle()
        assertTrue("q2" in runBlocking { HealthStore.readQuizWrong(ctx).first() })
    }

    @Test
    fun pointsClaimNeedsCreditsAndRecordsListTheLedger() {
        runBlocking {
            // The added credits and one AUDIT ledger row give the points and records screens data
            // to act on.
            HealthStore.addCredits(ctx, 60)
            HealthStore.appendLedger(ctx, com.privifen.eyemanager.data.model.RhythmLog("r1", LedgerKind.AUDIT, "习惯自查", "3.0", 1L))
        }
        val points = Robolectric.buildActivity(com.privifen.eyemanager.ui.points.PointsActivity::class.java).setup().get()
        settle()
        val badges = points.findViewById<RecyclerView>(R.id.rvBadges)
        badges.measure(1080, 4000); badges.layout(0, 0, 1080, 4000)
        val before = runBlocking { HealthStore.readWallet(ctx).first() }
        // The tenth badge must stay unclaimed even with the added credits.
        badges.getChildAt(9).performClick()
        settle()
        assertFalse("b_legend" in runBlocking { HealthStore.readWallet(ctx).first() }.claimedBadges)
        badges.getChildAt(0).performClick()
        settle()
        val after = runBlocking { HealthStore.readWallet(ctx).first() }
        // b_starter counts as claimed whether this tap claimed it or an earlier test already had.
        assertTrue("b_starter" in after.claimedBadges || "b_starter" in before.claimedBadges)

        val records = Robolectric.buildActivity(com.privifen.eyemanager.ui.record.RecordActivity::class.java).setup().get()
        settle()
        // At least one row exists because of the ledger entry appended above.
        assertTrue(records.findViewById<RecyclerView>(R.id.rvRecords).adapter!!.itemCount >= 1)
    }
}
