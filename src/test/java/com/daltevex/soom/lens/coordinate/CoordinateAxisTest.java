/*
 * Checks the mapping between screen, world, normalized and viewport values of a coordinate axis,
 * with device or world inversion and with a zoom curve, plus the events it fires. The helper axis
 * makes screen and world values coincide, so each expected number can be traced by hand; the last
 * tests cover weak listeners, copying and setting the world bounds.
 */
package com.daltevex.soom.lens.coordinate;

import com.daltevex.soom.lens.zoom.ZoomStrategy;
import com.daltevex.util.range.MBoundedRangeModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CoordinateAxisTest {

    /**
     * 101 pixels give 100 steps between screen positions 0 and 100; the tests expect the world to
     * span 0 to 100 too, so screen 50 is world 50.
     */
    private static OptimizedRangeCoordinateAxisModel axis() {
        return new OptimizedRangeCoordinateAxisModel(101, new MBoundedRangeModel(0, 100, 0, 100));
    }

    @Test
    void mapsScreenAndWorld() {
        OptimizedRangeCoordinateAxisModel axis = axis();
        assertEquals(50.0, axis.screenToWorld(50));
        assertEquals(25, axis.worldToScreen(25));
        // World 25 of a 0..100 span is 0.25 normalized; 0.75 normalized is pixel 75.
        assertEquals(0.25, axis.worldToNormalized(25));
        assertEquals(75, axis.normalizedToScreen(0.75));
    }

    @Test
    void inversionMirrorsTheMapping() {
        OptimizedRangeCoordinateAxisModel axis = axis();
        axis.setDeviceCoordinatesInverted(true);
        // Inverted device coordinates put world 25 at the far end: 100 − 25 = 75, and back again.
        assertEquals(75, axis.worldToScreen(25));
        assertEquals(75.0, axis.screenToWorld(25));
        assertEquals(0.75, axis.screenToViewport(25));

        axis.setDeviceCoordinatesInverted(false);
        axis.setWorld(10, 30);
        // World inversion is expected to mirror 10..30 inside 0..100: 100 − 30 = 70 and 100 − 10 =
        // 90.
        axis.setWorldCoordinatesInverted(true);
        assertEquals(70.0, axis.getWorldMin());
        assertEquals(90.0, axis.getWorldMax());
        assertEquals(0.25, axis.normalizedToViewport(0.75));
    }

    @Test
    void zoomStrategyBendsBothWays() {
        OptimizedRangeCoordinateAxisModel axis = axis();
        axis.setZoomStrategy(new ZoomStrategy() {
            public double normalizedToZoomed(double x) {
                return x * x;
            }

            public double zoomedToNormalized(double x) {
                return Math.sqrt(x);
            }
        });
        // World 50 is 0.5 normalized, squared to 0.25, which is screen 25; the reverse takes the
        // square root of 0.25 back to 0.5, world 50.
        assertEquals(25, axis.worldToScreen(50));
        assertEquals(50.0, axis.screenToWorld(25));
    }

    @Test
    void listenersHearWorldScreenAndZoomChanges() {
        OptimizedRangeCoordinateAxisModel axis = axis();
        List<CoordinateAxisEvent.Type> types = new ArrayList<>();
        CoordinateAxisListener weak = e -> types.add(e.getType());
        axis.addWeakCoordinateListener(weak);
        axis.addCoordinateListener(e -> assertSame(axis, e.getAxisModel()));

        axis.setWorld(10, 20);
        // The size is already 101, so this call is expected to fire nothing; only the next one
        // counts as a Screen change.
        axis.setScreenSize(101);
        axis.setScreenSize(201);
        axis.setZoomStrategy(null);
        assertEquals(Arrays.asList(CoordinateAxisEvent.Type.World, CoordinateAxisEvent.Type.Screen, CoordinateAxisEvent.Type.Zoom), types);

        // The minimum set on the copy is expected to show on the original as well, and the
        // original's listener hears a fourth event.
        OptimizedRangeCoordinateAxisModel copy = axis.copy();
        copy.setWorldMin(0);
        assertEquals(0.0, axis.getWorldMin());
        assertEquals(4, types.size());

        // removeCoordinateListener also removes a listener added as weak, so later changes reach
        // nobody.
        axis.removeCoordinateListener(weak);
        axis.setWorld(1, 50);
        assertEquals(4, types.size());
    }

    @Test
    void collectedWeakListenerIsRemoved() throws Exception {
        OptimizedRangeCoordinateAxisModel axis = axis();
        List<String> calls = new ArrayList<>();
        // The capturing lambda is referenced only by the axis, which holds it weakly, so it can be
        // collected.
        axis.addWeakCoordinateListener(e -> calls.add("weak " + calls.size()));
        axis.setWorld(1, 2);
        assertEquals(1, calls.size());
        // The private listener list is read by reflection to see whether its entry is gone.
        Field field = OptimizedRangeCoordinateAxisModel.class.getDeclaredField("coordinateAxisListeners");
        field.setAccessible(true);
        List<?> listeners = (List<?>) field.get(axis);
        // Each round asks for a collection and fires an event; the list is expected to be empty
        // after at most ten rounds.
        for (int i = 0; i < 10 && !listeners.isEmpty(); i++) {
            System.gc();
            axis.setWorld(i + 2, 20);
        }
        assertTrue(listeners.isEmpty());
    }

    @Test
    void setWorldMaxSetsTheMaximum() {
        OptimizedRangeCoordinateAxisModel axis = axis();
        axis.setWorldMin(20);
        axis.setWorldMax(60);
        assertEquals(20.0, axis.getWorldMin());
        assertEquals(60.0, axis.getWorldMax());
        // The range is the span between the two bounds: 60 − 20 = 40.
        assertEquals(40.0, axis.getWorldRange());
    }
}
