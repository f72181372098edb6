/*
 * Keeps the app's lightweight records in one Preferences DataStore, reached through
 * context.rhythmLedger: daily tasks, challenge progress, the usage ledger, reading, habits, wallet
 * and badges, vision records, slots, quiz mistakes, rules, baseline, training profile and
 * eye-budget entries. Each section declares its preference keys, a read that maps the store's data
 * Flow to a model, and writes that make one change inside edit. DataStore runs each edit as a
 * serialized read-modify-write, so writes to different sections do not overwrite each other. The
 * time helpers build yyyyMMdd day keys from the default Calendar.
 */
package com.privifen.eyemanager.data.store

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import com.privifen.eyemanager.data.TrainProfile
import com.privifen.eyemanager.data.model.BadgeCase
import com.privifen.eyemanager.data.model.GateProgress
import com.privifen.eyemanager.data.model.HabitSheet
import com.privifen.eyemanager.data.model.ReadingTrail
import com.privifen.eyemanager.data.model.RewardWallet
import com.privifen.eyemanager.data.model.RhythmLog
import com.privifen.eyemanager.data.model.RhythmRule
import com.privifen.eyemanager.data.model.RhythmSlot
import com.privifen.eyemanager.data.model.RhythmTaskState
import com.privifen.eyemanager.data.model.VisionBaseline
import com.privifen.eyemanager.data.model.VisionSnapshot
import com.privifen.eyemanager.domain.EyeBudgetEntry

import java.util.Calendar

import kotlinx.coroutines.flow.Flow

/*
 * Declares the file-private preferences DataStore, created once per process by the delegate under
 * a fixed file name.
 */
private val Context.rhythmLedger: DataStore<Preferences> by preferencesDataStore(name = "yygj_eye_ledger")

/**
 * 用户学习/康复的一切轻量台账，统一落在一份 Preferences 文件里。
 */

object HealthStore {

    // ============ 节拍 ============
    internal val K_DAY_MARK = stringPreferencesKey("daily_date")
    /**
     * The quoted strings are the stored key names, not the Kotlin names, so renaming one leaves
     * values already saved under the old name unread.
     */
    internal val K_CLEARED = stringSetPreferencesKey("daily_done")
    internal val K_UNBROKEN = intPreferencesKey("daily_streak")

    /**
     * This is a cold Flow over the whole store, so it emits again after any edit, including edits
     * to unrelated sections.
     */
    fun readTaskBoard(context: Context): Flow<RhythmTaskState> =
        HealthStoreReadTaskBoardFlow(context.rhythmLedger.data)
    /**
     * The whole RhythmTaskState goes to WriteTaskBoardAction in one transaction, so every key it
     * sets is committed together.
     */
    suspend fun writeTaskBoard(context: Context, state: RhythmTaskState) {
        context.rhythmLedger.edit { WriteTaskBoardAction(state)(it) }
    }

    /**
     * Holds whatever day-mark string is passed to writeLastFullDay; nothing here checks its
     * format.
     */
    internal val K_LAST_FULL = stringPreferencesKey("daily_last_complete")

    fun readLastFullDay(context: Context): Flow<String> =
        ReadLastFullDayFlow(context.rhythmLedger.data)
    suspend fun writeLastFullDay(context: Context, dayMark: String) {
        context.rhythmLedger.edit { WriteLastFullDayAction(dayMark)(it) }
    }

    // ============ 挑战门 ============
    internal val K_GATE_OPENED = intPreferencesKey("challenge_unlocked")
    /**
     * Stars are one string value, so each write replaces the whole stored value rather than a
     * single entry.
     */
    internal val K_GATE_STARS = stringPreferencesKey("challenge_stars")

    fun readGateProgress(context: Context): Flow<GateProgress> =
        GateProgressFlow(context.rhythmLedger.data)
    suspend fun writeGateProgress(context: Context, state: GateProgress) {
        context.rhythmLedger.edit { HealthStoreWriteGateProgress(state)(it) }
    }

    // ============ 用眼节律账 ============
    internal val K_LEDGER = stringPreferencesKey("history_records")

    /**
     * The whole list lives in one string preference, so each append or clear replaces that single
     * value and its cost grows with the ledger size.
     */
    fun readLedger(context: Context): Flow<List<RhythmLog>> =
        ReadLedgerFlow(context.rhythmLedger.data)

    /** 追加一条记录。 */
    suspend fun appendLedger(context: Context, log: RhythmLog) {
        context.rhythmLedger.edit { appendLedgerEdit(log)(it) }
    }

    suspend fun clearLedger(context: Context) {
        context.rhythmLedger.edit { clearLedgerEdit()(it) }
    }

    // ============ 阅读去处 ============
    internal val K_READ_VISITED = stringSetPreferencesKey("article_read_ids")
    /**
     * A running total in seconds, only ever increased through addReadingSeconds.
     */
    internal val K_READ_SECONDS = intPreferencesKey("article_total_seconds")

    fun readReadingTrail(context: Context): Flow<ReadingTrail> =
        ReadReadingTrailFlow(context.rhythmLedger.data)
    suspend fun markVisited(context: Context, articleId: String) {
        context.rhythmLedger.edit { it.markVisitedEdit(articleId) }
    }

    /**
     * Zero or negative values return before any edit opens, so they never change the total or
     * cause the Flow to emit again; for example, addReadingSeconds(ctx, 0) writes nothing.
     */
    suspend fun addReadingSeconds(context: Context, seconds: Int) {
        if (seconds <= 0) return
        context.rhythmLedger.edit { addReadingSecondsEdit(seconds)(it) }
    }

    // ============ 用眼习惯表 ============
    internal val K_HABIT_DAY = stringPreferencesKey("habit_date")
    /**
     * Habit marks sit next to K_HABIT_DAY, which holds the day they belong to.
     */
    internal val K_HABIT_MARKS = stringPreferencesKey("habit_scores")

    fun readHabitSheet(context: Context): Flow<HabitSheet> =
        ReadHabitSheetFlow(context.rhythmLedger.data)
    suspend fun writeHabitSheet(context: Context, sheet: HabitSheet) {
        context.rhythmLedger.edit { HealthStoreWriteHabitSheet(sheet)(it) }
    }

    // ============ 钱包 + 勋章柜 ============
    internal val K_CREDITS = intPreferencesKey("points_total")
    /**
     * Claimed ids use a different set key from K_BADGE_LIT, so the wallet's claims and the
     * achievement case's lit badges are separate records.
     */
    internal val K_CLAIMED = stringSetPreferencesKey("points_badges")

    fun readWallet(context: Context): Flow<RewardWallet> =
        HealthStoreReadWalletFlow(context.rhythmLedger.data)
    /**
     * Because the change runs inside edit, it starts from the latest committed values and
     * concurrent calls are applied one after another, so no delta is lost.
     */
    suspend fun addCredits(context: Context, delta: Int) {
        context.rhythmLedger.edit { addCreditsEdit(delta)(it) }
    }

    suspend fun claimBadge(context: Context, badgeId: String) {
        context.rhythmLedger.edit { claimBadgeEdit(badgeId)(it) }
    }

    // ============ 视力档案册 ============
    internal val K_SNAPSHOT = stringPreferencesKey("vision_archive")

    fun readSnapshots(context: Context): Flow<List<VisionSnapshot>> =
        HealthStoreReadSnapshotsFlow(context.rhythmLedger.data)
    suspend fun appendSnapshot(context: Context, snapshot: VisionSnapshot) {
        context.rhythmLedger.edit { appendSnapshotEdit(snapshot)(it) }
    }

    // ============ 成就勋章柜 ============
    internal val K_BADGE_LIT = stringSetPreferencesKey("achievement_ids")

    fun readBadgeCase(context: Context): Flow<BadgeCase> =
        BadgeCaseFlow(context.rhythmLedger.data)
    suspend fun lightBadge(context: Context, badgeId: String) {
        context.rhythmLedger.edit { it.lightBadgeEdit(badgeId) }
    }

    // ============ 节拍规律·自选功课 ============
    internal val K_SLOTS = stringPreferencesKey("rhythm_slots")
    /**
     * The per-day marks read by readRelaxedHours and written by markSlotRelaxed share this one
     * string value.
     */
    internal val K_SLOT_MARKS = stringPreferencesKey("rhythm_slot_marks")

    fun readSlots(context: Context): Flow<List<RhythmSlot>> =
        HealthStoreReadSlotsFlow(context.rhythmLedger.data)
    suspend fun writeSlots(context: Context, slots: List<RhythmSlot>) {
        context.rhythmLedger.edit { WriteSlotsAction(slots)(it) }
    }

    suspend fun markSlotRelaxed(
        context: Context, dayMark: String, hour: Int, relaxed: Boolean
    ) {
        // A caller must pass the same dayMark to readRelaxedHours to see this mark; relaxed =
        // false is passed through so an hour can be unmarked.
        context.rhythmLedger.edit { it.markSlotRelaxedEdit(dayMark, hour, relaxed) }
    }

    /** 当日已放松过的“功课小时”集合。 */
    fun readRelaxedHours(context: Context, dayMark: String): Flow<Set<Int>> =
        HealthStoreReadRelaxedHoursFlow(context.rhythmLedger.data, dayMark)

    // ============ 测验错题 ============
    internal val K_QUIZ_WRONG = stringSetPreferencesKey("quiz_wrong_ids")

    fun readQuizWrong(context: Context): Flow<Set<String>> =
        ReadQuizWrongFlow(context.rhythmLedger.data)
    /**
     * Pairs with removeQuizWrong: an id is added when answered wrong and removed once cleared.
     */
    suspend fun addQuizWrong(context: Context, questionId: String) {
        context.rhythmLedger.edit { addQuizWrongEdit(questionId)(it) }
    }

    suspend fun removeQuizWrong(context: Context, questionId: String) {
        context.rhythmLedger.edit { HealthStoreRemoveQuizWrong(questionId)(it) }
    }

    // ============ 节拍规则 ============
    internal val K_RULE = stringPreferencesKey("rhythm_rules")

    fun readRule(context: Context): Flow<RhythmRule> =
        HealthStoreReadRuleFlow(context.rhythmLedger.data)
    suspend fun writeRule(context: Context, rule: RhythmRule) {
        context.rhythmLedger.edit { WriteRuleAction(rule)(it) }
    }

    // ============ 视力基线 ============
    internal val K_BASELINE = stringPreferencesKey("vision_baseline")

    /** 初筛基线。 */
    fun readBaseline(context: Context): Flow<VisionBaseline> =
        BaselineFlow(context.rhythmLedger.data)
    /**
     * The baseline is a single value that each write overwrites.
     */
    suspend fun writeBaseline(context: Context, baseline: VisionBaseline) {
        context.rhythmLedger.edit { HealthStoreWriteBaseline(baseline)(it) }
    }

    // ============ 训练画像 ============
    internal val K_TRAIN_PROFILE = stringPreferencesKey("train_profile")

    fun readTrainProfile(context: Context): Flow<TrainProfile> =
        HealthStoreReadTrainProfileFlow(context.rhythmLedger.data)
    suspend fun writeTrainProfile(context: Context, profile: TrainProfile) {
        context.rhythmLedger.edit { WriteTrainProfileAction(profile)(it) }
    }

    // ============ 用眼预算账 ============
    internal val K_EYE_BUDGET_LEDGER = stringPreferencesKey("eye_budget_ledger")

    fun readEyeBudgetEntries(context: Context): Flow<List<EyeBudgetEntry>> =
        EyeBudgetEntriesFlow(context.rhythmLedger.data)

    /**
     * restoreEyeBudgetEntry also goes through this path, so anything it does to a new entry
     * applies to restored ones too.
     */
    suspend fun addEyeBudgetEntry(context: Context, entry: EyeBudgetEntry) {
        context.rhythmLedger.edit { addEyeBudgetEntryEdit(entry)(it) }
    }

    /** 改某条条目的备注字段。 */
    suspend fun updateEyeBudgetNote(context: Context, entryId: String, note: String) {
        context.rhythmLedger.edit { HealthStoreUpdateEyeBudgetNote(entryId, note)(it) }
    }

    /**
     * 删除一条条目，返回被删的那条（没有则为 null），供调用方撤销时再次写入。
     */
    suspend fun deleteEyeBudgetEntry(context: Context, entryId: String): EyeBudgetEntry? {
        // Captures the result from inside the edit lambda; edit suspends until the transaction is
        // committed, so the value is only read after the delete is saved.
        var removed: EyeBudgetEntry? = null
        context.rhythmLedger.edit { prefs ->
            deleteEyeBudgetEntryEdit({ removed = it }, entryId)(prefs)
        }
        // Returns null when no entry with entryId was removed, so the caller has nothing to
        // restore.
        return removed
    }

    /** 撤销一次删除：把条目原样写回。 */
    suspend fun restoreEyeBudgetEntry(context: Context, entry: EyeBudgetEntry) {
        // Re-adds the object passed in as it is, so its id, timestamp, note and sync fields come
        // back as they were when it was deleted.
        addEyeBudgetEntry(context, entry)
    }

    /** 更新某条条目的外部同步状态与 receiptId。 */
    suspend fun updateEyeBudgetSync(
        context: Context, entryId: String, syncState: String, receiptId: String?
    ) {
        // A null receiptId is stored as an empty one, the stored record's default.
        context.rhythmLedger.edit { HealthStoreUpdateEyeBudgetSync(entryId, syncState, receiptId.orEmpty())(it) }
    }

    /**
     * A field-for-field copy between the stored DTO and the domain model; a field added to both
     * types must be mapped here and in toDto to survive a save and load.
     */
    internal fun toModel(dto: EyeBudgetEntryDto): EyeBudgetEntry = dto.run { EyeBudgetEntry(
        id = id, dayKey = dayKey, kind = kind,
        scenarioOrPrescription = scenarioOrPrescription,
        minutesOrSec = minutesOrSec, pointsDelta = pointsDelta,
        note = note, at = at,
        syncState = syncState, syncReceiptId = syncReceiptId
    ) }

    internal fun toDto(entry: EyeBudgetEntry): EyeBudgetEntryDto = entry.run { EyeBudgetEntryDto(
        id = id, dayKey = dayKey, kind = kind,
        scenarioOrPrescription = scenarioOrPrescription,
        minutesOrSec = minutesOrSec, pointsDelta = pointsDelta,
        note = note, at = at,
        syncState = syncState, syncReceiptId = syncReceiptId
    ) }

    // ============ 时间帮手 ============
    fun todayMark(): String {
        // Uses the device's default time zone, so the day key changes at local midnight.
        // Calendar.MONTH is zero-based, hence the +1: a month value of 2 is written as 03.
        val now = Calendar.getInstance()
        return "%04d%02d%02d".format(
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH) + 1,
            now.get(Calendar.DAY_OF_MONTH)
        )
    }

    /** 毫秒时间戳 → yyyyMMdd 日键。 */
    fun markOf(millis: Long): String {
        // Uses the same format and default time zone as todayMark, so
        // markOf(System.currentTimeMillis()) gives the same key as todayMark.
        val cal = Calendar.getInstance().apply { timeInMillis = millis }
        return "%04d%02d%02d".format(
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH) + 1,
            cal.get(Calendar.DAY_OF_MONTH)
        )
    }

    /** 本周起算日（周一）的 yyyyMMdd。 */
    fun weekStartMark(): String {
        val cal = Calendar.getInstance()
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, and this gives the number of days back
        // to Monday: Monday (2+5)%7 = 0, Sunday (1+5)%7 = 6, Saturday (7+5)%7 = 5.
        val offset = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7
        // Calendar.add handles month and year rollover, so a Monday in the previous month or year
        // is still computed correctly.
        cal.add(Calendar.DAY_OF_MONTH, -offset)
        return "%04d%02d%02d".format(
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH) + 1,
            cal.get(Calendar.DAY_OF_MONTH)
        )
    }
}
