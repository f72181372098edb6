package com.privifen.eyemanager.data.model

/** 奖励钱包：积分余额与已领取的徽章 id */
data class RewardWallet(
    val credits: Int = 0,
    val claimedBadges: Set<String> = emptySet(),
)
