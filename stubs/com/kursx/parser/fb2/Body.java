// Part of the stand-in for com.kursx.parser.fb2 (see FictionBook): the book's <body>.
package com.kursx.parser.fb2;

import org.w3c.dom.Element;

import java.util.ArrayList;

public class Body {
    private final ArrayList<Section> sections = new ArrayList<>();

    Body(Element element) {
        for (Element section : Nodes.children(element, "section")) {
            sections.add(new Section(section));
        }
    }

    public ArrayList<Section> getSections() {
        return sections;
    }
}
