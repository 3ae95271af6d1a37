package com.daltevex.common.properties

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the listeners of a property and tells them of its changes.
 */
abstract class AbstractMutableProperty<T> : MutableProperty<T> {

    private val listeners = CopyOnWriteArrayList<PropertyListener<T>>()

    override fun addPropertyListener(listener: PropertyListener<T>) {
        listeners.add(listener)
    }

    protected fun notifyPropertyChanged(event: PropertyEvent<T>) {
        for (listener in listeners) {
            listener.propertyChanged(event)
        }
    }
}
