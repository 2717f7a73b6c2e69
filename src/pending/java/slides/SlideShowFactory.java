/*
 * Format plug-in that reports which file magic it handles and opens a slide show from a file
 * system, with a password that may be null.
 */
package slides;

import java.io.IOException;

import org.apache.poi.poifs.filesystem.FileMagic;

import storage.FileSystem;

public interface SlideShowFactory {
    boolean supports(FileMagic fileMagic);

    SlideShow open(FileSystem fileSystem, String password) throws IOException;
}
