package app.attachment;

import app.collections.v_2;
import app.collections.w_2;

import java.util.List;

/**
 * Extension lists used to group attachments by kind; entries are lowercase and have no leading
 * dot.
 */
public abstract class FileTypes {
    public static final List textExtensions = w_2.i(new String[]{"txt", "csv"});
    public static final List officeExtensions = w_2.i(new String[]{"doc", "docx", "xlsx", "xls", "ppt", "pptx", "pub", "vsd"});
    public static final List pdfExtensions = v_2.c("pdf");
    public static final List fb2Extensions = v_2.c("fb2");
}
