/*
 * Shows a daily task checklist with a week strip and a collapsible hour-by-hour rhythm grid, plus
 * an eye-habit audit form, and a segmented toggle switches between the checklist and the form.
 * onViewCreated wires both segments before observeAll starts. observeAll combines four HealthStore
 * flows into a ChecklistState and redraws the checklist, grid and saved audit on each emission.
 * Task checks, hour taps and audit submits write back to HealthStore in coroutines scoped to the
 * view lifecycle. Audit marks stay in the local habitMarks map until submitted, and relaxedHours
 * caches the latest relaxed set so click handlers can choose between mark and unmark.
 */
package com.privifen.eyemanager.ui.board

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.dailyTasks
import com.privifen.eyemanager.data.model.HabitSheet
import com.privifen.eyemanager.data.model.LedgerKind
import com.privifen.eyemanager.data.model.RhythmLog
import com.privifen.eyemanager.data.model.RhythmTaskState
import com.privifen.eyemanager.data.store.HealthStore
import com.privifen.eyemanager.databinding.FragmentTaskBoardBinding
import com.privifen.eyemanager.ui.article.ArticleListActivity
import com.privifen.eyemanager.ui.main.MainActivity
import com.privifen.eyemanager.ui.sheet.HabitRowAdapter
import com.privifen.eyemanager.ui.task.TaskAdapter
import com.privifen.eyemanager.ui.widget.TabPromoCard
import java.util.Calendar
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** 课表页：每日任务承载，另含本周节律折叠 + 一日用眼审计子 Tab。 */
class TaskBoardFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views once its
     * view is gone.
     */
    private var _binding: FragmentTaskBoardBinding? = null
    /**
     * Throws if read outside the view's lifetime; the coroutines below use viewLifecycleOwner's
     * scope, which is cancelled when the view is destroyed.
     */
    private val binding get() = _binding!!

    /**
     * Filled once with buildWeek() during setupDailySegment.
     */
    private val dayAdapter = TaskDayAdapter()
    private lateinit var taskAdapter: TaskAdapter
    private lateinit var habitAdapter: HabitRowAdapter
    /**
     * Only drives the collapsible area's visibility and its action label; it is never persisted.
     */
    private var rhythmExpanded = false
    /** 一日用眼审计临时评分，提交后写入日志。 */
    private val habitMarks = mutableMapOf<String, Int>()
    /**
     * Replaced on every observeAll emission; until the first emission it is empty, so any tap is
     * treated as not yet relaxed and marks the hour.
     */
    private var relaxedHours: Set<Int> = emptySet()

    /**
     * One snapshot of the four combined store flows; of the wallet, only its credit count is kept.
     */
    data class ChecklistState(
        val board: RhythmTaskState,
        val relaxed: Set<Int>,
        val habitSheet: HabitSheet,
        val credits: Int
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentTaskBoardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TabPromoCard.bind(view, R.drawable.img_tab_promo_task, R.string.tab_promo_task_title, R.string.tab_promo_task_subtitle)

        // The order matters: taskAdapter and habitAdapter are lateinit and are used inside
        // observeAll's collector, so both setup methods must run first.
        setupSegmentToggle()
        setupDailySegment()
        setupHabitSegment()
        observeAll()
    }

    override fun onResume() {
        super.onResume()
        // MainActivity 请求时 → 切到一日用眼审计 Tab
        val main = activity as? MainActivity
        // The habit segment is opened only when this call returns true; checking the button also
        // fires the toggle listener.
        if (main?.consumeOpenHabitFlag() == true) {
            binding.toggleChecklistSegment.check(R.id.btnSegHabit)
            showSegment(showHabit = true)
        }
    }

    private fun setupSegmentToggle() {
        // The daily button is checked before the listener is added, so the initial segment is set
        // by the direct showSegment call.
        binding.toggleChecklistSegment.check(R.id.btnSegDaily)
        showSegment(showHabit = false)
        binding.toggleChecklistSegment.addOnButtonCheckedListener { _, id, isChecked ->
            if (!isChecked) return@addOnButtonCheckedListener
            showSegment(showHabit = id == R.id.btnSegHabit)
        }
    }

    private fun showSegment(showHabit: Boolean) {
        binding.layoutSegmentDaily.visibility = if (showHabit) View.GONE else View.VISIBLE
        binding.layoutSegmentHabit.visibility = if (showHabit) View.VISIBLE else View.GONE
    }

    private fun setupDailySegment() {
        binding.rvTaskDays.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTaskDays.adapter = dayAdapter
        dayAdapter.submit(buildWeek())

        // Starts with no cleared ids; observeAll replaces the set from the store, and each check
        // goes through toggleTask.
        taskAdapter = TaskAdapter(dailyTasks, emptySet()) { task, checked ->
            toggleTask(task.id, checked)
        }
        binding.rvTaskItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTaskItems.adapter = taskAdapter

        // 本周节律折叠
        binding.rowRhythmToggle.setOnClickListener {
            rhythmExpanded = !rhythmExpanded
            binding.layoutRhythmCollapsible.visibility =
                if (rhythmExpanded) View.VISIBLE else View.GONE
            binding.tvRhythmCollapseAction.setText(
                if (rhythmExpanded) R.string.checklist_rhythm_collapse else R.string.checklist_rhythm_expand
            )
        }
        binding.viewRhythmGrid.setOnHourTapped { hour -> onHourTapped(hour) }
        binding.btnRhythmMark.setOnClickListener {
            // Toggles the current hour: if it is already in relaxedHours, true is passed and
            // toggleHour unmarks it.
            val now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            toggleHour(now, relaxedHours.contains(now))
        }
    }

    private fun setupHabitSegment() {
        // Titles and descriptions pair up by position across eight habits; the callback only
        // records the mark locally and refreshes the summary, and nothing is stored until submit.
        habitAdapter = HabitRowAdapter(
            listOf(
                R.string.habit_1_title,
                R.string.habit_2_title,
                R.string.habit_3_title,
                R.string.habit_4_title,
                R.string.habit_5_title,
                R.string.habit_6_title,
                R.string.habit_7_title,
                R.string.habit_8_title
            ),
            listOf(
                R.string.habit_1_desc,
                R.string.habit_2_desc,
                R.string.habit_3_desc,
                R.string.habit_4_desc,
                R.string.habit_5_desc,
                R.string.habit_6_desc,
                R.string.habit_7_desc,
                R.string.habit_8_desc
            )
        ) { habitId, mark ->
            habitMarks[habitId] = mark
            refreshHabitSummary()
        }
        binding.rvHabitRows.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHabitRows.adapter = habitAdapter
        binding.btnHabitSubmit.setOnClickListener { submitHabits() }
        refreshHabitSummary()
    }

    private fun observeAll() {
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits once every flow has produced a value, then again on any change; the
            // relaxed-hours flow is opened for the todayMark() value at observe time.
            combine(
                HealthStore.readTaskBoard(requireContext()),
                HealthStore.readRelaxedHours(requireContext(), HealthStore.todayMark()),
                HealthStore.readHabitSheet(requireContext()),
                HealthStore.readWallet(requireContext())
            ) { board, relaxed, habitSheet, wallet ->
                ChecklistState(board, relaxed, habitSheet, wallet.credits)
            }.collect { st ->
                taskAdapter.submit(st.board.clearedIds)
                // Example: 5 tasks with 3 cleared gives ring text for 3 of 5 and a suggestion for
                // the 2 remaining.
                val total = dailyTasks.size
                val cleared = st.board.clearedIds.size
                binding.tvTaskRingPct.text = getString(R.string.task_ring_fmt, cleared, total)
                binding.tvTaskStreak.text = getString(R.string.task_streak_fmt, st.board.unbrokenDays)
                binding.tvTaskSuggest.text =
                    if (cleared >= total) getString(R.string.task_all_done)
                    else getString(R.string.task_suggest_fmt, total - cleared)
                // Progress within the current hundred credits, e.g. 250 credits gives 50 and then
                // 0.5.
                val creditProgress = (st.credits % 100) / 100f
                // The total of 0 is guarded so the ratio never divides by zero.
                binding.viewTaskRing.setRatios(
                    if (total == 0) 0f else cleared.toFloat() / total,
                    creditProgress
                )

                relaxedHours = st.relaxed
                binding.tvRhythmCollapseTitle.text =
                    getString(R.string.checklist_rhythm_toggle_fmt, st.relaxed.size)
                // The current hour is read on each emission, so the grid highlight moves only when
                // the store emits.
                val nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                binding.viewRhythmGrid.setStates(buildGridStates(st.relaxed, nowHour), nowHour)

                // 已有提交记录时回填一日用眼审计（仅首次空表）
                if (st.habitSheet.marks.isNotEmpty() && habitMarks.isEmpty()) {
                    // Saved marks are copied only while the local map is empty, so edits already
                    // in progress are never overwritten.
                    habitMarks.putAll(st.habitSheet.marks)
                    habitAdapter.refresh(habitMarks)
                    refreshHabitSummary()
                }
            }
        }
    }

    private fun toggleTask(taskId: String, checked: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Takes one snapshot of the board, changes just this id, and writes the whole state
            // back with today's mark and the carried-over unbrokenDays.
            val current = HealthStore.readTaskBoard(requireContext()).first()
            val next = current.clearedIds.toMutableSet()
            if (checked) next.add(taskId) else next.remove(taskId)
            HealthStore.writeTaskBoard(
                requireContext(),
                RhythmTaskState(HealthStore.todayMark(), next, current.unbrokenDays)
            )
        }
    }

    private fun refreshHabitSummary() {
        if (habitMarks.isEmpty()) {
            binding.tvHabitScore.text = getString(R.string.habit_sheet_score_fmt, 0f)
            binding.tvHabitAdvice.text = getString(R.string.habit_advice_default)
            return
        }
        // Example: marks blink=2 and light=5 give an average of 3.5, and blink is the weakest
        // below 4, so blink advice is shown.
        val avg = habitMarks.values.average()
        binding.tvHabitScore.text = getString(R.string.habit_sheet_score_fmt, avg)
        // On ties, minByOrNull keeps the first minimal entry in the map's insertion order.
        val weakest = habitMarks.entries.minByOrNull { it.value }
        binding.tvHabitAdvice.text =
            if (weakest != null && weakest.value < 4) {
                getString(R.string.habit_sheet_advice_fmt, getString(adviceRes(weakest.key)))
            } else {
                getString(R.string.habit_advice_default)
            }
    }

    private fun submitHabits() {
        // The context is taken before launching so both writes use the same one.
        val ctx = requireContext()
        viewLifecycleOwner.lifecycleScope.launch {
            HealthStore.writeHabitSheet(
                ctx,
                HabitSheet(HealthStore.todayMark(), habitMarks.toMap())
            )
            // The empty case is guarded because average() of no values gives NaN.
            val avg = if (habitMarks.isEmpty()) 0.0 else habitMarks.values.average()
            // The ledger entry id and timestamp both come from the current millis; the detail
            // records how many habits were marked.
            HealthStore.appendLedger(
                ctx,
                RhythmLog(
                    "habit_${System.currentTimeMillis()}",
                    LedgerKind.AUDIT,
                    getString(R.string.record_habit_title),
                    getString(R.string.habit_sheet_score_fmt, avg),
                    System.currentTimeMillis(),
                    getString(R.string.habit_record_detail, habitMarks.size)
                )
            )
            // Shown only after both the sheet write and the ledger append return.
            Snackbar.make(binding.root, R.string.habit_saved_toast, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Any id not listed here, including unknown ones, falls through to the outdoor advice.
     */
    private fun adviceRes(habitId: String): Int = when (habitId) {
        "duration" -> R.string.habit_advice_duration
        "posture" -> R.string.habit_advice_posture
        "rest" -> R.string.habit_advice_rest
        "blink" -> R.string.habit_advice_blink
        "light" -> R.string.habit_advice_light
        "distance" -> R.string.habit_advice_distance
        "darkmode" -> R.string.habit_advice_darkmode
        else -> R.string.habit_advice_outdoor
    }

    /**
     * Gives one code per hour 0 to 23: 2 for relaxed, 1 for the current hour and 0 otherwise;
     * relaxed wins, so with relaxed {9} and now 9, hour 9 maps to 2.
     */
    private fun buildGridStates(
        relaxed: Set<Int>,
        nowHour: Int
    ): Map<Int, Int> = (0..23).associateWith { hr ->
        when {
            relaxed.contains(hr) -> 2
            hr == nowHour -> 1
            else -> 0
        }
    }

    /** 有交互的网格：点当前时段打卡，过去时段看详情，未来时段引导阅读/训练。 */
    private fun onHourTapped(hour: Int) {
        // Past and future are judged by hour of day alone, within today.
        val nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        when {
            hour == nowHour -> toggleHour(hour, relaxedHours.contains(hour))
            hour < nowHour -> showHourSheet(hour, past = true)
            else -> showHourSheet(hour, past = false)
        }
    }

    private fun toggleHour(hour: Int, relaxed: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Stores the opposite of the old value, while the message is chosen from the old
            // value.
            HealthStore.markSlotRelaxed(requireContext(), HealthStore.todayMark(), hour, !relaxed)
            val msg = if (relaxed) R.string.rhythm_hour_unmarked else R.string.rhythm_hour_marked
            Snackbar.make(binding.root, msg, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun showHourSheet(hour: Int, past: Boolean) {
        // A new sheet is built for every tap; nothing is kept between openings.
        val dialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.bottom_sheet_rhythm_hour, null)
        dialog.setContentView(view)

        val title = view.findViewById<TextView>(R.id.tvSheetTitle)
        val range = view.findViewById<TextView>(R.id.tvSheetRange)
        val body = view.findViewById<TextView>(R.id.tvSheetBody)
        val primary = view.findViewById<MaterialButton>(R.id.btnSheetPrimary)
        val secondary = view.findViewById<MaterialButton>(R.id.btnSheetSecondary)
        val tertiary = view.findViewById<MaterialButton>(R.id.btnSheetTertiary)

        // Example: hour 7 shows the range from 07:00 to 07:59.
        range.text = getString(
            R.string.rhythm_hour_sheet_range,
            String.format("%02d:00", hour),
            String.format("%02d:59", hour)
        )

        val relaxed = relaxedHours.contains(hour)
        // Past hours offer mark or unmark and training, while future hours offer articles and
        // training; the tertiary button is hidden in both.
        if (past) {
            title.setText(R.string.rhythm_hour_sheet_past_title)
            body.setText(
                if (relaxed) R.string.rhythm_hour_sheet_status_relaxed
                else R.string.rhythm_hour_sheet_status_open
            )
            primary.setText(
                if (relaxed) R.string.rhythm_hour_action_unmark else R.string.rhythm_hour_action_mark
            )
            primary.setOnClickListener {
                dialog.dismiss()
                // The sheet is dismissed first, then the hour is toggled using the relaxed state
                // read when the sheet opened.
                toggleHour(hour, relaxed)
            }
            secondary.setText(R.string.rhythm_hour_action_train)
            secondary.setOnClickListener {
                dialog.dismiss()
                (activity as? MainActivity)?.selectTab(R.id.trainStudioFragment)
            }
            tertiary.visibility = View.GONE
        } else {
            title.setText(R.string.rhythm_hour_sheet_future_title)
            body.setText(R.string.rhythm_hour_sheet_future_body)
            primary.setText(R.string.rhythm_hour_action_articles)
            primary.setOnClickListener {
                dialog.dismiss()
                ArticleListActivity.start(requireContext())
            }
            secondary.setText(R.string.rhythm_hour_action_train)
            secondary.setOnClickListener {
                dialog.dismiss()
                (activity as? MainActivity)?.selectTab(R.id.trainStudioFragment)
            }
            tertiary.visibility = View.GONE
        }
        dialog.show()
    }

    private fun buildWeek(): List<TaskDay> {
        val cal = Calendar.getInstance()
        val labels = resources.getStringArray(R.array.week_day_labels).toList()
        // Builds seven days, oldest first and ending today, which is the only day flagged true.
        return (6 downTo 0).map { daysAgo ->
            val d = (cal.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
            TaskDay(
                d.get(Calendar.DAY_OF_MONTH).toString(),
                labels.getOrElse(d.get(Calendar.DAY_OF_WEEK) - 1) { "" },
                daysAgo == 0
            )
        }
    }

    override fun onDestroyView() {
        // Clears the grid's callback before the binding is dropped, so the view keeps no reference
        // to this fragment's lambda.
        binding.viewRhythmGrid.setOnHourTapped(null)
        super.onDestroyView()
        _binding = null
    }
}
