package com.daltevex.common.properties

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the listeners registered for each property name and tells them of changes under that name.
 */
abstract class AbstractProperties<K> {

    private val listeners: MutableMap<K?, MutableList<PropertyListener<Any>>> = HashMap()

    fun addPropertyListener(name: K?, listener: PropertyListener<Any>) {
        listeners.getOrPut(name) { CopyOnWriteArrayList() }.add(listener)
    }

    protected fun notifyPropertyChanged(name: K?, event: PropertyEvent<Any>) {
        listeners[name]?.forEach { it.propertyChanged(event) }
    }
}
