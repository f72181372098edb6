/*
 * Keeps visited ids without duplicates plus accumulated reading seconds, both starting empty.
 */
package com.privifen.eyemanager.data.model

data class ReadingTrail(val visitedIds: Set<String> = emptySet(), val readingSeconds: Int = 0)
