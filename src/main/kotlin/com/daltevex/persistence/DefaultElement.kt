/*
 * Holds an element's attributes twice, in an insertion-ordered list for index access and a map
 * keyed by qualified name, which addAttribute keeps in step; children go to a DefaultElements
 * list.
 */
package com.daltevex.persistence

import java.util.ArrayList
import java.util.HashMap

class DefaultElement(override val localName: String) : Element {
    private val elements = DefaultElements()
    private val attributes = ArrayList<Attribute>()
    private val map = HashMap<String, Attribute>()

    override val attributeCount: Int
        get() = attributes.size

    override fun getAttribute(index: Int): Attribute {
        return attributes[index]
    }

    override fun getAttribute(key: String): Attribute {
        // Throws NullPointerException when no attribute has this name.
        return map.get(key)!!
    }

    override fun getChildElements(): Elements? {
        return elements
    }

    override fun getAttributeValue(key: String): String {
        val attribute = getAttribute(key)
        return attribute.value
    }

    override fun addAttribute(attribute: Attribute) {
        attributes.add(attribute)
        // A repeated name stays twice in the list, but the map keeps only the later one.
        map.put(attribute.qualifiedName, attribute)
    }

    override fun appendChild(element: Element) {
        elements.appendChild(element)
    }
}
