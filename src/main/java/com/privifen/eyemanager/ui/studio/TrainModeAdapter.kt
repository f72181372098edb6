/*
 * Shows a list of TrainMode items as cards and keeps a single TrainProgram as the selection, so if
 * no item carries it, no card is highlighted. The page fills the list with submit. A tap on a
 * card, or a call to select, changes selected and rebinds every row, so the old card loses its
 * highlight and the new one gains it. Only taps report the change through onSelected.
 */
package com.privifen.eyemanager.ui.studio

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.TrainProgram
import com.privifen.eyemanager.databinding.ItemTrainModeBinding

/**
 * 训练项目选择列表 Adapter，管理单选的选中态。
 */
class TrainModeAdapter(
    private val onSelected: (TrainProgram) -> Unit,
) : RecyclerView.Adapter<TrainModeAdapter.ModeHolder>() {

    private val items = mutableListOf<TrainMode>()
    /**
     * Starts as FOCUS_ALT before any tap or select call, and is compared with each item's program
     * on every bind.
     */
    var selected: TrainProgram = TrainProgram.FOCUS_ALT
        private set

    /** 提交要展示的项目列表。 */
    fun submit(list: List<TrainMode>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** 外部可强制选中某项目。 */
    fun select(program: TrainProgram) {
        // Does not call onSelected, so forcing a selection from outside never echoes back to the
        // page.
        selected = program
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModeHolder {
        val binding = ItemTrainModeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModeHolder(binding)
    }

    override fun onBindViewHolder(holder: ModeHolder, position: Int) {
        val mode = items[position]
        val ctx = holder.itemView.context
        val isSelected = mode.program == selected
        holder.binding.run {
            tvTrainModeTitle.text = mode.title
            tvTrainModeDesc.text = mode.desc
            // 选中态高亮：描边 emerald_600 + 更深底；未选中描边宽度为 0
            root.strokeWidth = if (isSelected) 2 else 0
            // The colour is set on every bind; a stroke width of 0 is what hides it on unselected
            // cards.
            root.strokeColor = ContextCompat.getColor(ctx, R.color.emerald_600)
            root.setCardBackgroundColor(
                ContextCompat.getColor(ctx, if (isSelected) R.color.emerald_100 else R.color.surface_card)
            )
            root.setOnClickListener {
                // Tapping the card that is already selected does nothing, so onSelected fires only
                // on a real change, after the rows are rebound.
                if (selected != mode.program) {
                    selected = mode.program
                    notifyDataSetChanged()
                    onSelected(mode.program)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    class ModeHolder(val binding: ItemTrainModeBinding) : RecyclerView.ViewHolder(binding.root)
}
