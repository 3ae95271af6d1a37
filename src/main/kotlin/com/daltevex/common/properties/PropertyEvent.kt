package com.daltevex.common.properties

/**
 * The value of a property before and after a change.
 */
class PropertyEvent<T>(val oldValue: T, val newValue: T)
