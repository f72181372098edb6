package com.privifen.eyemanager.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.model.LedgerKind
import com.privifen.eyemanager.data.store.HealthStore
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
        assertFalse(main.consumeOpenHabitFlag())
    }

    /** Lets the DataStore writes that run off the main thread land. */
    private fun settle() = repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }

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
        repeat(5) { tapUpsideDown(grid, right = true) }
        settle()
        val progress = runBlocking { HealthStore.readGateProgress(ctx).first() }
        assertEquals(2, progress.gateOpened)
        assertEquals(3, progress.starMap[1])
        assertEquals(LedgerKind.GATE, runBlocking { HealthStore.readLedger(ctx).first() }.single().kind)

        play.findViewById<View>(R.id.btnChallengeRetry).performClick()
        tapUpsideDown(grid, right = false)
        assertEquals("得分 0", play.findViewById<TextView>(R.id.tvChallengeScore).text.toString())
        assertEquals(3, ChallengePlayActivity.starsFor(100))
        assertEquals(2, ChallengePlayActivity.starsFor(60))
        assertEquals(0, ChallengePlayActivity.starsFor(0))
    }

    @Test
    fun articleDetailMarksVisitedAndUnknownIdCloses() {
        val known = Intent(ctx, ArticleDetailActivity::class.java).putExtra("article_id", "a_blink")
        val detail = Robolectric.buildActivity(ArticleDetailActivity::class.java, known).setup()
        assertEquals("多眨眼，少干涩", detail.get().findViewById<TextView>(R.id.tvDetailTitle).text.toString())
        detail.pause()
        settle()
        assertTrue("a_blink" in runBlocking { HealthStore.readReadingTrail(ctx).first() }.visitedIds)

        val unknown = Intent(ctx, ArticleDetailActivity::class.java).putExtra("article_id", "nope")
        assertTrue(Robolectric.buildActivity(ArticleDetailActivity::class.java, unknown).setup().get().isFinishing)
    }
}
