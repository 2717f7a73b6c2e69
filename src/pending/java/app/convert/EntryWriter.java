/*
 * Callback contract for writing one package part into a zip output stream.
 */
package app.convert;

import opc.PackagePart;

import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;

public interface EntryWriter {
    boolean writeEntry(final PackagePart part, final ZipArchiveOutputStream out);
}
