/*
 * Serves as part loader, part creator, Play Services task continuation and window-insets listener,
 * with kind selecting the branch in load and init. load opens a ContentPart and either wraps it or
 * parses its XML into the typed part's model; notes, table styles, slide masters, notes masters
 * and themes are parsed. init builds fresh parts, seeding some with empty or template content. The
 * insets and continuation methods ignore kind: one pads a view's bottom, the other deletes a crash
 * report file once it has been enqueued.
 */
package app.dispatch

import android.util.Log
import android.view.View
import app.callbacks.ValueHolder
import core.XmlPart
import errors.ReadException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import insets.WindowInsetsCompat
import insets.WindowInsetsListener
import logging.Logger
import ooxml.DocumentException
import ooxml.DocumentPart
import ooxml.PartCreator
import ooxml.PartLoader
import ooxml.TypeLoader
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeStyleSheet
import org.openxmlformats.schemas.drawingml.x2006.main.TblStyleLstDocument
import org.openxmlformats.schemas.drawingml.x2006.main.ThemeDocument
import org.openxmlformats.schemas.presentationml.x2006.main.CTNotesMaster
import org.openxmlformats.schemas.presentationml.x2006.main.CTNotesSlide
import org.openxmlformats.schemas.presentationml.x2006.main.NotesDocument
import org.openxmlformats.schemas.presentationml.x2006.main.NotesMasterDocument
import org.openxmlformats.schemas.presentationml.x2006.main.SldMasterDocument
import packaging.ContentPart
import packaging.DocumentParser
import packaging.ParsedDocument
import reports.ReportEntry
import slides.AttachedPart
import slides.BasicPart
import slides.ChildPart
import slides.LoadedPart
import slides.NestedPart
import slides.NotesMasterPart
import slides.NotesPart
import slides.ReadPart
import slides.SimplePart
import slides.SlideMasterPart
import slides.StandalonePart
import slides.TableStylesPart
import slides.ThemePart
import support.FormatException

class OfficePartHandler : PartLoader, PartCreator, Continuation<Any?, Boolean>, WindowInsetsListener {

    /**
     * load has branches for kinds 6, 7, 9, 11, 12, 14, 17, 19, 20, 22, 24, 25 and 27, and init has
     * branches for 5, 8, 10, 13, 15, 16, 18, 21, 23 and 26. Any other kind reaches the XmlPart
     * fallback in either method.
     */
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The first argument is discarded; only kind is kept.
     */
    constructor(o: Any?, kind: Int) : this(kind)

    override fun load(part: ContentPart): DocumentPart {
        when (kind) {
            // Kinds 6, 9, 11, 12, 17, 19, 24 and 25 wrap the part without reading its stream here.
            6 -> return LoadedPart(part)
            7 -> {
                val notesPart = NotesPart(part)
                val stream = notesPart.contentPart.openStream()
                try {
                    notesPart.notes = NotesDocument.Factory.parse(stream, TypeLoader.DEFAULT_OPTIONS).notes
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        try {
                            stream.close()
                        } catch (e1: Throwable) {
                            e.addSuppressed(e1)
                        }
                    }
                }
                // On success the stream is closed after the try; a close failure here propagates
                // unwrapped.
                stream.close()
                return notesPart
            }
            9 -> return ChildPart(null, part)
            11 -> return StandalonePart(part)
            12 -> return ReadPart(part)
            14 -> {
                val stylesPart = TableStylesPart(null, part)
                val stream = stylesPart.contentPart.openStream()
                // Unlike the other parsing branches, table styles are parsed without
                // TypeLoader.DEFAULT_OPTIONS.
                val document: TblStyleLstDocument = try {
                    TblStyleLstDocument.Factory.parse(stream)
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        try {
                            stream.close()
                        } catch (e1: Throwable) {
                            e.addSuppressed(e1)
                        }
                    }
                }
                stream.close()
                // styleList must be assigned first, because the style list that follows is read
                // through it.
                stylesPart.styleList = document.tblStyleLst
                val tblStyleList = stylesPart.styleList.tblStyleList
                val list = tblStyleList
                val size = tblStyleList.size
                // Each table style gets its own ValueHolder, in document order; with three styles,
                // the list is sized 3 and ends up holding three holders.
                stylesPart.styles = ArrayList<ValueHolder>(size)
                for (style in list) {
                    val styles = stylesPart.styles
                    val holder = ValueHolder()
                    holder.value = style
                    styles.add(holder)
                }
                return stylesPart
            }
            17 -> return NestedPart(null, part)
            19 -> return AttachedPart(null, part)
            20 -> {
                val masterPart = SlideMasterPart(part)
                val stream = masterPart.contentPart.openStream()
                try {
                    // The slide master stream uses the same close-and-suppress handling as notes.
                    masterPart.slideMaster = SldMasterDocument.Factory.parse(stream, TypeLoader.DEFAULT_OPTIONS).sldMaster
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        try {
                            stream.close()
                        } catch (e1: Throwable) {
                            e.addSuppressed(e1)
                        }
                    }
                }
                stream.close()
                return masterPart
            }
            22 -> {
                val notesMasterPart = NotesMasterPart(part)
                val stream = notesMasterPart.contentPart.openStream()
                try {
                    // The notes master stream uses the same close-and-suppress handling as notes.
                    notesMasterPart.notesMaster = NotesMasterDocument.Factory.parse(stream, TypeLoader.DEFAULT_OPTIONS).notesMaster
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        try {
                            stream.close()
                        } catch (e1: Throwable) {
                            e.addSuppressed(e1)
                        }
                    }
                }
                stream.close()
                return notesMasterPart
            }
            24 -> return SimplePart(part)
            25 -> return BasicPart(part)
            27 -> {
                val themePart = ThemePart(null, part)
                val stream = themePart.contentPart.openStream()
                try {
                    // The theme stream uses the same close-and-suppress handling as notes.
                    themePart.theme = ThemeDocument.Factory.parse(stream, TypeLoader.DEFAULT_OPTIONS).theme
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        try {
                            stream.close()
                        } catch (e1: Throwable) {
                            e.addSuppressed(e1)
                        }
                    }
                }
                stream.close()
                return themePart
            }
            else -> {
                val o = XmlPart.SHARED
                val stream = part.openStream()
                val parsed: ParsedDocument = try {
                    DocumentParser.parse(stream)
                } catch (wrapped: ReadException) {
                    val cause = wrapped.cause
                    if (cause is FormatException) {
                        throw cause
                    }
                    throw DocumentException(wrapped)
                } finally {
                    stream.close()
                }
                return XmlPart(parsed)
            }
        }
    }

    override fun init(): DocumentPart {
        when (kind) {
            5 -> {
                // Kind 5 returns a notes slide that already holds common slide data with an empty
                // shape tree.
                val notesPart = NotesPart()
                val slide = CTNotesSlide.Factory.newInstance()
                slide.addNewCSld().addNewSpTree()
                notesPart.notes = slide
                return notesPart
            }
            8 -> return ChildPart()
            10 -> return StandalonePart()
            13 -> return TableStylesPart()
            15 -> return NestedPart()
            16 -> return BasicPart()
            18 -> return AttachedPart()
            21 -> {
                val notesMasterPart = NotesMasterPart()
                // The template is read from a classpath resource beside NotesMasterPart; if it is
                // absent, init fails at once.
                val resourceAsStream = NotesMasterPart::class.java.getResourceAsStream("notesMaster.xml") ?: throw DocumentException("Missing resource 'notesMaster.xml'")
                val notesMaster: CTNotesMaster
                try {
                    notesMaster = NotesMasterDocument.Factory.parse(resourceAsStream, TypeLoader.DEFAULT_OPTIONS).notesMaster
                } catch (e1: Throwable) {
                    try {
                        resourceAsStream.close()
                        throw e1
                    } catch (e2: java.lang.Exception) {
                        throw DocumentException("Can't initialize NotesMaster", e2)
                    }
                }
                // A close failure after a successful parse is wrapped the same way.
                try {
                    resourceAsStream.close()
                } catch (e1: java.lang.Exception) {
                    throw DocumentException("Can't initialize NotesMaster", e1)
                }
                notesMasterPart.notesMaster = notesMaster
                return notesMasterPart
            }
            23 -> return SimplePart()
            26 -> {
                val themePart = ThemePart()
                // The theme starts as an empty style sheet.
                themePart.theme = CTOfficeStyleSheet.Factory.newInstance()
                return themePart
            }
            else -> {
                // Kinds without a dedicated init branch get an empty XmlPart.
                return XmlPart()
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only the bottom edge of the insets for type mask 2 is used; it replaces the bottom
        // padding, keeps the other three sides, and the same insets object is returned.
        val bottom = insets.impl.getInsets(2).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        return insets
    }

    /**
     * Returns true whenever the task succeeded, even if the file stays on disk, and false when
     * enqueueing failed. task.result must be a ReportEntry or the cast throws.
     */
    override fun then(task: Task<Any?>): Boolean {
        var success = true
        if (task.isSuccessful) {
            val result = task.result as ReportEntry
            val logger = Logger.DEFAULT
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.reportId)
            val file = result.file
            // The report file is deleted only after a successful enqueue; a failed delete just
            // logs a warning.
            val delete = file.delete()
            if (delete) {
                logger.debug("Deleted report file: " + file.path)
            } else {
                logger.warn("Crashlytics could not delete report file: " + file.path, null)
            }
        } else {
            // On failure the file is left in place and the task's exception goes to the log.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
            success = false
        }
        return success
    }
}
