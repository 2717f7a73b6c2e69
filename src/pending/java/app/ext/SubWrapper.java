/*
 * Final Wrapper subclass that adds nothing beyond passing its Presentation to Wrapper.
 */
package app.ext;

import model.Presentation;

import wrappers.Wrapper;

public final class SubWrapper extends Wrapper {
	public SubWrapper(Presentation presentation) {
		super(presentation);
	}
}
