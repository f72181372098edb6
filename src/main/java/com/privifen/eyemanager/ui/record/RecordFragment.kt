/*
 * Shows summary counts and the full list for the record ledger. On each resume it collects
 * HealthStore.readLedger and passes every emitted list to render. Render rewrites the total, a
 * seven-day series for chartWeek, three category counts and the empty-state switch, and sets a
 * fresh RecordAdapter. The clear button only calls HealthStore.clearLedger; the screen changes
 * only when render next runs.
 */
package com.privifen.eyemanager.ui.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.privifen.eyemanager.data.model.LedgerKind
import com.privifen.eyemanager.data.model.RhythmLog
import com.privifen.eyemanager.data.store.HealthStore
import com.privifen.eyemanager.databinding.FragmentRecordBinding
import kotlinx.coroutines.launch

/**
 * 校验记录（RecordFragment）。
 *
 * 顶部显示记录总数，下面是最近七天每天的记录数，再往下按门类
 * （视力 / 训练 / 其它）分别计数，最后是全部记录清单。
 *
 * 数据来源：[HealthStore.readLedger] 提供记录清单，
 * [HealthStore.markOf] 负责把时间折回“某一天”。
 *
 * 嵌进 [RecordActivity] 里用。
 */
class RecordFragment : Fragment() {

    private var _binding: FragmentRecordBinding? = null
    /**
     * Throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvRecords.layoutManager = LinearLayoutManager(requireContext())
        binding.btnClearRecords.setOnClickListener {
            lifecycleScope.launch {
                HealthStore.clearLedger(requireContext())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            HealthStore.readLedger(requireContext()).collect { render(it) }
        }
    }

    private fun render(ledger: List<RhythmLog>) {
        // 累计规模：账簿里总共有几条记录
        binding.tvRecordTotal.text = ledger.size.toString()

        // 最近七天每天的记录数，从最早的一天排到今天
        val days = LinkedHashMap<String, Int>()
        // Keys go in oldest first, from six days back to today, so the LinkedHashMap keeps chart
        // order; each starts at 0 so quiet days still show.
        for (offset in 6 downTo 0) {
            val mark = HealthStore.markOf(System.currentTimeMillis() - offset * 86_400_000L)
            days[mark] = 0
        }
        for (log in ledger) {
            val mark = HealthStore.markOf(log.at)
            // Only logs whose day mark matches one of the seven keys count here; a log from ten
            // days ago adds nothing to the week but still counts in the total.
            if (days.containsKey(mark)) days[mark] = (days[mark] ?: 0) + 1
        }
        val week = days.values.toList()
        // 本周合计
        binding.tvRecordWeek.text = week.sum().toString()
        // 七天分布图
        binding.chartWeek.setValues(week)

        // 按门类汇总：视力 / 训练与任务 / 其它
        val byKind = ledger.groupingBy { it.kind }.eachCount()
        val vision = byKind[LedgerKind.SIGHT] ?: 0
        // Kinds missing from byKind count as 0. Example: 2 sight, 1 drill, 1 gate and 1 hue give
        // vision 2, training 2 and other 1; a kind outside these eight appears only in the total.
        val training = (byKind[LedgerKind.DRILL] ?: 0) + (byKind[LedgerKind.DAILY] ?: 0) +
            (byKind[LedgerKind.GATE] ?: 0)
        val other = (byKind[LedgerKind.HUE] ?: 0) + (byKind[LedgerKind.ASTIGMA] ?: 0) +
            (byKind[LedgerKind.AUDIT] ?: 0) + (byKind[LedgerKind.NOTE] ?: 0)
        binding.tvRecordVision.text = vision.toString()
        binding.tvRecordTraining.text = training.toString()
        binding.tvRecordOther.text = other.toString()

        // 空态 / 列表二选一显示
        binding.tvRecordEmpty.visibility = if (ledger.isEmpty()) View.VISIBLE else View.GONE
        binding.rvRecords.visibility = if (ledger.isEmpty()) View.GONE else View.VISIBLE
        binding.rvRecords.adapter = RecordAdapter(ledger)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RecordActivity::class.java))
        }
    }
}
