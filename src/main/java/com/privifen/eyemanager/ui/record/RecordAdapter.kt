/*
 * Turns a fixed list of RhythmLog entries into cards, one per position. onCreateViewHolder
 * inflates an ItemRecordBinding, and onBindViewHolder fills it from the entry at that position
 * with the headline, readout, formatted time, an optional footnote, a label from typeLabel and a
 * readout colour picked by kind. The adapter only reads the list and never changes it, so showing
 * a different list needs a new adapter.
 */
package com.privifen.eyemanager.ui.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.model.LedgerKind
import com.privifen.eyemanager.data.model.RhythmLog
import com.privifen.eyemanager.databinding.ItemRecordBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 校验记录的 RecyclerView 适配器。
 * 一条 [RhythmLog] 对应一张卡片：标题 + 结论 + 补充 + 时间 + 类型胶囊。
 */
class RecordAdapter(
    private val records: List<RhythmLog>,
) : RecyclerView.Adapter<RecordAdapter.RecordViewHolder>() {

    /**
     * Shared by every bind; it gives month-day and 24-hour time with no year.
     */
    private val formatter = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

    class RecordViewHolder(val binding: ItemRecordBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val binding = ItemRecordBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        return RecordViewHolder(binding)
    }

    override fun getItemCount(): Int = records.size

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val log = records[position]
        val binding = holder.binding
        val ctx = binding.root.context

        binding.tvRecordTitle.text = log.headline
        binding.tvRecordScore.text = log.readout
        // The at field is used as epoch milliseconds.
        binding.tvRecordTime.text = formatter.format(Date(log.at))

        // 把引擎常量映射回一个便于区分的类型胶囊
        binding.tvRecordType.setText(typeLabel(log.kind))

        // 补充说明：有则显示，否则隐藏
        if (log.footnote.isNotEmpty()) {
            // Visibility is set in both branches because holders are recycled: a card reused from
            // an entry that had a footnote would otherwise keep showing it.
            binding.tvRecordDetail.text = log.footnote
            binding.tvRecordDetail.visibility = View.VISIBLE
        } else {
            binding.tvRecordDetail.visibility = View.GONE
        }

        // 挑战记录用深一档的翠绿，其余用普通翠绿。
        val scoreColor = when (log.kind) {
            LedgerKind.GATE -> R.color.emerald_700
            else -> R.color.emerald_600
        }
        // The colour is reset on every bind for the same recycling reason; only gate gets
        // emerald_700.
        binding.tvRecordScore.setTextColor(ContextCompat.getColor(ctx, scoreColor))
    }

    /** 把 [kind] 引擎常量对应到一个短标签。 */
    private fun typeLabel(kind: String): Int = when (kind) {
        LedgerKind.SIGHT -> R.string.record_type_vision
        LedgerKind.HUE -> R.string.record_type_color
        LedgerKind.ASTIGMA -> R.string.record_type_astigmatism
        LedgerKind.DRILL -> R.string.record_type_training
        LedgerKind.DAILY -> R.string.record_type_task
        LedgerKind.GATE -> R.string.record_type_challenge
        LedgerKind.NOTE -> R.string.record_type_journal
        LedgerKind.AUDIT -> R.string.record_type_habit
        else -> R.string.record_type_training
    }
}
