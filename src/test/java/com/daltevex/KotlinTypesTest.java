/*
 * Checks from Java a set of library types: a reversed comparator, an element tree with attributes,
 * math-context presets with rounding-mode codes, and property overriding. The override tests build
 * their defaults with the nested Defaults map, wrap them in OverrideProperties together with a
 * boolean flag property, then check the values read back and the change events forwarded under a
 * property name.
 */
package com.daltevex;

import com.daltevex.common.math.big.MathContext;
import com.daltevex.common.math.big.RoundingMode;
import com.daltevex.common.properties.MutableProperties;
import com.daltevex.common.properties.MutableProperty;
import com.daltevex.common.properties.OverrideProperties;
import com.daltevex.common.properties.PropertyEvent;
import com.daltevex.common.properties.PropertyListener;
import com.daltevex.common.properties.SimpleProperty;
import com.daltevex.persistence.DefaultAttribute;
import com.daltevex.persistence.DefaultElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class KotlinTypesTest {

    @Test
    void reverseComparatorOrdersDescending() {
        List<Integer> list = new ArrayList<>(Arrays.asList(3, 1, 2));
        // The comparator is inverted, so 3, 1, 2 sorts to 3, 2, 1.
        list.sort(new ReverseComparator<>(Integer::compare));
        assertEquals(Arrays.asList(3, 2, 1), list);
    }

    @Test
    void elementTreeHoldsChildrenAndAttributes() {
        DefaultElement root = new DefaultElement("root");
        DefaultElement child = new DefaultElement("child");
        child.addAttribute(new DefaultAttribute("id", "1"));
        // Both attributes named id are kept: index 0 returns the first, while lookup by name is
        // expected to yield the later value 2.
        child.addAttribute(new DefaultAttribute("id", "2"));
        root.appendChild(child);

        assertEquals(1, root.getChildElements().size());
        assertEquals("child", root.getChildElements().get(0).getLocalName());
        assertEquals(2, child.getAttributeCount());
        assertEquals("1", child.getAttribute(0).getValue());
        assertEquals("2", child.getAttributeValue("id"));
    }

    @Test
    void mathContextPresetsAndRoundingModeCodes() {
        assertEquals(34, MathContext.DECIMAL128.getPrecision());
        assertEquals(RoundingMode.HALF_EVEN, MathContext.DECIMAL64.getRoundingMode());
        // The no-argument constructor is expected to give precision 9 with HALF_UP; the comparison
        // relies on MathContext having value equality.
        assertEquals(new MathContext(9, RoundingMode.HALF_UP), new MathContext());
        assertEquals(RoundingMode.HALF_UP, RoundingMode.valueOf(4));
        for (RoundingMode mode : RoundingMode.values()) {
            // Each mode's numeric value must map back to the very same constant, so codes and
            // constants form a round trip.
            assertSame(mode, RoundingMode.valueOf(mode.getValue()));
        }
        // A negative precision is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new MathContext(-1, RoundingMode.UP));
    }

    /**
     * The defaults a caller hands in: one SimpleProperty a name.
     */
    private static class Defaults implements MutableProperties<String> {
        /**
         * Insertion order is kept, so names iterate in the order of createProperty calls. For a
         * name never created, map.get yields null: getValue and setValue then throw
         * NullPointerException and getProperty returns null.
         */
        private final Map<String, MutableProperty<Object>> map = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        public <T> MutableProperty<T> createProperty(String name, T value) {
            SimpleProperty<T> property = new SimpleProperty<>(value);
            // A MutableProperty<T> cannot be cast straight to MutableProperty<Object>, so the
            // unchecked cast goes through a wildcard first.
            map.put(name, (MutableProperty<Object>) (MutableProperty<?>) property);
            return property;
        }

        public <T> MutableProperty<T> addProperty(String name, MutableProperty<T> property) {
            // Only createProperty adds entries; both other mutators are refused.
            throw new UnsupportedOperationException();
        }

        public <T> MutableProperty<T> replaceProperty(String name, MutableProperty<T> property) {
            throw new UnsupportedOperationException();
        }

        public Object getValue(String name) {
            return map.get(name).getValue();
        }

        public void setValue(String name, Object value) {
            map.get(name).setValue(value);
        }

        public MutableProperty<Object> getProperty(String name) {
            return map.get(name);
        }

        public Iterator<String> iterator() {
            return map.keySet().iterator();
        }
    }

    @Test
    void overridePropertiesOverrideDefaultsWhileOnAndReset() {
        Defaults defaults = new Defaults();
        defaults.createProperty("color", "red");
        SimpleProperty<Boolean> overrideFlag = new SimpleProperty<>(true);
        OverrideProperties properties = new OverrideProperties(defaults, overrideFlag);

        assertEquals("red", properties.getValue("color"));
        properties.getProperty("color");
        // Setting through the wrapper changes only its overriding value; the defaults still hold
        // red.
        properties.setValue("color", "blue");
        assertEquals("blue", properties.getValue("color"));
        assertEquals("red", defaults.getValue("color"));

        // With the flag off, reads fall back to the default, but blue is kept and shows again once
        // the flag is back on.
        properties.setOverrideDefaults(false);
        assertEquals("red", properties.getValue("color"));
        properties.setOverrideDefaults(true);
        assertEquals("blue", properties.getValue("color"));

        // reset drops the overriding value, so the default shows even though the flag is still on.
        properties.reset();
        assertEquals("red", properties.getValue("color"));
        assertIterableEquals(Arrays.asList("color"), properties);
        // The wrapper mirrors the names of its defaults and refuses to create names of its own.
        assertThrows(UnsupportedOperationException.class, () -> properties.createProperty("size", 1));
    }

    @Test
    void overridePropertiesForwardChangesUnderTheName() {
        Defaults defaults = new Defaults();
        defaults.createProperty("color", "red");
        OverrideProperties properties = new OverrideProperties(defaults, new SimpleProperty<>(true));
        List<String> events = new ArrayList<>();
        properties.addPropertyListener("color", new PropertyListener<Object>() {
            public void propertyChanged(PropertyEvent<Object> event) {
                events.add(event.getOldValue() + "->" + event.getNewValue());
            }
        });

        properties.getProperty("color").setValue("blue");
        defaults.setValue("color", "green");
        properties.reset();
        defaults.setValue("color", "black");

        // Trace: setting blue gives red->blue; green is set on the defaults while blue overrides,
        // so nothing is forwarded; reset then reports blue->green; with no override left, black on
        // the defaults is forwarded as green->black.
        assertEquals(Arrays.asList("red->blue", "blue->green", "green->black"), events);
    }
}
