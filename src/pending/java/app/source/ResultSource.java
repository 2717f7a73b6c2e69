/*
 * Interface for anything that can supply a Payload through its single get method.
 */
package app.source;

import app.di2.Payload;

public interface ResultSource {
    Payload get();
}
