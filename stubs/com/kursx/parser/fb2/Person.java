// Part of the stand-in for com.kursx.parser.fb2 (see FictionBook): an <author>.
package com.kursx.parser.fb2;

import org.w3c.dom.Element;

public class Person {
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String nickname;

    Person(Element element) {
        firstName = Nodes.text(element, "first-name");
        middleName = Nodes.text(element, "middle-name");
        lastName = Nodes.text(element, "last-name");
        nickname = Nodes.text(element, "nickname");
    }

    public boolean isEmpty() {
        return firstName == null && middleName == null && lastName == null && nickname == null;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNickname() {
        return nickname;
    }
}
