package parser

import javax.xml.parsers.DocumentBuilderFactory

/**
 * Reads the text of every element named [tag] in an XML document, in document order; a document
 * that does not parse gives no texts.
 */
class XmlParser {
    fun parse(xml: String, tag: String): List<String> =
        runCatching {
            xml.byteInputStream(Charsets.UTF_8).use {
                val nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(it).getElementsByTagName(tag)
                List(nodes.length) { i -> nodes.item(i).textContent }
            }
        }.getOrDefault(emptyList())
}
