/*
 * Binds one card per `ChallengeLevel`. Lock state and star text come from the `GateProgress`
 * snapshot given at construction. Taps reach `onClick` only for unlocked levels. New progress
 * needs a new adapter, which `ChallengeFragment.render` builds each time.
 */
package com.privifen.eyemanager.ui.challenge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.ChallengeLevel
import com.privifen.eyemanager.data.model.GateProgress
import com.privifen.eyemanager.databinding.ItemChallengeBinding

class ChallengeAdapter(
    private val levels: List<ChallengeLevel>,
    private val state: GateProgress,
    private val onClick: (ChallengeLevel) -> Unit
) : RecyclerView.Adapter<ChallengeAdapter.LevelViewHolder>() {

    class LevelViewHolder(val binding: ItemChallengeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        val binding = ItemChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LevelViewHolder(binding)
    }

    override fun getItemCount(): Int = levels.size

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        val level = levels[position]
        val b = holder.binding
        val ctx = b.root.context
        // A level is unlocked when its index is at most `gateOpened`; with `gateOpened` 3, level 4
        // shows locked.
        val unlocked = level.index <= state.gateOpened
        // A level with no entry in `starMap` counts as zero stars.
        val stars = state.starMap[level.index] ?: 0

        b.tvLevelTitle.setText(level.titleRes)
        b.tvLevelNumber.text = level.index.toString()
        // Earned stars take priority: 2 stars shows "★★", an unlocked level with none shows three
        // hollow stars, and any other level shows the locked text.
        b.tvLevelStars.text = when {
            stars > 0 -> "★".repeat(stars)
            unlocked -> "☆☆☆"
            else -> ctx.getString(R.string.challenge_level_locked)
        }
        b.tvLevelStars.setTextColor(
            ContextCompat.getColor(
                ctx,
                if (stars > 0) R.color.emerald_600 else R.color.text_secondary
            )
        )
        // Alpha and lock visibility are set in both branches, so a recycled view never keeps a
        // previous level's locked look.
        b.tvLevelTitle.alpha = if (unlocked) 1f else 0.45f
        b.ivLevelLock.visibility = if (unlocked) View.GONE else View.VISIBLE
        b.root.alpha = if (unlocked) 1f else 0.6f

        // The listener is set on every bind, and a locked card ignores the tap.
        b.root.setOnClickListener {
            if (unlocked) onClick(level)
        }
    }
}
