/*
 * Callback that receives a property change as its old and new value.
 */
package com.daltevex.common.properties

interface PropertyListener<T> {
    fun propertyChanged(event: PropertyEvent<T>)
}
