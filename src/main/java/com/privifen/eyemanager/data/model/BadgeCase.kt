/*
 * Holds the set of lit badge ids, so duplicates collapse; it starts empty.
 */
package com.privifen.eyemanager.data.model

data class BadgeCase(val litIds: Set<String> = emptySet())
