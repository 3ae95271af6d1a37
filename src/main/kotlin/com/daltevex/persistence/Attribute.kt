/*
 * Read-only contract for an attribute: its qualified name and string value.
 */
package com.daltevex.persistence

interface Attribute {
    val qualifiedName: String
    val value: String
}
