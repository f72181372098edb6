/*
 * Turns each stored value type into one string and back through matched encode/decode pairs, where
 * each decoder reads the same keys its encoder writes. The object holds no state, so callers can
 * use the pairs in any order. Decoders read fields with org.json opt getters, so a missing key
 * takes that getter's fallback instead of failing. List decoders skip single elements that are not
 * JSON objects and keep the rest, and only a failure of the top-level parse, caught by
 * runCatching, falls back to the empty or default result.
 */
package com.privifen.eyemanager.data.store

import com.privifen.eyemanager.domain.BudgetSyncState

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 持久化时使用的一组基于 `org.json` 的手写编解码器。
 *
 * 槽位列表以逗号分隔的 `"hour:kind"` 紧凑字符串存储，其余类型以 JSON 存储。
 * 每一个 decode 在输入为空或无法解析时退化为空结果（或默认对象），不会抛出异常。
 */
@Suppress("TooManyFunctions")
internal object JsonCodec {

    /**
     * Each entry becomes one member of a flat JSON object; decodeMap reads that object back.
     */
    fun encodeMap(map: Map<String, String>): String {
        val obj = JSONObject()
        map.forEach { (key, value) -> obj.put(key, value) }
        return obj.toString()
    }

    fun decodeMap(raw: String?): Map<String, String> {
        // Null, empty and whitespace-only input return here, so JSONObject is never built from
        // them.
        if (raw.isNullOrBlank()) return emptyMap()
        return runCatching {
            val obj = JSONObject(raw)
            buildMap {
                obj.keys().forEach { key -> put(key, obj.optString(key, "")) }
            }
        }.getOrElse { emptyMap() }
    }

    fun encodeIntMap(map: Map<Int, Int>): String {
        val obj = JSONObject()
        // JSON member names must be strings, so each Int key is written as its decimal text and
        // parsed back in decodeIntMap.
        map.forEach { (key, value) -> obj.put(key.toString(), value) }
        return obj.toString()
    }

    fun decodeIntMap(raw: String?): Map<Int, Int> {
        val map = mutableMapOf<Int, Int>()
        // Reuses decodeMap, so values arrive as text and are parsed here. Keys that are not
        // integers are dropped and values that are not integers become 0, so {"3":7,"x":1,"4":"a"}
        // decodes to {3=7, 4=0}.
        decodeMap(raw).forEach { (key, value) ->
            key.toIntOrNull()?.let { intKey -> map[intKey] = value.toIntOrNull() ?: 0 }
        }
        return map
    }

    /**
     * A JSON array keeps list order, so decodeStringList returns the strings in their original
     * order.
     */
    fun encodeStringList(list: List<String>): String = JSONArray().apply {
        list.forEach { put(it) }
    }.toString()

    fun decodeStringList(raw: String?): List<String> {
        if (raw.isNullOrBlank()) return emptyList()
        // Empty strings are filtered out after reading, so ["a","","b"] comes back as [a, b], and
        // an empty entry in the encoded list is lost on the round trip.
        return runCatching {
            val array = JSONArray(raw)
            (0 until array.length()).map { index -> array.optString(index, "") }.filter { it.isNotEmpty() }
        }.getOrElse { emptyList() }
    }

    /**
     * The key names written here are the ones decodeRhythmLogs reads, so a rename must change both
     * sides.
     */
    fun encodeRhythmLogs(logs: List<RhythmLogDto>): String = JSONArray().apply {
        logs.forEach { dto ->
            put(
                JSONObject().apply {
                    put("id", dto.id)
                    put("kind", dto.kind)
                    put("headline", dto.headline)
                    put("readout", dto.readout)
                    put("at", dto.at)
                    put("footnote", dto.footnote)
                }
            )
        }
    }.toString()

    fun decodeRhythmLogs(raw: String?): List<RhythmLogDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            // mapNotNull drops array elements that are not objects. Inside an object, a missing
            // string key reads as "" and a missing "at" reads as 0, so a partial record still
            // yields a DTO.
            val array = JSONArray(raw)
            (0 until array.length()).mapNotNull { index ->
                val o = array.optJSONObject(index) ?: return@mapNotNull null
                RhythmLogDto(
                    id = o.optString("id"),
                    kind = o.optString("kind"),
                    headline = o.optString("headline"),
                    readout = o.optString("readout"),
                    at = o.optLong("at"),
                    footnote = o.optString("footnote")
                )
            }
        }.getOrElse { emptyList() }
    }

    fun encodeVisionSnapshots(items: List<VisionSnapshotDto>): String = JSONArray().apply {
        items.forEach { dto ->
            put(
                JSONObject().apply {
                    put("id", dto.id)
                    put("at", dto.at)
                    put("tier", dto.tier)
                    put("tierValue", dto.tierValue)
                }
            )
        }
    }.toString()

    fun decodeVisionSnapshots(raw: String?): List<VisionSnapshotDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            val array = JSONArray(raw)
            (0 until array.length()).mapNotNull { index ->
                val o = array.optJSONObject(index) ?: return@mapNotNull null
                // tierValue is written from a Float and read back as a double that is narrowed
                // with toFloat. A missing tierValue reads as NaN from optDouble, not 0.
                VisionSnapshotDto(
                    id = o.optString("id"),
                    at = o.optLong("at"),
                    tier = o.optString("tier"),
                    tierValue = o.optDouble("tierValue").toFloat()
                )
            }
        }.getOrElse { emptyList() }
    }

    @Throws(JSONException::class)
    fun encodeDailyNotes(notes: List<DailyNoteDto>): String = JSONArray().apply {
        notes.forEach { dto ->
            put(
                JSONObject().apply {
                    put("id", dto.id)
                    put("at", dto.at)
                    put("minutes", dto.minutes)
                    put("scene", dto.scene)
                    put("mood", dto.mood)
                    // Complaints are nested as a JSON array inside each note object, not flattened
                    // into a string.
                    put("complaints", JSONArray(dto.complaints.toList()))
                }
            )
        }
    }.toString()

    fun decodeDailyNotes(raw: String?): List<DailyNoteDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            val array = JSONArray(raw)
            (0 until array.length()).mapNotNull { index ->
                val o = array.optJSONObject(index) ?: return@mapNotNull null
                // A missing or non-array "complaints" gives an empty list, and empty strings
                // inside the array are dropped, just as in decodeStringList.
                val complaintsArray = o.optJSONArray("complaints")
                val complaints = if (complaintsArray == null) {
                    emptyList()
                } else {
                    (0 until complaintsArray.length()).map { idx -> complaintsArray.optString(idx, "") }
                        .filter { it.isNotEmpty() }
                }
                DailyNoteDto(
                    id = o.optString("id"),
                    at = o.optLong("at"),
                    minutes = o.optInt("minutes"),
                    scene = o.optString("scene"),
                    mood = o.optString("mood"),
                    complaints = complaints
                )
            }
        }.getOrElse { emptyList() }
    }

    /** 将槽位以逗号分隔的 "hour:kind" 字符串形式存为一行。 */
    fun encodeSlots(slots: List<RhythmSlotDto>): String =
        slots.joinToString(",") { "${it.hour}:${it.kind}" }

    fun decodeSlots(raw: String?): List<RhythmSlotDto> {
        if (raw.isNullOrBlank()) return emptyList()
        // No runCatching is needed here, because a bad entry only fails toIntOrNull or the size
        // check and is skipped. For example, "8:work,x:rest,9" decodes to a single slot (8, work).
        return raw.split(",").mapNotNull { entry ->
            val parts = entry.split(":")
            // Exactly two pieces are required, so a kind that contains ':' (such as "10:a:b")
            // drops its entry. A kind that contains ',' is cut at the comma by the outer split.
            if (parts.size != 2) null
            else parts[0].toIntOrNull()?.let { hour -> RhythmSlotDto(hour = hour, kind = parts[1]) }
        }
    }

    fun encodeRule(rule: RhythmRuleDto): String = JSONObject().apply {
        put("workStartHour", rule.workStartHour)
        put("workEndHour", rule.workEndHour)
        put("restGapMinutes", rule.restGapMinutes)
        put("dailyTargetMinutes", rule.dailyTargetMinutes)
    }.toString()

    fun decodeRule(raw: String?): RhythmRuleDto {
        // Blank input returns RhythmRuleDto() as a whole without parsing.
        if (raw.isNullOrBlank()) return RhythmRuleDto()
        return runCatching {
            val obj = JSONObject(raw)
            // Each field falls back on its own when its key is missing, so {"workEndHour":17}
            // yields start 9, end 17, gap 20 and target 240. Only blank or unparseable input uses
            // the constructor defaults.
            RhythmRuleDto(
                workStartHour = obj.optInt("workStartHour", 9),
                workEndHour = obj.optInt("workEndHour", 18),
                restGapMinutes = obj.optInt("restGapMinutes", 20),
                dailyTargetMinutes = obj.optInt("dailyTargetMinutes", 240)
            )
        }.getOrElse { RhythmRuleDto() }
    }

    fun encodeBaseline(baseline: VisionBaselineDto): String = JSONObject().apply {
        put("leftValue", baseline.leftValue)
        put("rightValue", baseline.rightValue)
        put("established", baseline.established)
        put("updatedAt", baseline.updatedAt)
    }.toString()

    fun decodeBaseline(raw: String?): VisionBaselineDto {
        if (raw.isNullOrBlank()) return VisionBaselineDto()
        return runCatching {
            val obj = JSONObject(raw)
            // Missing leftValue or rightValue read as NaN, established reads as false and
            // updatedAt reads as 0.
            VisionBaselineDto(
                leftValue = obj.optDouble("leftValue").toFloat(),
                rightValue = obj.optDouble("rightValue").toFloat(),
                established = obj.optBoolean("established", false),
                updatedAt = obj.optLong("updatedAt")
            )
        }.getOrElse { VisionBaselineDto() }
    }

    fun encodeTrainProfile(dto: TrainProfileDto): String = JSONObject().apply {
        put("totalSessions", dto.totalSessions)
        put("todayMark", dto.todayMark)
        put("todaySessions", dto.todaySessions)
        // Both per-key maps are nested as JSON objects, so decodeTrainProfile can rebuild them key
        // by key.
        put("bestAccuracy", JSONObject().apply { dto.bestAccuracy.forEach { (k, v) -> put(k, v) } })
        put("bestStreak", JSONObject().apply { dto.bestStreak.forEach { (k, v) -> put(k, v) } })
    }.toString()

    fun decodeTrainProfile(raw: String?): TrainProfileDto {
        if (raw.isNullOrBlank()) return TrainProfileDto()
        return runCatching {
            val obj = JSONObject(raw)
            // A missing sub-object yields an empty map, and a value that optInt cannot read as an
            // int is stored as 0.
            val bestAccuracy = buildMap {
                obj.optJSONObject("bestAccuracy")?.let { o ->
                    o.keys().forEach { key -> put(key, o.optInt(key, 0)) }
                }
            }
            val bestStreak = buildMap {
                obj.optJSONObject("bestStreak")?.let { o ->
                    o.keys().forEach { key -> put(key, o.optInt(key, 0)) }
                }
            }
            // When todayMark is absent it reads as "", and the two counters read as 0.
            TrainProfileDto(
                totalSessions = obj.optInt("totalSessions"),
                todayMark = obj.optString("todayMark", ""),
                todaySessions = obj.optInt("todaySessions"),
                bestAccuracy = bestAccuracy,
                bestStreak = bestStreak
            )
        }.getOrElse { TrainProfileDto() }
    }

    fun encodeEyeBudgetEntries(items: List<EyeBudgetEntryDto>): String = JSONArray().apply {
        items.forEach { dto ->
            put(
                JSONObject().apply {
                    put("id", dto.id)
                    put("dayKey", dto.dayKey)
                    put("kind", dto.kind)
                    put("scenarioOrPrescription", dto.scenarioOrPrescription)
                    put("minutesOrSec", dto.minutesOrSec)
                    put("pointsDelta", dto.pointsDelta)
                    put("note", dto.note)
                    put("at", dto.at)
                    put("syncState", dto.syncState)
                    put("syncReceiptId", dto.syncReceiptId)
                }
            )
        }
    }.toString()

    fun decodeEyeBudgetEntries(raw: String?): List<EyeBudgetEntryDto> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            val array = JSONArray(raw)
            (0 until array.length()).mapNotNull { index ->
                val o = array.optJSONObject(index) ?: return@mapNotNull null
                // syncState falls back to "LOCAL", and note and syncReceiptId fall back to "", so
                // an entry stored without these keys still decodes with those values.
                EyeBudgetEntryDto(
                    id = o.optString("id"),
                    dayKey = o.optString("dayKey"),
                    kind = o.optString("kind"),
                    scenarioOrPrescription = o.optString("scenarioOrPrescription"),
                    minutesOrSec = o.optInt("minutesOrSec"),
                    pointsDelta = o.optInt("pointsDelta"),
                    note = o.optString("note", ""),
                    at = o.optLong("at"),
                    syncState = o.optString("syncState", BudgetSyncState.LOCAL),
                    syncReceiptId = o.optString("syncReceiptId", "")
                )
            }
        }.getOrElse { emptyList() }
    }

    /** 数据形态版本号。 */
    const val VERSION = 2
}
