/*
 * Layers per-name override properties over a set of default properties, with one shared Boolean
 * flag deciding which one is read. getProperty creates an OverrideProperty from the flag and the
 * matching default property the first time a name is asked for, caches it by name, and adds a
 * listener that re-raises its changes under that name. getValue reads the cached property only
 * while the flag is true, and otherwise reads the defaults. Names are iterated from the defaults.
 */
package com.daltevex.common.properties

open class OverrideProperties(private val defaults: MutableProperties<String>, private val overrideDefaults: MutableProperty<Boolean>) : AbstractProperties<String>(), MutableProperties<String> {

    private val propertyMap: MutableMap<String?, OverrideProperty<Any>> = HashMap()

    private val listenerMap: MutableMap<String, PropertyListener<Any>> = HashMap()

    override fun iterator(): Iterator<String> = defaults.iterator()

    override fun <T> createProperty(name: String?, value: T): MutableProperty<T> {
        throw UnsupportedOperationException()
    }

    override fun <T> addProperty(name: String?, property: MutableProperty<T>): MutableProperty<T> {
        throw UnsupportedOperationException()
    }

    override fun <T> replaceProperty(name: String?, property: MutableProperty<T>): MutableProperty<T> {
        throw UnsupportedOperationException()
    }

    /**
     * A name never fetched through getProperty always reads from defaults, even while the flag is
     * true.
     */
    override fun getValue(name: String?): Any? =
        if (overrideDefaults.value && propertyMap.containsKey(name)) {
            propertyMap[name]!!.value
        } else {
            defaults.getValue(name)
        }

    /**
     * Only names already fetched through getProperty can be set; any other name, or a null value,
     * throws NullPointerException.
     */
    override fun setValue(name: String?, value: Any?) {
        propertyMap[name]!!.value = value!!
    }

    override fun getProperty(name: String?): OverrideProperty<Any> =
        if (propertyMap.containsKey(name)) {
            propertyMap[name]!!
        } else {
            // Passing three arguments selects the open overload below, so subclasses can supply
            // their own OverrideProperty type.
            val newProperty = createProperty(name, overrideDefaults, defaults.getProperty(name))

            // Changes to the new property reach this object's listeners as a new event with the
            // same old and new values, tagged with the name.
            registerPropertyListener(name, newProperty)

            propertyMap[name] = newProperty

            newProperty
        }

    protected fun registerPropertyListener(name: String?, property: MutableProperty<Any>) {
        property.addPropertyListener(object : PropertyListener<Any> {
            override fun propertyChanged(event: PropertyEvent<Any>) {
                notifyPropertyChanged(name, PropertyEvent(event.oldValue, event.newValue))
            }
        })
    }

    protected open fun createProperty(name: String?, overrideDefaults: MutableProperty<Boolean>, defaultProperty: MutableProperty<Any>): OverrideProperty<Any> {
        return OverrideProperty(overrideDefaults, defaultProperty)
    }

    private inner class NamedPropertyListener(private val name: String?): PropertyListener<Any> {

        override fun propertyChanged(event: PropertyEvent<Any>) {
            notifyPropertyChanged(name, event)
        }
    }

    /**
     * Every cached OverrideProperty was built with this same flag object, so setting it switches
     * all of them at once.
     */
    var isOverrideDefaults: Boolean
        get() = overrideDefaults.value
        set(value) {
            overrideDefaults.value = value
        }

    /**
     * Only properties already fetched and cached are reset.
     */
    fun reset() {
        for (p in propertyMap.values) {
            p.reset()
        }
    }

    companion object {

        var PROPERTY_OVERRIDE_DEFAULTS: String? = "overrideDefaults"
    }
}
