/*
 * Ordered list of child elements, appended in sequence and read back by zero-based index.
 */
package com.daltevex.persistence

import java.util.ArrayList

class DefaultElements : Elements {
    private val elements = ArrayList<Element>()

    override fun size(): Int {
        return elements.size
    }

    operator override fun get(i: Int): Element? {
        // An out-of-range index throws rather than returning null.
        return elements.get(i)
    }

    fun appendChild(entryElement: Element) {
        elements.add(entryElement)
    }
}
