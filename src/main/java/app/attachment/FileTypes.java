/*
 * Groups file extensions into fixed lists by kind; entries are lowercase with no dot, and the
 * lists reject add or remove.
 */
package app.attachment;

import java.util.Arrays;
import java.util.List;

public abstract class FileTypes {
    public static final List textExtensions = Arrays.asList("txt", "csv");
    public static final List officeExtensions = Arrays.asList("doc", "docx", "xlsx", "xls", "ppt", "pptx", "pub", "vsd");
    public static final List pdfExtensions = Arrays.asList("pdf");
    public static final List fb2Extensions = Arrays.asList("fb2");
}
