// Part of the stand-in for com.kursx.parser.fb2 (see FictionBook): one text element of a section.
package com.kursx.parser.fb2;

public class Element {
    private final String text;

    Element(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
