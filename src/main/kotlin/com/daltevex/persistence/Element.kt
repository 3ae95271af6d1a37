/*
 * Contract for a named node that carries attributes, readable by index or qualified name, and an
 * ordered list of child elements.
 */
package com.daltevex.persistence

interface Element {
    val localName: String?

    val attributeCount: Int

    fun getAttribute(index: Int): Attribute

    fun getAttribute(key: String): Attribute

    fun getChildElements(): Elements?

    fun getAttributeValue(key: String): String?

    fun addAttribute(attribute: Attribute)

    fun appendChild(element: Element)
}
