// Part of the stand-in for com.kursx.parser.fb2 (see FictionBook): the <description> block.
package com.kursx.parser.fb2;

import org.w3c.dom.Element;

public class Description {
    private final TitleInfo titleInfo;
    private final TitleInfo srcTitleInfo;
    private final DocumentInfo documentInfo;
    private final PublishInfo publishInfo;

    Description(Element element) {
        Element title = Nodes.child(element, "title-info");
        Element srcTitle = Nodes.child(element, "src-title-info");
        Element document = Nodes.child(element, "document-info");
        Element publish = Nodes.child(element, "publish-info");
        titleInfo = title == null ? null : new TitleInfo(title);
        srcTitleInfo = srcTitle == null ? null : new TitleInfo(srcTitle);
        documentInfo = document == null ? null : new DocumentInfo(document);
        publishInfo = publish == null ? null : new PublishInfo(publish);
    }

    public TitleInfo getTitleInfo() {
        return titleInfo;
    }

    public TitleInfo getSrcTitleInfo() {
        return srcTitleInfo;
    }

    public DocumentInfo getDocumentInfo() {
        return documentInfo;
    }

    public PublishInfo getPublishInfo() {
        return publishInfo;
    }
}
