/*
 * A converter built on ConvertBase that adds nothing and only hands its parser and context
 * provider up to the base.
 */
package app.prompts2;

import json.JsonParser;

import app.convert.ConvertBase;
import app.system.ContextProvider;

public final class SuggestedTreeFactory extends ConvertBase {
    public SuggestedTreeFactory(JsonParser jsonParser, ContextProvider contextProvider)
    {
        super(jsonParser, contextProvider);
    }


}
