/*
 * Declares a keyed set of mutable properties that can be created, added, replaced, looked up, read
 * and written by name, and iterated over by key.
 */
package com.daltevex.common.properties

/**
 * Named properties whose values can be read and set.
 */
interface MutableProperties<K> : Iterable<K> {

    fun <T> createProperty(name: K?, value: T): MutableProperty<T>

    fun <T> addProperty(name: K?, property: MutableProperty<T>): MutableProperty<T>

    fun <T> replaceProperty(name: K?, property: MutableProperty<T>): MutableProperty<T>

    fun getValue(name: K?): Any?

    fun setValue(name: K?, value: Any?)

    fun getProperty(name: K?): MutableProperty<Any>
}
