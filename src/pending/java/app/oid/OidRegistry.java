/*
 * Six object-identifier constants, implicitly public static final as interface fields: three under
 * the 1.2.392.200011.61.1.1.1 arc numbered 2 to 4, and three under the matching 1.1.3 arc with the
 * same numbers.
 */
package app.oid;

import asn1.ObjectIdentifier;

public interface OidRegistry {
	ObjectIdentifier versionOid2 = new ObjectIdentifier("1.2.392.200011.61.1.1.1.2");
	ObjectIdentifier versionOid3 = new ObjectIdentifier("1.2.392.200011.61.1.1.1.3");
	ObjectIdentifier versionOid4 = new ObjectIdentifier("1.2.392.200011.61.1.1.1.4");
	ObjectIdentifier typeOid2 = new ObjectIdentifier("1.2.392.200011.61.1.1.3.2");
	ObjectIdentifier typeOid3 = new ObjectIdentifier("1.2.392.200011.61.1.1.3.3");
	ObjectIdentifier typeOid4 = new ObjectIdentifier("1.2.392.200011.61.1.1.3.4");
}
