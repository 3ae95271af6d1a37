package com.daltevex.common.properties

/**
 * A mutable property that present a list.
 *
 */
interface MutableListProperty<T> : ListProperty<T>, MutableProperty<List<T>> {

    fun append(value: T)

    fun add(index: Int, element: T)

    fun removeAt(index: Int): T

}
