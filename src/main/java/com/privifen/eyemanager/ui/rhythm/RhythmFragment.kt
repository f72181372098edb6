/*
 * Runs an eye-budget screen: the user logs screen time as a consume entry, runs a timed micro-rest
 * that logs a recover entry, and sees a daily budget gauge, a seven-day chart and an editable
 * ledger sheet. Reads come from one combined flow of HealthStore budget entries and the habit
 * sheet, and each emission redraws every budget widget. Writes go to HealthStore first, then to
 * MockRestSyncRepository.syncAndPersist, and the flow carries the change back to the screen.
 * allEntries caches the latest emission, while runningPrescription and userPickedPrescription
 * decide whether chip taps and recommendations may change the rest pod.
 */
package com.privifen.eyemanager.ui.rhythm

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.store.HealthStore
import com.privifen.eyemanager.data.store.MockRestSyncRepository
import com.privifen.eyemanager.databinding.FragmentRhythmBinding
import com.privifen.eyemanager.domain.BudgetEntryKind
import com.privifen.eyemanager.domain.BudgetSyncState
import com.privifen.eyemanager.domain.BudgetTier
import com.privifen.eyemanager.domain.EyeBudgetEngine
import com.privifen.eyemanager.domain.EyeBudgetEntry
import com.privifen.eyemanager.domain.EyeScenario
import com.privifen.eyemanager.domain.RestPrescription
import com.privifen.eyemanager.ui.widget.TabPromoCard
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class RhythmFragment : Fragment() {

    private var _binding: FragmentRhythmBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so the timer callbacks read _binding
     * directly and stop when it is null.
     */
    private val binding get() = _binding!!

    private var selectedScenario: EyeScenario = EyeScenario.COMPUTER
    /**
     * Changes in steps of 15 and stays within 15..90, so the stepper only offers 15, 30, 45, 60,
     * 75 or 90.
     */
    private var selectedMinutes: Int = 30
    private var selectedPrescription: RestPrescription = RestPrescription.BLINK_MOIST
    /**
     * Set to true when the user taps a prescription chip and set back to false after each consume
     * or recover log, so the next flow emission can apply the recommended prescription again.
     */
    private var userPickedPrescription: Boolean = false
    /**
     * Non-null only while a countdown runs, and acts as a lock: it blocks a second start, chip
     * changes, recommendation changes and idle redraws.
     */
    private var runningPrescription: RestPrescription? = null
    private var restTimer: CountDownTimer? = null

    /**
     * Holds the entries from the latest flow emission, so the ledger sheet opens filled and the
     * snackbar after a log can predict the budget without waiting for the store.
     */
    private var allEntries: List<EyeBudgetEntry> = emptyList()
    /**
     * The adapter and the empty view are non-null only while the ledger sheet is open, so the
     * collector skips them otherwise.
     */
    private var ledgerAdapter: BudgetLedgerAdapter? = null
    private var ledgerEmptyView: TextView? = null
    private var ledgerDialog: BottomSheetDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRhythmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TabPromoCard.bind(view, R.drawable.img_tab_promo_rhythm, R.string.tab_promo_rhythm_title, R.string.tab_promo_rhythm_subtitle)
        binding.tvRhythmDate.text = todayLabel()

        setupStepperPanel()
        setupRecoveryPod()
        binding.btnOpenLedgerSheet.setOnClickListener { showLedgerBottomSheet() }
        binding.cardFeaturedRest.setOnClickListener { binding.root.smoothScrollTo(0, binding.cardRecoveryPod.top) }
        observeBudgetAndHabits()
    }

    private fun setupStepperPanel() {
        binding.chipGroupScenario.setOnCheckedStateChangeListener { _, checkedIds ->
            val id = checkedIds.firstOrNull() ?: R.id.chipScenarioComputer
            selectedScenario = when (id) {
                R.id.chipScenarioPhone -> EyeScenario.PHONE
                R.id.chipScenarioPaper -> EyeScenario.PAPER
                R.id.chipScenarioNight -> EyeScenario.NIGHT_DARK
                else -> EyeScenario.COMPUTER
            }
            refreshStepperPreview()
        }
        binding.btnStepMinus.setOnClickListener {
            // For example, 30 becomes 15 and a further tap keeps it at 15.
            selectedMinutes = (selectedMinutes - EyeBudgetEngine.STEP_MINUTES)
                .coerceAtLeast(EyeBudgetEngine.MIN_STEPPER_MINUTES)
            refreshStepperPreview()
        }
        binding.btnStepPlus.setOnClickListener {
            // For example, 75 becomes 90 and a further tap keeps it at 90.
            selectedMinutes = (selectedMinutes + EyeBudgetEngine.STEP_MINUTES)
                .coerceAtMost(EyeBudgetEngine.MAX_STEPPER_MINUTES)
            refreshStepperPreview()
        }
        binding.btnLogConsume.setOnClickListener { logConsumeEntry() }
        // Fills the preview once so the minutes and deduction show before the first tap.
        refreshStepperPreview()
    }

    private fun refreshStepperPreview() {
        binding.tvStepperMinutes.text = getString(R.string.cabin_minutes_fmt, selectedMinutes)
        val points = EyeBudgetEngine.calculateConsumePoints(selectedScenario, selectedMinutes)
        binding.tvDeductPreview.text = getString(R.string.cabin_deduct_preview_fmt, points)
    }

    private fun setupRecoveryPod() {
        binding.chipGroupPrescription.setOnCheckedStateChangeListener { _, checkedIds ->
            if (runningPrescription != null) return@setOnCheckedStateChangeListener
            // An empty selection keeps the previous prescription.
            val id = checkedIds.firstOrNull() ?: return@setOnCheckedStateChangeListener
            userPickedPrescription = true
            selectedPrescription = when (id) {
                R.id.chipRxWarmPalm -> RestPrescription.WARM_PALM
                R.id.chipRxEyeGym -> RestPrescription.EYE_GYM
                else -> RestPrescription.BLINK_MOIST
            }
            renderPodIdleState()
        }
        binding.btnPodStart.setOnClickListener { startMicroRestTimer() }
        binding.btnPodCancel.setOnClickListener { cancelMicroRestTimer() }
        renderPodIdleState()
    }

    private fun renderPodIdleState() {
        // Returns early during a countdown so the remaining-time text is not overwritten.
        if (runningPrescription != null) return
        val rx = selectedPrescription
        binding.tvPodGuide.text = rx.guide
        // Shows the duration as seconds after a "00:" prefix, e.g. 20 becomes "00:20".
        binding.tvPodTimer.text = "00:%02d".format(rx.durationSec)
        binding.progressPodTimer.progress = 0
        binding.btnPodStart.isEnabled = true
        binding.btnPodCancel.visibility = View.GONE
    }

    private fun observeBudgetAndHabits() {
        // Scoped to the view lifecycle, so collection stops when the view is destroyed and every
        // binding access below happens while a view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            val context = requireContext()
            val dataFlow = HealthStore.readEyeBudgetEntries(context).combine(
                HealthStore.readHabitSheet(context)
            ) { entries, habitSheet ->
                val habitRate = if (habitSheet.marks.isEmpty()) 0f
                else habitSheet.marks.values.average().toFloat()
                entries to habitRate
            }
            dataFlow.collect { (entries, habitRate) ->
                allEntries = entries

                val todayKey = HealthStore.todayMark()
                // Derives today's remaining budget, tier, totals and recommended prescription from
                // all entries, filtered by today's key.
                val state = EyeBudgetEngine.summarizeDay(entries, todayKey)
                binding.viewBudgetGauge.setBudget(state.remainingBudget, state.tier)
                binding.tvBudgetTier.text = getString(R.string.cabin_tier_fmt, state.tier.label)
                val tierColor = when (state.tier) {
                    BudgetTier.ABUNDANT -> R.color.emerald_600
                    BudgetTier.CAUTION -> R.color.teal_600
                    BudgetTier.OVERLOAD -> R.color.error
                }
                binding.tvBudgetTier.setTextColor(ContextCompat.getColor(requireContext(), tierColor))
                binding.tvBudgetMetrics.text = getString(
                    R.string.cabin_metrics_fmt,
                    state.consumedToday,
                    state.recoveredToday,
                    habitRate
                )

                // Sync status reflects only the first entry in the list. It reads as done only
                // when that entry is "SYNCED" and has a non-blank receipt id, and otherwise shows
                // pending.
                val latest = entries.firstOrNull()
                if (latest == null) {
                    binding.tvSyncStatus.visibility = View.GONE
                } else {
                    binding.tvSyncStatus.visibility = View.VISIBLE
                    binding.tvSyncStatus.text = if (latest.syncState == BudgetSyncState.SYNCED && latest.syncReceiptId.isNotBlank()) {
                        getString(R.string.cabin_sync_done_fmt, latest.syncReceiptId)
                    } else {
                        getString(R.string.cabin_sync_pending)
                    }
                }

                val recommendation = state.recommendedPrescription
                binding.tvPodRecommendation.text = getString(
                    R.string.cabin_pod_recommend_fmt,
                    recommendation.title,
                    recommendation.recoverPoints,
                    recommendation.durationSec
                )

                // Applies the recommendation only when the user has not picked a chip since the
                // last log and no countdown is running, so a rest in progress is never swapped.
                if (!userPickedPrescription && runningPrescription == null) {
                    selectedPrescription = recommendation
                    val chipId = when (recommendation) {
                        RestPrescription.WARM_PALM -> R.id.chipRxWarmPalm
                        RestPrescription.BLINK_MOIST -> R.id.chipRxBlink
                        RestPrescription.EYE_GYM -> R.id.chipRxEyeGym
                    }
                    binding.chipGroupPrescription.check(chipId)
                    // The check above runs the chip listener, which is not a user pick.
                    userPickedPrescription = false
                    renderPodIdleState()
                }

                // Seven day keys and labels, oldest first, which the engine pairs with the entries
                // to build the two chart series.
                val (dateKeys, labels) = recentSevenDays()
                val series = EyeBudgetEngine.buildSevenDayDualSeries(entries, dateKeys, labels)
                binding.viewBudgetDualBar.setSeries(series)

                binding.btnOpenLedgerSheet.text = getString(R.string.cabin_ledger_open_fmt, entries.size)
                // Keeps an open ledger sheet in step with the store. When the sheet is closed
                // these calls do nothing.
                ledgerAdapter?.submit(entries)
                ledgerEmptyView?.visibility = if (entries.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun logConsumeEntry() {
        val context = requireContext()
        // Uses the same calculation as the preview, so the logged delta matches the number the
        // user saw.
        val deduct = EyeBudgetEngine.calculateConsumePoints(selectedScenario, selectedMinutes)
        // A missing or blank note is stored as an empty string.
        val note = binding.etBudgetNote.text?.toString()?.trim().orEmpty()
        val entry = EyeBudgetEntry(
            id = UUID.randomUUID().toString(),
            dayKey = HealthStore.todayMark(),
            kind = BudgetEntryKind.CONSUME,
            scenarioOrPrescription = selectedScenario.id,
            minutesOrSec = selectedMinutes,
            pointsDelta = deduct,
            note = note,
            at = System.currentTimeMillis(),
            syncState = BudgetSyncState.LOCAL
        )
        // Lets the next emission replace a manual prescription choice with the new recommendation.
        userPickedPrescription = false
        binding.etBudgetNote.setText("")
        viewLifecycleOwner.lifecycleScope.launch {
            HealthStore.addEyeBudgetEntry(context, entry)
            // Predicts the remaining budget from the cached list plus the new entry instead of
            // waiting for the flow to deliver it.
            val predictedState = EyeBudgetEngine.summarizeDay(allEntries + entry, entry.dayKey)
            Snackbar.make(
                binding.root,
                getString(
                    R.string.cabin_log_saved_fmt,
                    deduct,
                    predictedState.remainingBudget
                ),
                Snackbar.LENGTH_SHORT
            ).show()
            // Runs only after the local save and the snackbar, so the entry is stored as "LOCAL"
            // before any sync attempt.
            MockRestSyncRepository.syncAndPersist(context, entry.id)
        }
    }

    private fun startMicroRestTimer() {
        // Prevents a second timer from starting while one is running.
        if (runningPrescription != null) return
        val rx = selectedPrescription
        runningPrescription = rx
        binding.btnPodStart.isEnabled = false
        binding.btnPodCancel.visibility = View.VISIBLE

        // For example, a 20-second prescription gives 20000 ms with a tick every 1000 ms.
        val totalMs = rx.durationSec * 1000L
        // Cancels any leftover timer before replacing the reference.
        restTimer?.cancel()
        restTimer = object : CountDownTimer(totalMs, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val current = _binding ?: return
                // Round remaining time up to whole seconds
                val leftSec = ((millisUntilFinished + 999) / 1000).toInt().coerceAtLeast(0)
                current.tvPodTimer.text = getString(R.string.cabin_pod_running_fmt, rx.title, leftSec)
                // Percent elapsed, e.g. 5000 ms of 20000 ms passed gives 25.
                val passed = ((totalMs - millisUntilFinished).toFloat() / totalMs * 100f).toInt()
                current.progressPodTimer.progress = passed.coerceIn(0, 100)
            }

            override fun onFinish() {
                // Cleared before the binding check, so the lock is released even when the view is
                // gone.
                runningPrescription = null
                val current = _binding ?: return
                current.progressPodTimer.progress = 100
                current.btnPodStart.isEnabled = true
                current.btnPodCancel.visibility = View.GONE
                // Reached only when a view still exists, so a rest that finishes after the view is
                // destroyed logs no recovery entry.
                completeMicroRest(rx)
            }
        }.start()
    }

    private fun cancelMicroRestTimer() {
        restTimer?.cancel()
        restTimer = null
        runningPrescription = null
        // Restores the guide, "00:ss" text and start button for the current selection.
        renderPodIdleState()
    }

    private fun completeMicroRest(rx: RestPrescription) {
        // Uses the nullable context, so a fragment that is no longer attached skips the log.
        val context = context ?: return
        // Stores the prescription id as scenarioId and the duration in seconds in the minutes
        // field, with a positive recover delta.
        val entry = EyeBudgetEntry(
            id = UUID.randomUUID().toString(),
            dayKey = HealthStore.todayMark(),
            kind = BudgetEntryKind.RECOVER,
            scenarioOrPrescription = rx.id,
            minutesOrSec = rx.durationSec,
            pointsDelta = rx.recoverPoints,
            note = "微休息打卡",
            at = System.currentTimeMillis(),
            syncState = BudgetSyncState.LOCAL
        )
        // Releases a manual chip choice so the next emission can set the recommendation.
        userPickedPrescription = false
        viewLifecycleOwner.lifecycleScope.launch {
            HealthStore.addEyeBudgetEntry(context, entry)
            // Each completed rest also adds 5 credits after the entry is saved.
            HealthStore.addCredits(context, 5)
            Snackbar.make(
                binding.root,
                getString(R.string.cabin_pod_done_fmt, rx.recoverPoints),
                Snackbar.LENGTH_SHORT
            ).show()
            // Called after the save, once the view state is settled.
            renderPodIdleState()
            // Sync happens after the local save and the credit award.
            MockRestSyncRepository.syncAndPersist(context, entry.id)
        }
    }

    private fun showLedgerBottomSheet() {
        val dialog = BottomSheetDialog(requireContext())
        val contentView = layoutInflater.inflate(R.layout.bottom_sheet_budget_ledger, null)
        dialog.setContentView(contentView)

        val recyclerView = contentView.findViewById<RecyclerView>(R.id.rvBudgetLedger)
        val emptyView = contentView.findViewById<TextView>(R.id.tvLedgerEmpty)
        ledgerEmptyView = emptyView
        // A new adapter is made each time the sheet opens, and the collector feeds it only through
        // this field.
        ledgerAdapter = BudgetLedgerAdapter(
            onEditNote = { entry -> showEditNoteDialog(entry) },
            onDeleteSwipe = { entry -> deleteEntryWithUndo(entry) }
        )
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = ledgerAdapter
        // Seeded from the cache so the sheet shows rows at once. Later edits arrive through the
        // flow.
        ledgerAdapter?.submit(allEntries)
        emptyView.visibility = if (allEntries.isEmpty()) View.VISIBLE else View.GONE
        // Dropping the references on dismiss stops the collector from updating views that are no
        // longer shown.
        dialog.setOnDismissListener {
            ledgerAdapter = null
            ledgerEmptyView = null
        }
        dialog.show()
        ledgerDialog = dialog
    }

    private fun showEditNoteDialog(entry: EyeBudgetEntry) {
        val input = EditText(requireContext()).apply {
            setText(entry.note)
            hint = getString(R.string.cabin_note_hint)
            setPadding(48, 24, 48, 24)
        }
        MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_EyeManager_Dialog)
            .setTitle(R.string.cabin_ledger_note_dialog_title)
            .setView(input)
            .setPositiveButton(R.string.cabin_ledger_save) { _, _ ->
                val newText = input.text?.toString()?.trim().orEmpty()
                // Only writes to the store. The changed note reaches the ledger through the next
                // flow emission.
                viewLifecycleOwner.lifecycleScope.launch {
                    HealthStore.updateEyeBudgetNote(requireContext(), entry.id, newText)
                }
            }
            .setNegativeButton(R.string.cabin_ledger_cancel, null)
            .show()
    }

    private fun deleteEntryWithUndo(entry: EyeBudgetEntry) {
        val context = requireContext()
        viewLifecycleOwner.lifecycleScope.launch {
            // A null result means nothing was deleted, so no undo snackbar is shown.
            val removed = HealthStore.deleteEyeBudgetEntry(context, entry.id) ?: return@launch
            Snackbar.make(binding.root, R.string.cabin_ledger_deleted_undo, Snackbar.LENGTH_LONG)
                .setAction(R.string.cabin_ledger_undo) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Restores the removed entry exactly as the delete call returned it, so
                        // undo needs no copy from the ledger.
                        HealthStore.restoreEyeBudgetEntry(context, removed)
                    }
                }
                .show()
        }
    }

    /**
     * Builds keys for today and the six days before it, oldest first. For example, if today is the
     * 10th, the labels run "04" through "10".
     */
    private fun recentSevenDays(): Pair<List<String>, List<String>> {
        val dayKeys = ArrayList<String>(7)
        val labels = ArrayList<String>(7)
        val calendar = Calendar.getInstance()
        for (offset in 6 downTo 0) {
            // Each day is taken from a clone, so every offset counts back from today rather than
            // from the previous day.
            val day = (calendar.clone() as Calendar).apply {
                add(Calendar.DAY_OF_MONTH, -offset)
            }
            // Keys use a four-digit year, two-digit month and two-digit day; Calendar months start
            // at 0, hence the +1.
            dayKeys += String.format(
                "%04d%02d%02d",
                day.get(Calendar.YEAR),
                day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH)
            )
            labels += String.format("%02d", day.get(Calendar.DAY_OF_MONTH))
        }
        return dayKeys to labels
    }

    private fun todayLabel(): String {
        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so the label array needs seven entries that
        // start at Sunday.
        val weekDays = resources.getStringArray(R.array.week_day_labels)
        return getString(
            R.string.rhythm_date_format,
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH),
            weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        )
    }

    override fun onDestroyView() {
        // The timer is cancelled before the binding goes away so no tick touches a dead view.
        // Clearing runningPrescription lets a recreated view start idle.
        restTimer?.cancel()
        restTimer = null
        runningPrescription = null
        ledgerDialog?.dismiss()
        ledgerDialog = null
        super.onDestroyView()
        // Cleared after super, and the binding getter throws until the next onCreateView.
        _binding = null
    }
}
