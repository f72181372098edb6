/*
 * Shows a row of day cells. `submit` replaces the whole list at once. Each bind writes the day
 * number and label, and enlarges the number when that cell is today.
 */
package com.privifen.eyemanager.ui.board

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privifen.eyemanager.databinding.ItemTaskDayBinding

/** 今日卡日期格，今天格字号更大更突出。 */
class TaskDayAdapter : RecyclerView.Adapter<TaskDayAdapter.DayHolder>() {

    private val items = mutableListOf<TaskDay>()

    class DayHolder(val binding: ItemTaskDayBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder =
        DayHolder(ItemTaskDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            tvTaskDayNum.text = item.day
            tvTaskDayLabel.text = item.label
            // Both branches set a size, so a recycled holder that last showed today goes back to
            // 15 when it is reused for another day.
            tvTaskDayNum.textSize = if (item.isToday) 17f else 15f
        }
    }

    /**
     * Copies the entries into `items` instead of keeping the caller's list, then redraws every
     * cell.
     */
    fun submit(list: List<TaskDay>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
