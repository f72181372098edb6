/*
 * Binds each badge to a grid cell showing its title, description, cost and a status. The status
 * text, its color and the cell's opacity come from the points and redeemed set fixed at
 * construction. A click calls onRedeem only for an unclaimed badge that the points cover. The
 * adapter never refreshes itself, so a change shows only when a new adapter is built, as
 * PointsActivity.render does.
 */
package com.privifen.eyemanager.ui.points

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.PointsBadge
import com.privifen.eyemanager.databinding.ItemPointsBadgeBinding

class PointsBadgeAdapter(
    private val badges: List<PointsBadge>,
    private val points: Int,
    private val redeemed: Set<String>,
    private val onRedeem: (PointsBadge) -> Unit
) : RecyclerView.Adapter<PointsBadgeAdapter.BadgeViewHolder>() {

    class BadgeViewHolder(val binding: ItemPointsBadgeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder =
        BadgeViewHolder(
            ItemPointsBadgeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun getItemCount() = badges.size

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val badge = badges[position]
        val b = holder.binding
        val context = b.root.context

        b.tvBadgeTitle.setText(badge.titleRes)
        b.tvBadgeDesc.setText(badge.descRes)
        b.tvBadgeCost.text = context.getString(R.string.points_badge_cost, badge.cost)

        // Redeemed is checked first in both whens, so a claimed badge shows as redeemed even when
        // the points still cover its cost.
        val isRedeemed = badge.id in redeemed
        val canRedeem = points >= badge.cost

        b.tvBadgeStatus.setText(
            when {
                isRedeemed -> R.string.points_badge_redeemed
                canRedeem -> R.string.points_badge_redeem
                else -> R.string.points_badge_locked
            }
        )
        b.tvBadgeStatus.setTextColor(
            ContextCompat.getColor(
                context,
                when {
                    isRedeemed -> R.color.emerald_700
                    canRedeem -> R.color.emerald_600
                    else -> R.color.text_secondary
                }
            )
        )
        // Only locked badges, meaning unclaimed and too costly, are dimmed.
        b.root.alpha = if (isRedeemed || canRedeem) 1f else 0.55f

        b.root.setOnClickListener {
            // The listener is set on every bind, so a reused cell never keeps the previous badge's
            // click.
            if (!isRedeemed && canRedeem) onRedeem(badge)
        }
    }
}
