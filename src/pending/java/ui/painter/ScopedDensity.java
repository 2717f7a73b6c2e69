/*
 * DensityScope that forwards font scale and density factor to the current scope's density, so
 * scope must be assigned before either getter is called. setCallback creates an
 * AtomicCounterHolder, stores the given callback in it, keeps it as callbackHolder, replacing any
 * earlier one, and returns it.
 */
package ui.painter;

import app.tasks.AtomicCounterHolder;

import kotlin.jvm.functions.Function1;

import unit.DensityScope;

public final class ScopedDensity implements DensityScope {
	/**
	 * Currently active AtomicCounterHolder
	 */
	public AtomicCounterHolder callbackHolder;
	/**
	 * Currently active PainterScope
	 */
	public PainterScope scope;

	@Override
	public final float getFontScale() {
		return scope.getDensity().getFontScale();
	}

	@Override
	public final float getDensityFactor() {
		return scope.getDensity().getDensityFactor();
	}

	public final AtomicCounterHolder setCallback(Function1 callback) {
		AtomicCounterHolder holder = new AtomicCounterHolder(14, false);
		holder.callback = callback;
		callbackHolder = holder;
		return holder;
	}
}
