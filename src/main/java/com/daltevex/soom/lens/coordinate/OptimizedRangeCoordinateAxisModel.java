/*
 * Maps positions along one axis between screen pixels, a normalized 0 to 1 scale and world values,
 * where the visible world window is read live from a bounded range model rather than stored here.
 * Screen to world divides by screenSize - 1, optionally flips device coordinates, undoes the zoom
 * strategy, optionally flips world coordinates, then scales by the extent and adds the world
 * minimum. The viewport is fixed at 0 to 1. Changes to the range model, inversion flags, zoom
 * strategy or screen size are broadcast to axis listeners, held strongly or through weak
 * references.
 */
package com.daltevex.soom.lens.coordinate;

import com.daltevex.soom.lens.zoom.ZoomStrategy;
import com.daltevex.util.range.MBoundedRangeEvent;
import com.daltevex.util.range.MBoundedRangeListener;
import com.daltevex.util.range.MBoundedRangeModel;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Coordinate axis that is based on a bounded range.
 */
public class OptimizedRangeCoordinateAxisModel implements CoordinateAxisModel {

	private ZoomStrategy zoomStrategy = null;
	private boolean invertDeviceCoordinates = false;
	private boolean invertWorldCoordinates = false;

	/**
	 * Conversions map pixel 0 and pixel screenSize - 1 to the ends of the normalized range; the
	 * range-only constructor leaves this at 0 until setScreenSize is called.
	 */
	private int screenSize;
	/**
	 * getValue is the lower edge of the world window and getExtent its width; getMinimum and
	 * getMaximum matter only when world coordinates are inverted.
	 */
	private MBoundedRangeModel rangeModel;


	/**
	 * Copy-on-write, so fireRangeChanged iterates a snapshot while a weak wrapper removes itself
	 * from inside rangeChanged, and removeCoordinateListener can remove during its own loop.
	 */
	private final List<CoordinateAxisListener> coordinateAxisListeners;
	/**
	 * Forwards each range model change to axis listeners as a World event; every constructor that
	 * receives a range model registers it.
	 */
	private final MBoundedRangeListener l = new MBoundedRangeListener() {
		public void boundedRangeChanged(MBoundedRangeEvent e) {
			fireRangeChanged(new CoordinateAxisEvent(getSelf(), getSelf(), CoordinateAxisEvent.Type.World));
		}
	};

	/**
	 * Inside the anonymous listener above, this names the listener, so it calls this method to
	 * pass the axis model as event source.
	 */
	private OptimizedRangeCoordinateAxisModel getSelf() {
		return this;
	}

	/**
	 * Only creates the listener list; the other constructors chain here first so the list exists
	 * before the range listener is registered.
	 */
	private OptimizedRangeCoordinateAxisModel() {
		coordinateAxisListeners = new CopyOnWriteArrayList<CoordinateAxisListener>();
	}

	private OptimizedRangeCoordinateAxisModel(final int screenSize, final MBoundedRangeModel rangeModel, final ZoomStrategy zoomStrategy, boolean invertDeviceCoordinates, boolean invertWorldCoordinates) {
		this();
		this.screenSize = screenSize;
		this.rangeModel = rangeModel;
		this.zoomStrategy = zoomStrategy;
		this.invertDeviceCoordinates = invertDeviceCoordinates;
		this.invertWorldCoordinates = invertWorldCoordinates;
		rangeModel.addBoundedRangeListener(l);
	}

	public OptimizedRangeCoordinateAxisModel(int screenSize, MBoundedRangeModel rangeModel) {
		this();
		this.screenSize = screenSize;
		this.rangeModel = rangeModel;
		rangeModel.addBoundedRangeListener(l);
	}

	public OptimizedRangeCoordinateAxisModel(MBoundedRangeModel rangeModel) {
		this(0, rangeModel);
	}

	@Override
	public void setDeviceCoordinatesInverted(boolean deviceCoordinatesInverted) {
		this.invertDeviceCoordinates = deviceCoordinatesInverted;
		fireRangeChanged(new CoordinateAxisEvent(this, this, CoordinateAxisEvent.Type.Screen));
	}

	@Override
	public void setWorldCoordinatesInverted(boolean worldCoordinatesInverted) {
		this.invertWorldCoordinates = worldCoordinatesInverted;
		fireRangeChanged(new CoordinateAxisEvent(this, this, CoordinateAxisEvent.Type.World));
	}

	@Override
	public boolean getDeviceCoordinatesInverted() {
		return invertDeviceCoordinates;
	}

	@Override
	public boolean getWorldCoordinatesInverted() {
		return invertWorldCoordinates;
	}

	@Override
	public void setZoomStrategy(ZoomStrategy zoomStrategy) {
		this.zoomStrategy = zoomStrategy;
		fireRangeChanged(new CoordinateAxisEvent(this, this, CoordinateAxisEvent.Type.Zoom));
	}

	@Override
	public ZoomStrategy getZoomStrategy() {
		return zoomStrategy;
	}

	@Override
	public int getScreenSize() {
		return screenSize;
	}

	@Override
	public double getWorldMin() {
		// Inverted, the window is mirrored within the model's bounds: minimum 0, maximum 100,
		// value 20, extent 30 gives 0 + (100 - 50) = 50 here and 80 from getWorldMax, instead of
		// 20 and 50.
		if (invertWorldCoordinates) {
			return rangeModel.getMinimum() + (rangeModel.getMaximum() - (rangeModel.getValue() + rangeModel.getExtent()));
		} else {
			return rangeModel.getValue();
		}
	}

	@Override
	public double getWorldMax() {
		if (invertWorldCoordinates) {
			return rangeModel.getMinimum() + (rangeModel.getMaximum() - rangeModel.getValue());
		} else {
			return rangeModel.getValue() + rangeModel.getExtent();
		}
	}

	@Override
	public double getWorldRange() {
		// Mirroring moves the window without resizing it, so the width is the extent either way.
		return rangeModel.getExtent();
	}


	@Override
	public void setScreenSize(int size) {
		// Fires only on an actual change, unlike the other setters, which fire even when the value
		// is unchanged.
		if (screenSize != size) {
			screenSize = size;
			fireRangeChanged(new CoordinateAxisEvent(this, this, CoordinateAxisEvent.Type.Screen));
		}
	}

	@Override
	public void setWorld(double worldMinX, double worldMaxX) {
		// No event is fired here; listeners hear of the change only if the range model reports it
		// to l.
		rangeModel.setValue(this, worldMinX, worldMaxX - worldMinX);
	}

	@Override
	public void setWorldMax(double worldMaxX) {
		// Keeps the current lower edge and derives the width from it: value 20 and worldMaxX 80
		// give extent 60.
		rangeModel.setExtent(this, worldMaxX - rangeModel.getValue());
	}

	@Override
	public void setWorldMin(double worldMinX) {
		rangeModel.setValue(this, worldMinX);
	}

	@Override
	public final double screenToWorld(int x) {
		// With screenSize 101, no inversion or zoom and world 20 to 50, pixel 25 gives 25 / 100 =
		// 0.25, then 0.25 * 30 + 20 = 27.5.
		double xConverted = x / (double) (screenSize - 1);

		if (invertDeviceCoordinates) {
			xConverted = 1 - xConverted;
		}
		if (zoomStrategy != null) {
			xConverted = zoomStrategy.zoomedToNormalized(xConverted);
		}
		if (invertWorldCoordinates) {
			xConverted = 1 - xConverted;
		}

		xConverted = xConverted * getWorldRange() + getWorldMin();

		return xConverted;
	}

	@Override
	public final int worldToScreen(double x) {
		// Reverses screenToWorld: 27.5 gives (27.5 - 20) / 30 = 0.25, then 0.25 * 100 = 25; the
		// int cast truncates toward zero.
		double xConverted = (x - getWorldMin()) / getWorldRange();

		if (zoomStrategy != null) {
			xConverted = zoomStrategy.normalizedToZoomed(xConverted);
		}
		if (invertWorldCoordinates) {
			xConverted = 1 - xConverted;
		}
		if (invertDeviceCoordinates) {
			xConverted = 1 - xConverted;
		}

		return (int) (xConverted * (screenSize - 1));
	}

	@Override
	public final double worldToNormalized(double x) {
		return (x - getWorldMin()) / getWorldRange();
	}

	@Override
	public final double normalizedToWorld(double x) {
		return x * getWorldRange() + getWorldMin();
	}

	@Override
	final public int normalizedToScreen(double xNormalized) {
		// Zoom and world inversion are applied in the viewport step, device inversion and pixel
		// scaling in the screen step.
		final double xViewport = normalizedToViewport(xNormalized);
		return viewportToScreen(xViewport);
	}

	@Override
	public void setViewport(final double min, final double max) {
		// The viewport is fixed to 0 to 1 in this model, so each viewport setter throws.
		throw new UnsupportedOperationException();
	}

	@Override
	public void setViewportMax(final double viewportMaxX) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setViewportMin(final double viewportMinX) {
		throw new UnsupportedOperationException();
	}

	@Override
	public double getViewportRange() {
		return 1;
	}

	@Override
	public double getViewportMin() {
		return 0;
	}

	@Override
	public double getViewportMax() {
		return 1;
	}

	@Override
	public double normalizedToViewport(double x_normalized) {
		// With the fixed viewport this subtraction and division leave the value unchanged.
		x_normalized = (x_normalized - getViewportMin()) / getViewportRange();

		final double x_zoomed;
		if (zoomStrategy != null) {
			x_zoomed = zoomStrategy.normalizedToZoomed(x_normalized);
		} else {
			x_zoomed = x_normalized;
		}

		if (invertWorldCoordinates) {
			return 1 - x_zoomed;
		} else {
			return x_zoomed;
		}
	}

	@Override
	public double viewportToNormalized(double viewport) {
		if (zoomStrategy != null) {
			viewport = zoomStrategy.zoomedToNormalized(viewport);
		}

		double normalized = viewport * getViewportRange() + getViewportMin();

		if (invertWorldCoordinates) {
			normalized = 1 - normalized;
		}
		return normalized;
	}

	@Override
	public int viewportToScreen(double x_viewport) {
		if (invertDeviceCoordinates) {
			x_viewport = 1 - x_viewport;
		}

		// Viewport 0 maps to pixel 0 and 1 to pixel screenSize - 1, swapped when device
		// coordinates are inverted.
		return (int) (x_viewport * (getScreenSize() - 1));
	}

	@Override
	public double screenToViewport(final int x_screen) {
		double x_viewport = x_screen / (double) (getScreenSize() - 1);

		if (invertDeviceCoordinates) {
			x_viewport = 1 - x_viewport;
		}
		return x_viewport;
	}

	@Override
	public void addCoordinateListener(CoordinateAxisListener listener) {
		coordinateAxisListeners.add(listener);
	}

	@Override
	public void addWeakCoordinateListener(CoordinateAxisListener listener) {
		// Only the wrapper is stored, so the list does not keep the caller's listener reachable.
		coordinateAxisListeners.add(new WeakCoordinateAxisListener(listener));
	}

	@Override
	public void removeCoordinateListener(CoordinateAxisListener listener) {
		coordinateAxisListeners.remove(listener);
		// A listener added with addWeakCoordinateListener is held by its wrapper.
		for (CoordinateAxisListener registered : coordinateAxisListeners) {
			if (registered instanceof WeakCoordinateAxisListener && ((WeakCoordinateAxisListener) registered).l_ref.get() == listener) {
				coordinateAxisListeners.remove(registered);
			}
		}
	}

	/**
	 * Calls each listener synchronously on the caller's thread, in registration order.
	 */
	void fireRangeChanged(CoordinateAxisEvent evt) {
		for (CoordinateAxisListener coordinateAxisListener : coordinateAxisListeners) {
			coordinateAxisListener.rangeChanged(evt);
		}
	}

	/**
	 * WeakCoordinateAxisListener wrapper
	 * Weak references to listeners
	 *
	 */
	private class WeakCoordinateAxisListener implements CoordinateAxisListener {
		/**
		 * Cleared by the garbage collector once nothing else holds the listener.
		 */
		private final WeakReference<CoordinateAxisListener> l_ref;

		public WeakCoordinateAxisListener(final CoordinateAxisListener listener) {
			this.l_ref = new WeakReference<CoordinateAxisListener>(listener);
		}

		@Override
		public void rangeChanged(CoordinateAxisEvent evt) {
			final CoordinateAxisListener l = l_ref.get();
			// A cleared reference drops the event and unregisters the wrapper; the snapshot
			// iteration keeps the running fire loop intact.
			if (l != null)
				l.rangeChanged(evt);
			else
				removeCoordinateListener(this);
		}
	}

	@Override
	public OptimizedRangeCoordinateAxisModel copy() {
		// The copy keeps the same range model and registers its own listener on it, so both axes
		// follow one world window, while screen size, zoom and inversion flags change
		// independently.
		return new OptimizedRangeCoordinateAxisModel(screenSize, rangeModel, getZoomStrategy(), getDeviceCoordinatesInverted(), getWorldCoordinatesInverted());
	}

	
	@Override
	public String toString() {
		// World bounds appear after world inversion is applied.
		return getClass().getName() +" [screenSize="+getScreenSize()+", worldMin="+getWorldMin()+", worldMax="+getWorldMax()+"]";
	}
}
