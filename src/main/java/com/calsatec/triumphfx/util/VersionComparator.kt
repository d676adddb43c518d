package com.calsatec.triumphfx.util

/**
 * Compares dotted numeric versions part by part ("3.10.0" > "3.9.9"); missing parts count as 0 and
 * null sorts first.
 */
class VersionComparator : Comparator<String?> {
    override fun compare(first: String?, second: String?): Int {
        // compareValues puts null before any string; two nulls are equal.
        if (first == null || second == null) return compareValues(first, second)
        // Non-numeric parts count as 0, so "1.x" equals "1.0".
        val firstParts = first.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val secondParts = second.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(firstParts.size, secondParts.size)) {
            val result = firstParts.getOrElse(i) { 0 }.compareTo(secondParts.getOrElse(i) { 0 })
            if (result != 0) return result
        }
        return 0
    }
}
