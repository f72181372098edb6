/*
 * The article catalogue: short eye-care articles with an id, a category, title, summary, text and
 * reading time in minutes.
 */
package com.privifen.eyemanager.data

/**
 * Equality, hashing and copy come from the data class and use all six fields, so two entries with
 * the same id but any different text are unequal. minutes is a whole number.
 */
data class Article(
    val id: String,
    val category: String,
    val title: String,
    val summary: String,
    val content: String,
    val minutes: Int,
)

/**
 * Read-only top-level list in display order. Its five ids all differ, while categories repeat, so
 * grouping by category gives three groups of two, one and two articles. Each content string marks
 * paragraph breaks with \n\n.
 */
val articles = listOf(
    Article(
        "a_202020", "用眼习惯", "20-20-20 法则",
        "每用眼 20 分钟，看 6 米外 20 秒。",
        "长时间盯着近处，睫状肌一直处于收紧状态，容易疲劳。每隔 20 分钟抬头看向 6 米外的地方，保持 20 秒，能让调节肌肉放松下来。\n\n可以在电脑旁贴一张便签，或者用手机设个提醒，慢慢就会变成习惯。",
        2
    ),
    Article(
        "a_distance", "用眼习惯", "屏幕离眼睛多远合适",
        "手机 30 厘米以上，电脑 50 厘米以上。",
        "屏幕越近，眼睛越累。看手机时保持至少 30 厘米，看电脑时保持一臂左右的距离，屏幕顶端略低于视线。\n\n躺着或趴着看屏幕，距离和角度都不好控制，尽量坐着看。",
        2
    ),
    Article(
        "a_light", "用眼环境", "灯光怎么开才护眼",
        "别让屏幕成为房间里唯一的光源。",
        "在黑暗中看屏幕，瞳孔要在明暗之间反复调整，眼睛很快就会酸胀。看屏幕时打开室内灯，台灯放在惯用手的对侧，避免眩光。\n\n夜间可以打开深色模式并调低亮度。",
        3
    ),
    Article(
        "a_blink", "缓解疲劳", "多眨眼，少干涩",
        "专注时眨眼次数会明显减少。",
        "盯着屏幕时，眨眼次数可能减少一半以上，泪膜蒸发得快，眼睛就会干涩。有意识地完整眨眼，或闭眼休息一分钟，都能让眼睛重新湿润。\n\n如果干涩持续不缓解，请及时就医。",
        2
    ),
    Article(
        "a_outdoor", "缓解疲劳", "每天出门走走",
        "户外自然光对眼睛很友好。",
        "户外的自然光和开阔视野能让眼睛得到放松，儿童和青少年每天累计 2 小时户外活动，有助于延缓近视发展。\n\n成年人午休时出门走一走，也是很好的休息方式。",
        3
    ),
)
