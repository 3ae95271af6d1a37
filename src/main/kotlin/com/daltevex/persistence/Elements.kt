/*
 * Read-only, index-based view of an ordered collection of child elements.
 */
package com.daltevex.persistence

interface Elements {
    fun size(): Int
    operator fun get(i: Int): Element?
}
