// Part of the stand-in for com.kursx.parser.fb2 (see FictionBook): <title-info> and <src-title-info>.
package com.kursx.parser.fb2;

import org.w3c.dom.Element;

import java.util.ArrayList;

public class TitleInfo {
    private final ArrayList<Person> authors;
    private final String bookTitle;

    TitleInfo(Element element) {
        authors = Nodes.authors(element);
        bookTitle = Nodes.text(element, "book-title");
    }

    public ArrayList<Person> getAuthors() {
        return authors;
    }

    public String getBookTitle() {
        return bookTitle;
    }
}
