package com.daltevex.common.properties

/**
 * A property whose value can be read, set and listened to.
 */
interface MutableProperty<T> {
    var value: T

    fun addPropertyListener(listener: PropertyListener<T>)
}
