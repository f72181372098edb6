/*
 * Shows a list of RhythmQuick tiles, each with a title, a value and an icon, and runs the tile's
 * own onClick when its row is tapped. submit copies the new tiles into the adapter's own list and
 * redraws every row.
 */
package com.privifen.eyemanager.ui.rhythm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privifen.eyemanager.databinding.ItemRhythmQuickBinding

class RhythmQuickAdapter : RecyclerView.Adapter<RhythmQuickAdapter.QuickHolder>() {

    private val items = mutableListOf<RhythmQuick>()

    fun submit(newItems: List<RhythmQuick>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickHolder {
        val binding = ItemRhythmQuickBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return QuickHolder(binding)
    }

    override fun onBindViewHolder(holder: QuickHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.tvQuickTitle.text = item.title
        binding.tvQuickValue.text = item.value
        binding.ivQuickIcon.setImageResource(item.iconRes)
        // The listener is set on each bind, so a recycled row always runs the action of the tile
        // now bound to it.
        binding.root.setOnClickListener { item.onClick() }
    }

    class QuickHolder(val binding: ItemRhythmQuickBinding) : RecyclerView.ViewHolder(binding.root)
}
