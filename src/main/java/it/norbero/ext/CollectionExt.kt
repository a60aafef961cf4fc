/*
 * Returns a view of the first count elements, or the whole list when it is shorter.
 */
package it.norbero.ext

fun <E> List<E>.takeFirstN(count: Int): List<E> {
    return if (this.size >= count) {
        this.subList(0, count)
    } else if (this.isEmpty()) {
        this.subList(0, 0)
    } else {
        this.subList(0, this.size)
    }
}
