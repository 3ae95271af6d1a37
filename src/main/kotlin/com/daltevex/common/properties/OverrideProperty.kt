package com.daltevex.common.properties

/**
 * A property that overrides a default: while the flag is on and a value has been set, it reads its
 * own value, else the default's.
 */
class OverrideProperty<T>(private val overrideFlag: MutableProperty<Boolean>, private val defaultProperty: MutableProperty<T>) :
    AbstractMutableProperty<T>() {

    private var overridden = false
    private var ownValue: T? = null

    init {
        defaultProperty.addPropertyListener(object : PropertyListener<T> {
            override fun propertyChanged(event: PropertyEvent<T>) {
                if (!isOverriding()) notifyPropertyChanged(event)
            }
        })
    }

    private fun isOverriding() = overrideFlag.value && overridden

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = if (isOverriding()) ownValue as T else defaultProperty.value
        set(newValue) {
            val oldValue = value
            ownValue = newValue
            overridden = true
            notifyPropertyChanged(PropertyEvent(oldValue, value))
        }

    fun reset() {
        val oldValue = value
        overridden = false
        ownValue = null
        notifyPropertyChanged(PropertyEvent(oldValue, value))
    }
}
