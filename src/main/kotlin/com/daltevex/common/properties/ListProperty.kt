package com.daltevex.common.properties

/**
 * A property whose value is a list.
 */
interface ListProperty<T> {
    val value: List<T>
}
