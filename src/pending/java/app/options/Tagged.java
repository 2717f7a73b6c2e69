/*
 * Font type whose constructor always passes 1 to the FontBase constructor.
 */
package app.options;

import app.fonts.FontBase;

public final class Tagged extends FontBase{
    public Tagged(Object o){
        super(1);
    }
}
