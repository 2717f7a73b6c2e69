// Part of the stand-in for com.kursx.parser.fb2 (see FictionBook): <document-info>.
package com.kursx.parser.fb2;

import org.w3c.dom.Element;

import java.util.ArrayList;

public class DocumentInfo {
    private final ArrayList<Person> authors;

    DocumentInfo(Element element) {
        authors = Nodes.authors(element);
    }

    public ArrayList<Person> getAuthors() {
        return authors;
    }
}
