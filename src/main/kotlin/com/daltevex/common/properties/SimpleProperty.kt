/*
 * Holds one value and notifies listeners with the old and new values after each assignment, even
 * when the new value equals the old one.
 */
package com.daltevex.common.properties

import kotlin.properties.Delegates

class SimpleProperty<T>(value: T) : AbstractMutableProperty<T>(), MutableProperty<T> {

    override var value: T by Delegates.observable(value) { _, oldValue, newValue ->
        notifyPropertyChanged(PropertyEvent(oldValue, newValue))
    }

    override fun toString(): String = "SimpleProperty{value=$value}"

    companion object {

        fun <T> newInstance(value: T): SimpleProperty<T> = SimpleProperty(value)
    }
}
