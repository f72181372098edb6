/*
 * Runs a timed, beat-by-beat eye drill in one of three programs, scores each beat as a hit or a
 * miss, and saves the session into HealthStore. start() calls scheduleNextBeat, which posts ticker
 * on the main-thread handler once per interval. Each tick closes the current beat, counting it as
 * a miss if nobody answered, then either ends the session at totalBeats or opens the next beat.
 * Taps and direction answers go through registerHit or onDirectionAnswer, which check
 * beatDeadlineMs. The beat counter, hit and miss sets, streaks and answeredThisBeat are shared by
 * all of these, and refreshBeat redraws them.
 */
package com.privifen.eyemanager.ui.studio

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.EOrientation
import com.privifen.eyemanager.data.TrainDifficulty
import com.privifen.eyemanager.data.TrainProfile
import com.privifen.eyemanager.data.TrainProgram
import com.privifen.eyemanager.data.randomOrientation
import com.privifen.eyemanager.data.model.LedgerKind
import com.privifen.eyemanager.data.model.RhythmLog
import com.privifen.eyemanager.data.store.HealthStore
import com.privifen.eyemanager.data.visionLevels
import com.privifen.eyemanager.databinding.FragmentTrainStudioBinding
import com.privifen.eyemanager.ui.widget.TabPromoCard
import java.util.UUID
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class TrainStudioFragment : Fragment() {

    private var _binding: FragmentTrainStudioBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, where _binding is set and then cleared.
     */
    private val binding get() = _binding!!
    /**
     * Bound to the main looper, so ticks run on the UI thread alongside the click handlers and
     * need no locking.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var modeAdapter: TrainModeAdapter

    private var program: TrainProgram = TrainProgram.FOCUS_ALT
    private var difficulty: TrainDifficulty = TrainDifficulty.NORMAL
    private var profile: TrainProfile = TrainProfile()

    private var totalBeats = program.totalBeats
    private var running = false
    private var beat = 0
    /**
     * Hold 1-based beat numbers. The answeredThisBeat gate means each beat is added to at most one
     * of the two sets.
     */
    private val hitset = mutableSetOf<Int>()
    private val missset = mutableSetOf<Int>()
    /**
     * Allows a single answer per beat; it is cleared when scheduleNextBeat opens the next beat.
     */
    private var answeredThisBeat = false
    /**
     * Wall-clock time, set to the moment the beat starts plus the interval plus
     * difficulty.graceMs. Taps after this time count as late.
     */
    private var beatDeadlineMs = 0L
    private var streak = 0
    private var bestStreak = 0
    private var orientation = EOrientation.RIGHT
    private var nearFocus = true
    private var levelIndex = difficulty.levelIndex

    /**
     * Always the same instance, so removeCallbacks(ticker) cancels whichever beat is pending.
     */
    private val ticker = Runnable { scheduleNextBeat(initial = false) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTrainStudioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TabPromoCard.bind(view, R.drawable.img_tab_promo_training, R.string.tab_promo_training_title, R.string.tab_promo_training_subtitle)
        binding.cardFeaturedTraining.setOnClickListener {
            binding.root.smoothScrollTo(0, binding.cardTrainStage.top)
        }

        // Switching mode during a run stops it without saving, then resets the counters for the
        // new program.
        modeAdapter = TrainModeAdapter { picked ->
            if (running) stop(save = false)
            program = picked
            applyProgramUi()
            resetSession()
        }
        binding.rvTrainModes.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTrainModes.adapter = modeAdapter
        modeAdapter.submit(
            listOf(TrainProgram.FOCUS_ALT, TrainProgram.BLINK, TrainProgram.E_GYM).map {
                TrainMode(it, getString(it.titleRes), getString(it.descRes))
            }
        )

        // Position 1 matches the NORMAL default of the difficulty field.
        binding.sliderTrainDifficulty.value = 1f
        binding.sliderTrainDifficulty.addOnChangeListener { _, value, _ ->
            difficulty = when (value.toInt()) {
                0 -> TrainDifficulty.EASY
                2 -> TrainDifficulty.HARD
                else -> TrainDifficulty.NORMAL
            }
            levelIndex = difficulty.levelIndex
            renderSliderLabel()
            refreshTarget()
        }
        renderSliderLabel()

        binding.btnTrainStart.setOnClickListener { start() }
        binding.btnTrainStop.setOnClickListener { stop(save = true) }
        binding.btnTrainReset.setOnClickListener { resetSession() }
        binding.btnTrainAction.setOnClickListener { onActionTap() }
        binding.btnTrainRight.setOnClickListener { onDirectionAnswer(EOrientation.RIGHT) }
        binding.btnTrainLeft.setOnClickListener { onDirectionAnswer(EOrientation.LEFT) }
        binding.btnTrainUp.setOnClickListener { onDirectionAnswer(EOrientation.UP) }
        binding.btnTrainDown.setOnClickListener { onDirectionAnswer(EOrientation.DOWN) }

        // applyProgramUi must set totalBeats before resetSession draws the beat counter.
        observeProfile()
        applyProgramUi()
        resetSession()
    }

    private fun observeProfile() {
        // Collected in the view lifecycle, so emissions stop before _binding is nulled. Each
        // emission replaces the local profile wholesale.
        viewLifecycleOwner.lifecycleScope.launch {
            HealthStore.readTrainProfile(requireContext()).collect { latest ->
                profile = latest
                renderProfileLine()
                renderBestLine()
            }
        }
    }

    private fun applyProgramUi() {
        totalBeats = program.totalBeats
        binding.tvTrainStageHint.setText(stageHintRes())
        // E_GYM is answered with the four direction buttons; the other programs use the single
        // action button.
        binding.layoutTrainDirections.visibility = if (program == TrainProgram.E_GYM) View.VISIBLE else View.GONE
        binding.btnTrainAction.visibility = if (program == TrainProgram.E_GYM) View.GONE else View.VISIBLE
        binding.tvTrainFocusHint.visibility = if (program == TrainProgram.FOCUS_ALT) View.VISIBLE else View.GONE
        binding.btnTrainAction.setText(
            when (program) {
                TrainProgram.FOCUS_ALT -> R.string.train_action_focus
                TrainProgram.BLINK -> R.string.train_action_blink
                TrainProgram.E_GYM -> R.string.train_action_focus
            }
        )
        binding.tvTrainFeaturedTitle.setText(program.titleRes)
        binding.tvTrainFeaturedSub.setText(program.descRes)
        renderSliderLabel()
        modeAdapter.select(program)
    }

    /**
     * Worked example with a 1000 ms program interval: NORMAL gives 1000 ms and EASY gives 1250 ms.
     * With an 800 ms interval, HARD gives 640 ms, which is raised to the 700 ms floor.
     */
    private fun currentBeatIntervalMs(): Long {
        val tune = when (difficulty) {
            TrainDifficulty.EASY -> 1.25f
            TrainDifficulty.NORMAL -> 1f
            TrainDifficulty.HARD -> 0.8f
        }
        return (program.beatIntervalMs * tune).toLong().coerceAtLeast(700L)
    }

    private fun renderSliderLabel() {
        val mode = getString(difficulty.labelRes)
        val sec = currentBeatIntervalMs() / 1000f
        binding.tvTrainSliderLabel.text = getString(R.string.train_slider_label_fmt, mode, sec)
    }

    private fun stageHintRes(): Int = when (program) {
        TrainProgram.FOCUS_ALT -> R.string.train_stage_hint_focus
        TrainProgram.BLINK -> R.string.train_stage_hint_blink
        TrainProgram.E_GYM -> R.string.train_stage_hint_e_gym
    }

    /**
     * Counters are not cleared here unless the last run completed. The initial flag skips the miss
     * and end checks, so the run advances straight to the next beat.
     */
    private fun start() {
        if (running) return
        if (beat >= totalBeats) resetSession()
        running = true
        binding.tvTrainFeedback.visibility = View.GONE
        scheduleNextBeat(initial = true)
    }

    private fun stop(save: Boolean) {
        // Stopping an idle session without saving is treated as a plain reset.
        if (!running && !save) {
            resetSession()
            return
        }
        val wasRunning = running
        running = false
        handler.removeCallbacks(ticker)
        // Saving needs a running session with at least one opened beat; a stopped or completed one
        // is already saved. persistSession also returns early if nothing was scored.
        if (save && wasRunning && beat > 0) {
            lifecycleScope.launch { persistSession() }
        }
        refreshBeat()
    }

    private fun resetSession() {
        running = false
        handler.removeCallbacks(ticker)
        beat = 0
        hitset.clear()
        missset.clear()
        streak = 0
        bestStreak = 0
        answeredThisBeat = false
        nearFocus = true
        // nearFocus starts true, but prepareBeatContent flips it before beat 1, so the first
        // FOCUS_ALT beat shows the far-sized target at scale 0.42.
        orientation = randomOrientation()
        levelIndex = difficulty.levelIndex
        binding.tvTrainFeedback.visibility = View.GONE
        refreshTarget()
        refreshBeat()
    }

    /**
     * Called with initial true from start and with false from ticker.
     */
    private fun scheduleNextBeat(initial: Boolean) {
        if (!running) return
        if (!initial) {
            if (!answeredThisBeat && beat > 0) {
                missset.add(beat)
                streak = 0
                flashFeedback(getString(R.string.train_feedback_miss), positive = false)
            }
            // With totalBeats of N, the tick after beat N ends the session, so the last beat gets
            // its full interval. Completion is saved automatically.
            if (beat >= totalBeats) {
                running = false
                lifecycleScope.launch { persistSession() }
                val done = getString(R.string.train_session_complete)
                flashFeedback(done, positive = true)
                refreshBeat()
                return
            }
        }
        beat += 1
        answeredThisBeat = false
        val interval = currentBeatIntervalMs()
        beatDeadlineMs = System.currentTimeMillis() + interval + difficulty.graceMs
        prepareBeatContent()
        refreshTarget()
        refreshBeat()
        // Clearing any pending tick first keeps exactly one ticker queued.
        handler.removeCallbacks(ticker)
        handler.postDelayed(ticker, interval)
    }

    /**
     * Runs after beat has been incremented, so the step-up check on the next lines sees beats 8,
     * 16, 24 and so on. levelIndex stops at the last level.
     */
    private fun prepareBeatContent() {
        when (program) {
            TrainProgram.FOCUS_ALT -> {
                nearFocus = !nearFocus
                orientation = EOrientation.RIGHT
            }
            TrainProgram.BLINK -> orientation = EOrientation.RIGHT
            TrainProgram.E_GYM -> {
                orientation = randomOrientation()
                // Every 8th beat steps up to the next (smaller) vision level
                if (beat % 8 == 0 && levelIndex < visionLevels.lastIndex) {
                    levelIndex += 1
                }
            }
        }
    }

    /**
     * Applies orientation and size to the E view for the current program and state.
     */
    private fun refreshTarget() {
        binding.viewTrainE.setOrientation(orientation)
        when (program) {
            TrainProgram.FOCUS_ALT -> {
                binding.viewTrainE.setScaleFactor(if (nearFocus) 1f else 0.42f)
                binding.tvTrainFocusHint.setText(
                    if (nearFocus) R.string.train_focus_near_label else R.string.train_focus_far_label
                )
            }
            TrainProgram.BLINK -> binding.viewTrainE.setScaleFactor(0.72f)
            TrainProgram.E_GYM -> {
                val level = visionLevels[levelIndex.coerceIn(0, visionLevels.lastIndex)]
                // The size is the level's fontSizeSp divided by 70, clamped to 0.35–1. For
                // example, 35 sp gives 0.5 and 14 sp gives 0.2, which is raised to 0.35.
                binding.viewTrainE.setScaleFactor((level.fontSizeSp / 70f).coerceIn(0.35f, 1f))
                binding.tvTrainLevel.text = getString(R.string.train_level_fmt, level.tier)
            }
        }
        // The other programs still show the tier for the difficulty's starting levelIndex.
        if (program != TrainProgram.E_GYM) {
            binding.tvTrainLevel.text = getString(
                R.string.train_level_fmt,
                visionLevels[levelIndex.coerceIn(0, visionLevels.lastIndex)].tier
            )
        }
    }

    /**
     * For FOCUS_ALT and BLINK, any tap within the deadline counts as a hit.
     */
    private fun onActionTap() {
        if (!running || answeredThisBeat) return
        registerHit()
    }

    private fun onDirectionAnswer(guess: EOrientation) {
        if (!running || program != TrainProgram.E_GYM || answeredThisBeat) return
        if (guess == orientation) {
            registerHit()
        } else {
            answeredThisBeat = true
            missset.add(beat)
            streak = 0
            flashFeedback(getString(R.string.train_feedback_wrong), positive = false)
            refreshBeat()
        }
    }

    private fun registerHit() {
        // A tap after the deadline still uses up the beat's answer, but it is recorded as a miss
        // and breaks the streak.
        if (System.currentTimeMillis() > beatDeadlineMs) {
            missset.add(beat)
            streak = 0
            flashFeedback(getString(R.string.train_feedback_late), positive = false)
        } else {
            hitset.add(beat)
            streak += 1
            // bestStreak covers this session only; persistSession merges it into the per-program
            // record.
            if (streak > bestStreak) bestStreak = streak
            flashFeedback(getString(R.string.train_feedback_hit), positive = true)
        }
        answeredThisBeat = true
        refreshBeat()
    }

    /**
     * The message stays visible until start or resetSession hides it, or the next message replaces
     * it.
     */
    private fun flashFeedback(text: String, positive: Boolean) {
        binding.tvTrainFeedback.visibility = View.VISIBLE
        binding.tvTrainFeedback.text = text
        binding.tvTrainFeedback.setTextColor(
            requireContext().getColor(if (positive) R.color.on_brand_strong else R.color.amber_200)
        )
    }

    private fun refreshBeat() {
        binding.tvTrainBeat.text = getString(R.string.train_beat_fmt, beat, totalBeats)
        val total = hitset.size + missset.size
        // Accuracy is hits over scored beats, rounded. For example, 7 hits and 3 misses give 70;
        // with nothing scored it shows 0.
        val accuracy = if (total == 0) 0 else (hitset.size * 100f / total).roundToInt()
        binding.tvTrainCount.text = getString(R.string.train_target_fmt, hitset.size)
        binding.tvTrainAccuracy.text = getString(R.string.train_accuracy_fmt, accuracy)
        binding.tvTrainStreak.text = getString(R.string.train_streak_fmt, streak, bestStreak)
        renderBestLine()
        binding.viewTrainBeat.setBeats(totalBeats, beat, hitset, missset)
    }

    private fun renderBestLine() {
        // Per-program best, keyed by program.id, shown as 0 when no record exists.
        val best = profile.bestAccuracy[program.id] ?: 0
        binding.tvTrainBest.text = getString(R.string.train_best_accuracy_fmt, best)
    }

    private fun renderProfileLine() {
        binding.tvTrainProfile.text = getString(
            R.string.train_profile_fmt,
            profile.todaySessions,
            profile.totalSessions
        )
    }

    private suspend fun persistSession() {
        // The context is taken before any suspension point, while the fragment is still attached.
        val context = requireContext()
        val total = hitset.size + missset.size
        if (total == 0) return
        // Taken before the writes suspend, so a reset or mode switch meanwhile leaves the row intact.
        val hits = hitset.size
        val sessionBestStreak = bestStreak
        val drilled = program

        val accuracy = (hits * 100f / total).roundToInt()
        // One credit per full 10% of accuracy, with a minimum of one. For example, 73% gives 7
        // credits and 5% gives 0, which is raised to 1.
        val credits = (accuracy / 10).coerceAtLeast(1)
        val today = HealthStore.todayMark()
        // If the stored day mark differs from today, todaySessions restarts at 1 instead of being
        // incremented.
        val sameDay = profile.todayMark == today

        // Bests are only ever raised; a weaker session leaves the stored maps unchanged.
        val nextBestAccuracy = profile.bestAccuracy.toMutableMap().apply {
            if (accuracy > (get(program.id) ?: 0)) put(program.id, accuracy)
        }
        val nextBestStreak = profile.bestStreak.toMutableMap().apply {
            if (bestStreak > (get(program.id) ?: 0)) put(program.id, bestStreak)
        }

        // Updated locally first, so the render calls at the end reflect this session before the
        // store's flow emits.
        profile = profile.copy(
            totalSessions = profile.totalSessions + 1,
            todayMark = today,
            todaySessions = if (sameDay) profile.todaySessions + 1 else 1,
            bestAccuracy = nextBestAccuracy,
            bestStreak = nextBestStreak
        )
        HealthStore.writeTrainProfile(context, profile)

        HealthStore.addCredits(context, credits)
        // Adds a ledger row with a random id, the program title, an accuracy readout, a timestamp
        // and a footnote giving the streak and credits.
        HealthStore.appendLedger(
            context,
            RhythmLog(
                UUID.randomUUID().toString(),
                LedgerKind.DRILL,
                getString(drilled.titleRes),
                getString(R.string.train_record_readout, accuracy, hits, total),
                System.currentTimeMillis(),
                getString(R.string.train_record_footnote, sessionBestStreak, credits),
            )
        )

        // The view may be gone by now; the saved profile is shown when it is created again.
        if (_binding == null) return
        renderProfileLine()
        renderBestLine()
    }

    override fun onDestroyView() {
        // Drops the pending ticker before the binding is cleared, so no tick touches the destroyed
        // view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        _binding = null
    }
}
