/*
 * Draws nine cells showing the same symbol, with the cell at `oddIndex` turned upside down. It
 * reports each tapped position to `onTap`.
 */
package com.privifen.eyemanager.ui.challenge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privifen.eyemanager.databinding.ItemChallengeCellBinding

class ChallengeGridAdapter(
    private val baseSymbol: Char,
    private val oddIndex: Int,
    private val onTap: (Int) -> Unit
) : RecyclerView.Adapter<ChallengeGridAdapter.CellViewHolder>() {

    class CellViewHolder(val binding: ItemChallengeCellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        val binding = ItemChallengeCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CellViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
        val b = holder.binding
        b.tvCellSymbol.text = baseSymbol.toString()
        // Rotation is set in both cases, so a recycled view never keeps an old 180° turn. An
        // `oddIndex` outside 0..8 leaves every cell upright.
        b.tvCellSymbol.rotation = if (position == oddIndex) 180f else 0f
        b.root.setOnClickListener { onTap(position) }
    }

    /**
     * The count is fixed at nine whatever the constructor arguments are.
     */
    override fun getItemCount(): Int = 9
}
