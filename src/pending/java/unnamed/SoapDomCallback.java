/*
 * Packs one of nine DOM and SOAP operations, together with two fixed arguments, into a Function.
 * The function's input is the node to work on, or, for the default case, a string. The operation
 * code picks which DomImpl or XmlListImpl static method runs. Each case casts the two arguments to
 * the types it needs, so they must match the code chosen at construction.
 */
package unnamed;

import java.util.function.Function;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.common.ValidationContext;
import org.apache.xmlbeans.impl.soap.Detail;
import org.apache.xmlbeans.impl.soap.Name;
import org.apache.xmlbeans.impl.soap.SOAPBody;
import org.apache.xmlbeans.impl.soap.SOAPEnvelope;
import org.apache.xmlbeans.impl.soap.SOAPHeader;
import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.values.XmlListImpl;
import org.w3c.dom.Document;

public final class SoapDomCallback implements Function {

    public final int operation;
    public final Object argument1;
    public final Object argument2;

    public SoapDomCallback(int operation, Object argument1, Object argument2) {
        this.operation = operation;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }

    @Override
    public final Object apply(Object obj) {
        // A wrong type for either argument, or for the input, shows up only here, as a
        // ClassCastException when the matching case runs.
        switch (this.operation) {
            case 0: {
                QName qName = (QName) this.argument1;
                QName qName2 = (QName) this.argument2;
                DomImpl.Dom dom = (DomImpl.Dom) obj;
                // Code 0 passes the node and both QNames to the SAAJ element-creation callback.
                return DomImpl.impl_saajCallback_createSoapElement(dom, qName, qName2);
            }
            case 1: {
                Detail detail = (Detail) this.argument1;
                Name name = (Name) this.argument2;
                DomImpl.Dom dom2 = (DomImpl.Dom) obj;
                // Codes 1 through 6 each pair a SOAP detail, body, envelope, header or part with a
                // Name, String or Document, and pass the input node to DomImpl as the last
                // argument.
                return DomImpl.w(detail, name, dom2);
            }
            case 2: {
                SOAPBody sOAPBody = (SOAPBody) this.argument1;
                Name name2 = (Name) this.argument2;
                DomImpl.Dom dom3 = (DomImpl.Dom) obj;
                return DomImpl.F(sOAPBody, name2, dom3);
            }
            case 3: {
                SOAPEnvelope sOAPEnvelope = (SOAPEnvelope) this.argument1;
                String str = (String) this.argument2;
                DomImpl.Dom dom4 = (DomImpl.Dom) obj;
                return DomImpl.e0(sOAPEnvelope, str, dom4);
            }
            case 4: {
                SOAPHeader sOAPHeader = (SOAPHeader) this.argument1;
                Name name3 = (Name) this.argument2;
                DomImpl.Dom dom5 = (DomImpl.Dom) obj;
                return DomImpl.S(sOAPHeader, name3, dom5);
            }
            case 5: {
                SOAPBody sOAPBody2 = (SOAPBody) this.argument1;
                Document document = (Document) this.argument2;
                DomImpl.Dom dom6 = (DomImpl.Dom) obj;
                return DomImpl.h(sOAPBody2, document, dom6);
            }
            case 6: {
                SOAPPart sOAPPart = (SOAPPart) this.argument1;
                String str2 = (String) this.argument2;
                DomImpl.Dom dom7 = (DomImpl.Dom) obj;
                return DomImpl.b(sOAPPart, str2, dom7);
            }
            case 7: {
                DomImpl.Dom dom8 = (DomImpl.Dom) this.argument1;
                String str3 = (String) this.argument2;
                DomImpl.Dom dom9 = (DomImpl.Dom) obj;
                // Code 7 looks up the attribute named by argument2 on the node in argument1. The
                // input must still be a Dom to pass the cast, but it is not passed to the lookup.
                return DomImpl.attributes_getNamedItem(dom8, str3);
            }
            default: {
                // Any other code, not only 8, treats the input as a String and passes it, together
                // with the schema type and validation context, to XmlListImpl.b.
                return XmlListImpl.b((SchemaType) this.argument1, (ValidationContext) this.argument2, (String) obj);
            }
        }
    }
}
