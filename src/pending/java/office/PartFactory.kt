/*
 * Builds typed OOXML document parts from one fixed integer type code, through two entry points.
 * load wraps an existing PackagePart and, for codes 5, 7, 12 and 26, parses its XML at once and
 * stores the root element. init creates a fresh part, filling in a starting XML body for codes 6,
 * 11, 25 and its default. The codes with their own branch in load and in init are disjoint, so an
 * instance has its own branch in at most one of the two methods and falls to the other's default.
 * Separately, onApplyInsets sets a view's top padding from the display cutout.
 */
package office

import android.os.Build
import android.view.View
import document.DocumentPart
import document.PartCreator
import document.PartLoader
import document.XmlDefaults
import insets.CutoutHelper
import insets.DisplayCutoutHolder
import insets.InsetsListener
import insets.WindowInsetsHolder
import opc.OpcPackage
import opc.PackagePart
import org.apache.poi.ooxml.POIXMLException
import org.apache.poi.openxml4j.exceptions.InvalidFormatException
import org.apache.xmlbeans.XmlException
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeStyleSheet
import org.openxmlformats.schemas.drawingml.x2006.main.ThemeDocument
import org.openxmlformats.schemas.presentationml.x2006.main.CTNotesMaster
import org.openxmlformats.schemas.presentationml.x2006.main.NotesMasterDocument
import org.openxmlformats.schemas.presentationml.x2006.main.SldMasterDocument
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTComments
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CommentsDocument
import spreadsheet.EmbeddedPackagePart
import spreadsheet.GenericSpreadsheetPart
import spreadsheet.SharedStringsPart
import spreadsheet.SheetPart
import spreadsheet.StylesPart
import workbook.CommentsPart
import workbook.DrawingPart
import workbook.ThemeDocumentPart
import java.io.IOException

/**
 * Loads or creates OOXML document parts, selected by [type].
 * Also pads a view's top by the display cutout's safe inset.
 */
class PartFactory(private val type: Int) : PartLoader, PartCreator, InsetsListener {
    /**
     * Each explicit code returns its own part type, and any other code falls to the generic
     * spreadsheet part at the end.
     */
    @Throws(IOException::class)
    override fun load(part: PackagePart): DocumentPart {
        when (type) {
            2 -> {
                return SlidePart(null, part)
            }

            4 -> {
                return NotesSlidePart(null, part)
            }

            5 -> {
                val part2 = SlideMasterPart(part)
                // use closes the stream even when parsing throws; an XmlException from parse is
                // not caught here, unlike code 26.
                part2.packagePart.openInputStream().use {
                    val master = SldMasterDocument.Factory.parse(it, XmlDefaults.DEFAULT_XML_OPTIONS).sldMaster
                    part2.masterSheet = master
                }
                return part2
            }

            7 -> {
                // Code 7 keeps its parsed notes master on a SettingsState part.
                val part2 = SettingsState(part)
                part2.packagePart.openInputStream().use {
                    val master = NotesMasterDocument.Factory.parse(it, XmlDefaults.DEFAULT_XML_OPTIONS).notesMaster
                    part2.notesMaster = master
                }
                return part2
            }

            9 -> {
                return PicturePart(part)
            }

            10 -> {
                return EmbeddedPart(part)
            }

            12 -> {
                val part2 = ThemePart(null, part)
                part2.packagePart.openInputStream().use {
                    val theme = ThemeDocument.Factory.parse(it, XmlDefaults.DEFAULT_XML_OPTIONS).theme
                    part2.theme = theme
                }
                return part2
            }

            // The part's bytes are opened as a whole nested OPC package; finally closes the stream
            // whether open succeeds or throws, and an InvalidFormatException is rethrown as
            // POIXMLException.
            14 -> {
                val stream = part.openInputStream()
                val pkg = try {
                    OpcPackage.open(stream)
                } catch (e: InvalidFormatException) {
                    throw POIXMLException(e)
                } finally {
                    stream.close()
                }
                return EmbeddedPackagePart(pkg)
            }

            16 -> {
                return TableStylesPart(part)
            }

            21 -> {
                return SheetPart(part)
            }

            22 -> {
                return SharedStringsPart(null, part)
            }

            23 -> {
                return StylesPart(part)
            }

            26 -> {
                val commentsPart = CommentsPart(null, part)
                // An XmlException becomes an IOException that carries only the message text, so
                // malformed comments surface through load's declared IOException.
                part.openInputStream().use { commentsStream ->
                    try {
                        val embedded = CommentsDocument.Factory.parse(commentsStream, XmlDefaults.DEFAULT_XML_OPTIONS)
                        commentsPart.comments = embedded.comments
                    } catch (e: XmlException) {
                        throw IOException(e.localizedMessage)
                    }
                }
                return commentsPart
            }

            else -> {
                // Any code not listed above, including every code init handles, gives a generic
                // spreadsheet part.
                return GenericSpreadsheetPart(null, part)
            }
        }
    }

    /**
     * Overwrites the view's top padding rather than adding to it, keeps left, right and bottom,
     * and returns the same insets object. Example: on API 30 with a cutout whose safe top inset is
     * 80, the top padding becomes 80; with no cutout, or below API 28 (P), it becomes 0.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsHolder): WindowInsetsHolder {
        val cutout: DisplayCutoutHolder? = insets.impl.displayCutout()

        val topMargin = if (cutout != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CutoutHelper.safeInsetTop(cutout.cutout)
        } else {
            0
        }

        val paddingLeft: Int = view.paddingLeft
        val paddingRight: Int = view.paddingRight
        val paddingBottom: Int = view.paddingBottom
        view.setPadding(paddingLeft, topMargin, paddingRight, paddingBottom)

        return insets
    }

    /**
     * Codes without a branch here, including every code load handles and 18, fall to the
     * ThemeDocumentPart default.
     */
    override fun init(): DocumentPart {

        when (type) {
            0 -> {
                return SlidePart()
            }

            1 -> {
                return EmbeddedPart()
            }

            3 -> {
                return NotesSlidePart()
            }

            6 -> {
                val part = SettingsState()
                // The template is looked up relative to SettingsState's package;
                // getResourceAsStream gives null when it is absent, and that becomes a
                // POIXMLException.
                val resNotesMaster = SettingsState::class.java.getResourceAsStream("notesMaster.xml") ?: throw POIXMLException("Missing resource 'notesMaster.xml'")

                // Failures while parsing or closing the resource are both reported as an initialization error.
                val notesMaster: CTNotesMaster = try {
                    // The inner catch closes the stream before rethrowing, and the success path
                    // closes it after parsing; only Exceptions are wrapped by the outer catch, so
                    // Errors pass through unwrapped.
                    val parsed = try {
                        NotesMasterDocument.Factory.parse(
                            /* xmlInputStream = */
                            resNotesMaster,
                            /* options = */
                            XmlDefaults.DEFAULT_XML_OPTIONS
                        ).notesMaster
                    } catch (e: Throwable) {
                        resNotesMaster.close()
                        throw e
                    }
                    resNotesMaster.close()
                    parsed
                } catch (e: Exception) {
                    throw POIXMLException("Can't initialize NotesMaster", e)
                }

                part.notesMaster = notesMaster
                return part
            }

            8 -> {
                return PicturePart()
            }

            11 -> {
                val part = ThemePart()
                // Unlike the default branch, this style sheet is left with no theme elements
                // added.
                part.theme = CTOfficeStyleSheet.Factory.newInstance()
                return part
            }

            13 -> {
                return EmbeddedPackagePart()
            }

            15 -> {
                return TableStylesPart()
            }

            17 -> {
                return PropertiesPart()
            }

            19 -> {
                return SheetPart()
            }

            20 -> {
                return SharedStringsPart()
            }

            24 -> {
                return DrawingPart()
            }

            25 -> {
                val part = CommentsPart()
                part.comments = CTComments.Factory.newInstance()
                // The new comments body gets an empty comment list and an authors list holding one
                // author, so both child elements exist from the start.
                part.comments.addNewCommentList()
                part.comments.addNewAuthors().addAuthor("")
                return part
            }

            27 -> {
                return GenericSpreadsheetPart()
            }

            else -> {
                // The new document gets a theme holding a themeElements child.
                val part = ThemeDocumentPart()
                part.themeDocument = ThemeDocument.Factory.newInstance()
                part.themeDocument.addNewTheme().addNewThemeElements()
                return part
            }
        }

    }
}
