/*
 * Immutable attribute whose qualified name and value are fixed at construction.
 */
package com.daltevex.persistence

class DefaultAttribute(override val qualifiedName: String, override val value: String) : Attribute
