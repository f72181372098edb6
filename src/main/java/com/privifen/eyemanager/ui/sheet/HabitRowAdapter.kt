/*
 * Builds one row per habit, each with a title, a description and six numbered dots for scores 0 to
 * 5. The dot for the chosen score is drawn in white text. A row's position indexes titles, descs
 * and the fixed ids list together, so the row at position 2 uses the id "posture". Scores live in
 * a local map keyed by id. refresh replaces that map from outside, and a dot tap writes to it,
 * reports the id and score through onScore, and rebinds only that row.
 */
package com.privifen.eyemanager.ui.sheet

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privifen.eyemanager.R
import com.privifen.eyemanager.databinding.ItemHabitRowBinding

class HabitRowAdapter(
    private val titles: List<Int>,
    private val descs: List<Int>,
    private val onScore: (String, Int) -> Unit,
) : RecyclerView.Adapter<HabitRowAdapter.RowHolder>() {

    /**
     * An id missing from this map has no chosen score, so no dot in its row is highlighted.
     */
    private val scores = linkedMapOf<String, Int>()
    private val ids = listOf("duration", "distance", "posture", "light", "blink", "darkmode", "rest", "outdoor")

    fun refresh(values: Map<String, Int>) {
        scores.clear()
        scores.putAll(values)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = titles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val binding = ItemHabitRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return RowHolder(binding)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val binding = holder.binding
        val id = ids[position]
        binding.tvHabitRowTitle.setText(titles[position])
        binding.tvHabitRowDesc.setText(descs[position])
        // Dots are rebuilt on every bind, so a recycled row never keeps the previous habit's dots.
        binding.llHabitDots.removeAllViews()

        for (score in 0..5) {
            val ctx = binding.root.context
            val dot = TextView(ctx).apply {
                text = score.toString()
                gravity = Gravity.CENTER
                textSize = 12f
                val size = ctx.resources.getDimensionPixelSize(R.dimen.habit_dot_size)
                val marginEnd = ctx.resources.getDimensionPixelSize(R.dimen.habit_dot_gap)
                layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { this.marginEnd = marginEnd }
                setBackgroundResource(R.drawable.bg_habit_dot)
                // For example, with scores["light"] = 3, the dot labelled 3 in that row gets white
                // text and the other five get emerald.
                setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        if (score == scores[id]) R.color.white else R.color.emerald_600,
                    ),
                )
                // The map is updated before notifyItemChanged, so the rebind highlights the tapped
                // dot without waiting for a refresh call.
                setOnClickListener {
                    scores[id] = score
                    onScore(id, score)
                    notifyItemChanged(position)
                }
            }
            binding.llHabitDots.addView(dot)
        }
    }

    class RowHolder(val binding: ItemHabitRowBinding) : RecyclerView.ViewHolder(binding.root)
}
