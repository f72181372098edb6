/*
 * Plays one challenge level: an intro with the level's title, description and action, then a few
 * rounds of a 3 x 3 grid in which the one upside-down symbol is to be tapped, then the result with
 * stars from the score. A finished level stores its best stars, opens the next level and appends
 * a gate record to the ledger.
 */
package com.privifen.eyemanager.ui.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.challengeLevels
import com.privifen.eyemanager.data.model.LedgerKind
import com.privifen.eyemanager.data.model.RhythmLog
import com.privifen.eyemanager.data.store.HealthStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.random.Random

class ChallengePlayActivity : AppCompatActivity() {

    /**
     * Lazy, so the intent is read on first use. A missing extra defaults to level 1, and an index
     * that matches no level falls back to the first entry instead of failing.
     */
    private val level by lazy {
        challengeLevels.firstOrNull { it.index == intent.getIntExtra(EXTRA_LEVEL, 1) } ?: challengeLevels.first()
    }
    /**
     * round counts rounds started in the current play, from 1 to ROUNDS; score is kept at zero or
     * above.
     */
    private var round = 0
    private var score = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_challenge_play)
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        text(R.id.tvChallengeTitle).setText(level.titleRes)
        text(R.id.tvChallengeDesc).setText(level.descRes)
        text(R.id.tvChallengeAction).setText(level.actionRes)
        findViewById<RecyclerView>(R.id.rvChallengeGrid).layoutManager = GridLayoutManager(this, 3)
        findViewById<View>(R.id.btnChallengeStart).setOnClickListener { startPlay() }
        findViewById<View>(R.id.btnChallengeRetry).setOnClickListener { startPlay() }
        findViewById<View>(R.id.btnChallengeBack).setOnClickListener { finish() }
    }

    private fun text(id: Int) = findViewById<TextView>(id)

    /**
     * Exactly one of the three panels is visible at a time. A part id outside this list would hide
     * all three.
     */
    private fun show(part: Int) {
        for (id in listOf(R.id.layoutChallengeIntro, R.id.layoutChallengePlaying, R.id.layoutChallengeResult)) {
            findViewById<View>(id).visibility = if (id == part) View.VISIBLE else View.GONE
        }
    }

    /**
     * Start and Retry share this, so a retry begins again from round 0 and score 0, with nothing
     * left over from the previous play.
     */
    private fun startPlay() {
        round = 0
        score = 0
        show(R.id.layoutChallengePlaying)
        nextRound()
    }

    private fun nextRound() {
        // round is increased before the label is drawn, so the label reads round 1 of 5 through
        // round 5 of 5.
        round += 1
        text(R.id.tvChallengeRound).text = getString(R.string.challenge_round_format, round, ROUNDS)
        text(R.id.tvChallengeScore).text = getString(R.string.challenge_score_format, score)
        // odd is the index, 0 to 8, of the cell holding the odd symbol in the nine-cell,
        // three-column grid.
        val odd = Random.nextInt(9)
        // Each round gets a new adapter with one symbol picked at random. The callback value is
        // compared with odd: a match adds POINTS_RIGHT, and a miss subtracts POINTS_WRONG but
        // never goes below 0.
        findViewById<RecyclerView>(R.id.rvChallengeGrid).adapter =
            ChallengeGridAdapter(SYMBOLS.random(), odd) { tapped ->
                score = if (tapped == odd) score + POINTS_RIGHT else (score - POINTS_WRONG).coerceAtLeast(0)
                // After the fifth tap, round equals ROUNDS and the play ends; any earlier tap
                // starts another round.
                if (round < ROUNDS) nextRound() else finishPlay()
            }
    }

    private fun finishPlay() {
        // Example: four right and then one wrong gives 80 - 10 = 70, which is 2 stars. A wrong
        // first tap stays at 0 because of the floor, and four right after it gives 80, also 2
        // stars.
        val stars = starsFor(score)
        text(R.id.tvChallengeResult).text = getString(R.string.challenge_result_format, score, stars)
        show(R.id.layoutChallengeResult)
        lifecycleScope.launch {
            val ctx = this@ChallengePlayActivity
            // first() takes one snapshot of the stored progress; the write below is computed from
            // it.
            val progress = HealthStore.readGateProgress(ctx).first()
            // The better of the stored and the new stars is kept, so a weaker replay never lowers
            // a level's record.
            val best = maxOf(progress.starMap[level.index] ?: 0, stars)
            // Example: finishing level 2 with at least one star while gateOpened is 2 gives max(2,
            // 3) = 3, capped at the number of levels. A zero-star play leaves gateOpened as it
            // was.
            val opened = if (stars > 0) minOf(maxOf(progress.gateOpened, level.index + 1), challengeLevels.size) else progress.gateOpened
            // The starMap entry is written even for a zero-star play, as 0 if the level had none
            // before.
            HealthStore.writeGateProgress(ctx, progress.copy(gateOpened = opened, starMap = progress.starMap + (level.index to best)))
            // A ledger record is appended for every finished play, including zero-star ones.
            HealthStore.appendLedger(
                ctx,
                RhythmLog(
                    UUID.randomUUID().toString(), LedgerKind.GATE, getString(level.titleRes),
                    getString(R.string.challenge_record_score, stars), System.currentTimeMillis(),
                    getString(R.string.challenge_record_detail, score)
                )
            )
        }
    }

    companion object {
        private const val EXTRA_LEVEL = "level_index"
        /**
         * ROUNDS * POINTS_RIGHT = 100 is the full-marks threshold in starsFor, so a single miss
         * rules out three stars.
         */
        private const val ROUNDS = 5
        private const val POINTS_RIGHT = 20
        private const val POINTS_WRONG = 10
        private val SYMBOLS = listOf('E', 'F', 'P', 'R', 'J', 'L')

        /** Full marks give three stars, 60 or more two, anything above zero one. */
        fun starsFor(score: Int) = when {
            score >= ROUNDS * POINTS_RIGHT -> 3
            score >= 60 -> 2
            score > 0 -> 1
            else -> 0
        }

        /**
         * The index is put under EXTRA_LEVEL, which the lazy level reads back.
         */
        fun start(context: Context, levelIndex: Int) {
            context.startActivity(Intent(context, ChallengePlayActivity::class.java).putExtra(EXTRA_LEVEL, levelIndex))
        }
    }
}
