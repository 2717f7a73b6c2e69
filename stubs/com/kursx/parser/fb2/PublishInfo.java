// Part of the stand-in for com.kursx.parser.fb2 (see FictionBook): <publish-info>.
package com.kursx.parser.fb2;

import org.w3c.dom.Element;

public class PublishInfo {
    private final String bookName;

    PublishInfo(Element element) {
        bookName = Nodes.text(element, "book-name");
    }

    public String getBookName() {
        return bookName;
    }
}
