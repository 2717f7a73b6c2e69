/*
 * Extends DeclarationDescriptor and ListenerTarget with accessors for an error callback, a name
 * resolver, styles and a named description.
 */
package document;

import model.DeclarationDescriptor;
import model.ListenerTarget;

import app.tasks.ErrorCallback;

import db.NameResolver;

import styles.Styles;

public interface Context2 extends DeclarationDescriptor, ListenerTarget {
  ErrorCallback getOptions();
  NameResolver getRepository();
  Styles getStyles();
  Named getInfo();
}
