/*
 * Shows the credit total, the level, progress toward the next level and a three-column badge grid,
 * and spends credits when a badge is clicked. onCreate reads one wallet snapshot from HealthStore,
 * and render fills every view and builds a fresh PointsBadgeAdapter. redeem re-reads the wallet,
 * checks the badge, writes the deduction and the claim, then renders from values it computed
 * rather than re-reading storage. The companion's level helpers share one threshold table.
 */
package com.privifen.eyemanager.ui.points

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.privifen.eyemanager.R
import com.privifen.eyemanager.data.PointsBadge
import com.privifen.eyemanager.data.pointsBadges
import com.privifen.eyemanager.data.store.HealthStore
import com.privifen.eyemanager.databinding.ActivityPointsBinding

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 积分屏幕：显示积分、等级与进度，以及可兑换的徽章。
 */
class PointsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPointsBinding
    private val redeemLock = Mutex()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.rvBadges.layoutManager = GridLayoutManager(this, 3)

        lifecycleScope.launch {
            // first() takes a single snapshot, so later wallet changes appear only when redeem
            // renders again.
            val wallet = HealthStore.readWallet(this@PointsActivity).first()
            render(wallet.credits, wallet.claimedBadges)
        }
    }

    private fun render(points: Int, redeemed: Set<String>) {
        val level = levelOf(points)
        binding.tvPointsTotal.text = "$points"
        binding.tvPointsLevel.text = getString(R.string.points_level_format, level)

        val progress = levelProgress(points, level)
        binding.progressPoints.progress = progress
        binding.tvPointsNext.text = getString(
            R.string.points_next_format, points, pointsToNextLevel(points)
        )

        binding.rvBadges.adapter = PointsBadgeAdapter(pointsBadges, points, redeemed) { badge ->
            redeem(badge)
        }
    }

    private fun redeem(badge: PointsBadge) {
        // One redeem at a time, so a second quick tap reads the wallet the first one wrote.
        lifecycleScope.launch { redeemLock.withLock {
            val wallet = HealthStore.readWallet(this@PointsActivity).first()
            // Rechecks against fresh storage because the adapter's points and redeemed set may be
            // stale. A claimed or unaffordable badge changes nothing.
            if (badge.id in wallet.claimedBadges) return@launch
            if (wallet.credits < badge.cost) return@launch
            HealthStore.addCredits(this@PointsActivity, -badge.cost)
            HealthStore.claimBadge(this@PointsActivity, badge.id)
            render(wallet.credits - badge.cost, wallet.claimedBadges + badge.id)
        } }
    }

    companion object {
        /** 每个等级所需的累计积分，从 1 级开始。 */
        private val LEVEL_THRESHOLDS = intArrayOf(0, 50, 120, 220, 350, 520, 730, 980, 1270, 1610)

        /**
         * Keeps the last threshold met, so the level is index plus one. For example, 130 points
         * meets 0, 50 and 120, giving level 3. Negative points stay at level 1.
         */
        fun levelOf(points: Int): Int {
            var level = 1
            LEVEL_THRESHOLDS.forEachIndexed { i, need ->
                if (points >= need) level = i + 1
            }
            return level
        }

        fun pointsToNextLevel(points: Int): Int {
            val level = levelOf(points)
            if (level >= LEVEL_THRESHOLDS.size) return 0
            // The entry at index level starts the next level: 130 points at level 3 needs 220 -
            // 130 = 90 more. Level 10 returns 0.
            return LEVEL_THRESHOLDS[level] - points
        }

        fun levelProgress(points: Int, level: Int): Int {
            if (level >= LEVEL_THRESHOLDS.size) return 100 // 已达最高等级
            val current = LEVEL_THRESHOLDS[level - 1]
            val next = LEVEL_THRESHOLDS[level]
            if (next <= current) return 100
            // Percent through the current band: 130 points at level 3 gives (130 - 120) * 100 /
            // (220 - 120) = 10.
            return ((points - current) * 100 / (next - current)).coerceIn(0, 100)
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, PointsActivity::class.java))
        }
    }
}
