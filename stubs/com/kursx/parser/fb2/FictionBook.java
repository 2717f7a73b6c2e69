// Stand-in for the FB2 parser library com.kursx.parser.fb2 (not served by any registry): parses the
// FictionBook 2 XML of a file with the platform's DOM parser, exposing the members the app calls.
package com.kursx.parser.fb2;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class FictionBook {
    private final Description description;
    private final Body body;

    public FictionBook(File file) throws ParserConfigurationException, IOException, SAXException {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
        Element root = document.getDocumentElement();
        Element descriptionElement = Nodes.child(root, "description");
        description = descriptionElement == null ? null : new Description(descriptionElement);
        Element bodyElement = null;
        // The first body without a name is the book's text; named bodies hold notes.
        for (Element candidate : Nodes.children(root, "body")) {
            if (bodyElement == null || bodyElement.hasAttribute("name") && !candidate.hasAttribute("name")) {
                bodyElement = candidate;
            }
        }
        body = bodyElement == null ? null : new Body(bodyElement);
    }

    public Description getDescription() {
        return description;
    }

    public Body getBody() {
        return body;
    }

    public ArrayList<Person> getAuthors() {
        return description.getTitleInfo().getAuthors();
    }

    public String getTitle() {
        return description.getTitleInfo().getBookTitle();
    }
}
