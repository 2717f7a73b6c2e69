/*
 * Turns an FB2 book stream into plain text: an author line, a title line, then the body's
 * sections. invoke copies the stream into temp.txt under the reader's cacheDir, closes the stream,
 * parses that file with FictionBook and builds the text in one StringBuilder. Authors and title
 * are each looked up from several parts of the book in turn, and a lookup that throws counts as a
 * miss. Calls go to this.receiver, which must be an Fb2ReaderImpl.
 */
package unnamed;

import com.kursx.parser.fb2.FictionBook;
import com.kursx.parser.fb2.Person;
import com.kursx.parser.fb2.Section;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class Fb2TitleReader extends nb8 implements Function2 {
    public Fb2TitleReader(Object obj) {
        super(2, obj, Fb2Reader.class, "read", "read(Ljava/io/InputStream;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        try {
            InputStream inputStream = (InputStream) obj;
            Continuation2 continuation = (Continuation2) obj2;
            Fb2ReaderImpl fb2Reader = (Fb2ReaderImpl) (Fb2Reader) this.receiver;
            fb2Reader.getClass();
            // Every call writes the same temp.txt, so calls that share a cacheDir must not
            // overlap.
            File file = new File(fb2Reader.cacheDir, "temp.txt");
            // If the copy fails, closeFinally closes the input stream and the original failure is
            // rethrown. On success the stream is closed just below.
            try {
                IoUtilsKt.copyStream(inputStream, new FileOutputStream(file));
            } catch (Throwable th) {
                // Close the stream and rethrow the original failure
                try {
                    throw th;
                } finally {
                    CloseUtils.closeFinally(inputStream, th);
                }
            }
            inputStream.close();
            StringBuilder sb = new StringBuilder();
            FictionBook fictionBook = new FictionBook(file);
            // Authors are tried in order from title-info, src-title-info, the book's own author
            // list and document-info. The first attempt that neither throws nor yields null wins.
            Object authorsResult;
            try {
                Result.Companion companion = Result.Companion;
                ArrayList<Person> authors = fictionBook.getDescription().getTitleInfo().getAuthors();
                authors.getClass();
                authorsResult = Result.constructor_impl(Fb2ReaderImpl.formatAuthors(authors));
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                authorsResult = en4.g(th);
            }
            String str = (String) (Result.isFailure_impl(authorsResult) ? null : authorsResult);
            if (str == null) {
                Object authorsResult2;
                try {
                    ArrayList<Person> authors2 = fictionBook.getDescription().getSrcTitleInfo().getAuthors();
                    authors2.getClass();
                    authorsResult2 = Result.constructor_impl(Fb2ReaderImpl.formatAuthors(authors2));
                } catch (Throwable th2) {
                    Result.Companion companion2 = Result.Companion;
                    authorsResult2 = en4.g(th2);
                }
                str = (String) (Result.isFailure_impl(authorsResult2) ? null : authorsResult2);
                if (str == null) {
                    Object authorsResult3;
                    try {
                        ArrayList<Person> authors3 = fictionBook.getAuthors();
                        authors3.getClass();
                        authorsResult3 = Result.constructor_impl(Fb2ReaderImpl.formatAuthors(authors3));
                    } catch (Throwable th3) {
                        Result.Companion companion3 = Result.Companion;
                        authorsResult3 = en4.g(th3);
                    }
                    str = (String) (Result.isFailure_impl(authorsResult3) ? null : authorsResult3);
                    if (str == null) {
                        Object authorsResult4;
                        try {
                            ArrayList<Person> authors4 = fictionBook.getDescription().getDocumentInfo().getAuthors();
                            authors4.getClass();
                            authorsResult4 = Result.constructor_impl(Fb2ReaderImpl.formatAuthors(authors4));
                        } catch (Throwable th4) {
                            Result.Companion companion4 = Result.Companion;
                            authorsResult4 = en4.g(th4);
                        }
                        str = (String) (Result.isFailure_impl(authorsResult4) ? null : authorsResult4);
                    }
                }
            }
            // The author line is added only when some source succeeded, so a book with no authors
            // starts with its title.
            if (str != null) {
                sb.append(str);
                sb.append('\n');
            }
            // Title sources in order are getTitle, the title-info book title, the src-title-info
            // book title and the publish-info book name. Each candidate that StringsKt.E accepts
            // is set to null so the next source is used.
            Object titleResult;
            // Unlike the author lookup, the whole title chain shares this one try. A null from any
            // getter, including getTitle itself, throws at its getClass check and drops the title
            // line entirely.
            try {
                String title = fictionBook.getTitle();
                title.getClass();
                if (StringsKt.E(title)) {
                    title = null;
                }
                if (title == null) {
                    String bookTitle = fictionBook.getDescription().getTitleInfo().getBookTitle();
                    bookTitle.getClass();
                    if (StringsKt.E(bookTitle)) {
                        bookTitle = null;
                    }
                    if (bookTitle == null) {
                        String bookTitle2 = fictionBook.getDescription().getSrcTitleInfo().getBookTitle();
                        bookTitle2.getClass();
                        if (StringsKt.E(bookTitle2)) {
                            bookTitle2 = null;
                        }
                        if (bookTitle2 == null) {
                            String bookName = fictionBook.getDescription().getPublishInfo().getBookName();
                            bookName.getClass();
                            if (StringsKt.E(bookName)) {
                                bookName = null;
                            }
                            title = bookName;
                        } else {
                            title = bookTitle2;
                        }
                    } else {
                        title = bookTitle;
                    }
                }
                titleResult = Result.constructor_impl(title);
            } catch (Throwable th5) {
                Result.Companion companion5 = Result.Companion;
                titleResult = en4.g(th5);
            }
            String str2 = (String) (Result.isFailure_impl(titleResult) ? null : titleResult);
            if (str2 != null) {
                sb.append(str2);
                sb.append('\n');
            }
            // A failure reading the body or its sections is not caught here, so it leaves invoke
            // through the outer catch.
            ArrayList<Section> sections = fictionBook.getBody().getSections();
            sections.getClass();
            // The sections, a newline separator and a SectionMapper bound to the reader go to
            // CollectionsKt.T. Its result and a final newline are passed to
            // StringBuilderUtils.appendAndBuild, whose return value becomes the returned text.
            return StringBuilderUtils.appendAndBuild(sb, CollectionsKt.T(sections, "\n", null, null, new SectionMapper(fb2Reader, 23), 30), '\n');
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The throwable is thrown unchanged; the return type only lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }
}
