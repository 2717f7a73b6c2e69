// Part of the stand-in for com.kursx.parser.fb2 (see FictionBook): a <section>, its text elements
// (title, paragraphs, poems, ...) and its nested sections.
package com.kursx.parser.fb2;

import java.util.ArrayList;

public class Section {
    private final ArrayList<Element> elements = new ArrayList<>();
    private final ArrayList<Section> sections = new ArrayList<>();

    Section(org.w3c.dom.Element element) {
        for (org.w3c.dom.Element child : Nodes.children(element, null)) {
            if ("section".equals(Nodes.localName(child))) {
                sections.add(new Section(child));
            } else {
                elements.add(new Element(child.getTextContent().trim()));
            }
        }
    }

    public ArrayList<Element> getElements() {
        return elements;
    }

    public ArrayList<Section> getSections() {
        return sections;
    }
}
