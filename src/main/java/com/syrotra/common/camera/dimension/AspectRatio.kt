/*
 * Width-to-height ratio kept in lowest terms and ordered by its numeric value.
 */
package com.syrotra.common.camera.dimension

class AspectRatio private constructor(val width: Int, val height: Int) : Comparable<AspectRatio> {

    fun inverse(): AspectRatio {
        return of(height, width)
    }

    fun toDouble(): Double = width.toDouble() / height

    override fun toString(): String {
        return "$width/$height"
    }

    /**
     * Equal fields give 0; otherwise the larger quotient wins.
     */
    override fun compareTo(other: AspectRatio): Int = when {
        this.width == other.width && this.height == other.height -> 0
        this.toDouble() > other.toDouble() -> 1
        else -> -1
    }

    companion object {

        private tailrec fun gcd(a: Int, b: Int): Int {
            return when (b) {
                0 -> a
                else -> gcd(b, a % b)
            }
        }

        /**
         * Divides both sides by their greatest common divisor: of(1920, 1080) finds gcd 120 and
         * gives 16/9, so equal ratios end up with the same fields.
         */
        fun of(w: Int, h: Int): AspectRatio {
            val gcd = gcd(w, h)
            return AspectRatio(w / gcd, h / gcd)
        }
    }
}
