// Part of the stand-in for com.kursx.parser.fb2 (see FictionBook): DOM helpers.
package com.kursx.parser.fb2;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.ArrayList;

final class Nodes {
    private Nodes() {
    }

    static ArrayList<Element> children(Element parent, String name) {
        ArrayList<Element> result = new ArrayList<>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && (name == null || name.equals(localName(node)))) {
                result.add((Element) node);
            }
        }
        return result;
    }

    static Element child(Element parent, String name) {
        ArrayList<Element> found = children(parent, name);
        return found.isEmpty() ? null : found.get(0);
    }

    static String text(Element parent, String name) {
        Element element = parent == null ? null : child(parent, name);
        return element == null ? null : element.getTextContent().trim();
    }

    static String localName(Node node) {
        String name = node.getNodeName();
        return name.substring(name.indexOf(':') + 1);
    }

    static ArrayList<Person> authors(Element parent) {
        ArrayList<Person> result = new ArrayList<>();
        for (Element author : children(parent, "author")) {
            result.add(new Person(author));
        }
        return result;
    }
}
