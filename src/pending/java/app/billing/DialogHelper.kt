/*
 * Packs several unrelated helpers into one object. The Int field fallthrough and the Any? field
 * target are reinterpreted according to the constructor used. They can be a byte counter in front
 * of a wrapped ChunkSink, a fill index into a Token array, or a theme id beside AlertParams that
 * create() turns into an AppAlertDialog. They can also be a quality beside a CompressFormat for
 * bitmap transcoding, a list index, or a value handed to a BottomSheetBehavior. Each method casts
 * target to the type it needs, so calling it on an instance built by a non-matching constructor
 * throws ClassCastException.
 */
package app.billing

import android.content.Context
import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListAdapter
import androidx.appcompat.app.AlertController.RecycleListView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import accessibility.ViewCommand
import bytes.BytesResource
import cache.CachedResource
import config.ValueConfig
import dialog.AlertParams
import dialog.AppAlertDialog
import dialog.CheckedItemAdapter
import dialog.ItemClickHandler
import dialog.MultiChoiceClickHandler
import dialog.MultiChoiceItemsAdapter
import loading.LoadOptions
import model.Item
import records.FlaggedEntry
import records.SizedChunk
import sink.ChunkSink
import tokens.PlaceholderToken
import tokens.Token
import tokens.TokenPosition
import transcode.ResourceTranscoder
import workbook.DefinedNameEntry

import java.io.ByteArrayOutputStream

// Holds one counter and one value whose meaning depends on userPrefs.
class DialogHelper : ResourceTranscoder, ChunkSink, ViewCommand {
    /**
     * Fixed at construction; isFunction and hasValue switch on it, treating 11 as the FlaggedEntry
     * case and every other value as the DefinedNameEntry case.
     */
    @JvmField val userPrefs: Int
    /**
     * Mutated by write (running total) and add (next free slot); every other method only reads it.
     */
    @JvmField var fallthrough: Int = 0
    /**
     * Its runtime type is set by the constructor and must match the cast in whichever method is
     * called.
     */
    @JvmField var target: Any? = null

    /**
     * The marker parameter is not read. With userPrefs 7 the instance is ready for transcode; the
     * else branch starts an empty StringBuilder with fallthrough 0.
     */
    constructor(userPrefs: Int, marker: Byte) {
        this.userPrefs = userPrefs
        when (userPrefs) {
            4 -> {
            }
            7 -> {
                // transcode uses this format with fallthrough as quality, so userPrefs 7 yields
                // full-quality JPEG output.
                this.target = Bitmap.CompressFormat.JPEG
                this.fallthrough = 100
            }
            else -> {
                this.fallthrough = 0
                this.target = StringBuilder()
            }
        }
    }

    /**
     * For userPrefs 12, size is kept as a number beside an empty HashMap. Otherwise it becomes the
     * fixed capacity of the Token array that add and setPlaceholder fill.
     */
    constructor(size: Int, userPrefs: Int) {
        this.userPrefs = userPrefs
        when (userPrefs) {
            12 -> {
                this.fallthrough = size
                this.target = HashMap<Any?, Any?>()
            }
            else -> {
                // The capacity never grows; a call to add once fallthrough equals size throws
                // ArrayIndexOutOfBoundsException.
                this.target = arrayOfNulls<Token>(size)
                this.fallthrough = 0
            }
        }
    }

    constructor(count: Int, items: Array<Item>) {
        this.userPrefs = 3
        this.fallthrough = count
        this.target = items
    }

    /**
     * A negative value falls back to the config's default; for example, -1 becomes
     * config.defaultValue, while 0 is kept as 0.
     */
    constructor(config: ValueConfig, value: Int, flag: Boolean, extra: Int) {
        this.userPrefs = 1
        this.target = config
        this.fallthrough = if (value < 0) config.defaultValue else value
    }

    /**
     * The theme is resolved twice. The first result (resolved from 0) is kept in fallthrough and
     * later passed by create() to AppAlertDialog. The wrapper context inside AlertParams uses the
     * theme resolved from that first result.
     */
    constructor(context: Context) {
        this.userPrefs = 9
        val resId = AppAlertDialog.resolveTheme(context, 0)
        this.target = AlertParams(ContextThemeWrapper(context, AppAlertDialog.resolveTheme(context, resId)))
        this.fallthrough = resId
    }

    /**
     * The counter starts at 0, so after a series of write calls it holds the total size passed to
     * this sink.
     */
    constructor(sink: ChunkSink) {
        this.userPrefs = 10
        this.target = sink
        this.fallthrough = 0
    }

    constructor(target: Any?, value: Int, userPrefs: Int) {
        this.userPrefs = userPrefs
        this.target = target
        this.fallthrough = value
    }

    /**
     * fallthrough stays 0, so hasNext starts by checking whether the list is non-empty.
     */
    constructor(routes: ArrayList<*>) {
        this.userPrefs = 8
        this.target = routes
    }

    // Counts the written size before passing the chunk on.
    override fun write(chunk: SizedChunk) {
        val written = this.fallthrough
        // The total is updated before delegating. For example, chunks of size 10 and 5 leave
        // fallthrough at 15.
        this.fallthrough = chunk.size() + written
        (this.target as ChunkSink).write(chunk)
    }

    @Suppress("UNCHECKED_CAST")
    fun add(token: Token?) {
        // A null token is rejected before the array or index is touched, so a failed call leaves
        // state unchanged.
        if (token == null) {
            throw IllegalArgumentException("token must not be null")
        }
        // The token is stored at the current index, and the index advances only after the store
        // succeeds; an out-of-range store leaves fallthrough as it was.
        val index = this.fallthrough
        (this.target as Array<Token?>)[index] = token
        this.fallthrough = index + 1
    }

    /**
     * Requires the Context constructor, so that target is AlertParams and fallthrough is the
     * resolved theme id. Each call builds a fresh dialog from the current params.
     */
    fun create(): AppAlertDialog {
        val params = this.target as AlertParams
        val context = params.context
        val theme = this.fallthrough
        val dialog = AppAlertDialog(context as ContextThemeWrapper, theme)
        val customTitleView = params.customTitleView
        val controller = dialog.controller
        // A custom title view takes precedence; when it is set, params.title and params.icon are
        // ignored entirely.
        if (customTitleView != null) {
            controller.customTitleView = customTitleView
        } else {
            val title = params.title
            if (title != null) {
                controller.title = title
                val titleView = controller.titleView
                // The controller's views may not exist yet; when null, the title is only stored in
                // the controller.
                if (titleView != null) {
                    titleView.text = title
                }
            }
            val icon = params.icon
            if (icon != null) {
                controller.icon = icon
                // The id is reset to 0 so the drawable, not an earlier resource id, is the icon
                // used.
                controller.iconId = 0
                val iconView = controller.iconView
                if (iconView != null) {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageDrawable(icon)
                }
            }
        }
        val message = params.message
        if (message != null) {
            controller.message = message
            val messageView = controller.messageView
            if (messageView != null) {
                messageView.text = message
            }
        }
        val positiveText = params.positiveText
        if (positiveText != null) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; a button is added
            // only when its text is non-null.
            controller.setButton(-1, positiveText, params.positiveListener)
        }
        val negativeText = params.negativeText
        if (negativeText != null) {
            controller.setButton(-2, negativeText, params.negativeListener)
        }
        // The list view is inflated only when there are items or an adapter; otherwise the dialog
        // has no list.
        if (params.items != null || params.adapter != null) {
            val listLayout = controller.listLayout
            val listView = params.inflater.inflate(listLayout, null) as RecycleListView
            val itemContext = params.context
            val adapter: ListAdapter
            // Multi-choice always builds MultiChoiceItemsAdapter from params.items and ignores
            // params.adapter. Other modes prefer a supplied adapter and fall back to
            // CheckedItemAdapter bound to android.R.id.text1.
            if (params.isMultiChoice) {
                val items = params.items
                val layout = controller.multiChoiceItemLayout
                adapter = MultiChoiceItemsAdapter(params, itemContext as ContextThemeWrapper, layout, items, listView)
            } else {
                val layout = if (params.isSingleChoice) controller.singleChoiceItemLayout else controller.listItemLayout
                adapter = params.adapter ?: CheckedItemAdapter(itemContext, layout, android.R.id.text1, params.items)
            }
            controller.adapter = adapter
            controller.checkedItem = params.checkedItem
            // At most one click handler is attached, and onClickListener wins when both listeners
            // are set.
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(ItemClickHandler(params, controller))
            } else if (params.onCheckboxClickListener != null) {
                listView.setOnItemClickListener(MultiChoiceClickHandler(params, listView, controller))
            }
            if (params.isSingleChoice) {
                // 1 and 2 are ListView.CHOICE_MODE_SINGLE and CHOICE_MODE_MULTIPLE; a plain list
                // keeps the default mode.
                listView.choiceMode = 1
            } else if (params.isMultiChoice) {
                listView.choiceMode = 2
            }
            controller.listView = listView
        }
        val view = params.view
        if (view != null) {
            controller.view = view
            // Clearing the layout id and the spacing flag makes the controller use this view as
            // supplied.
            controller.viewLayoutResId = 0
            controller.viewSpacingSpecified = false
        }
        // These four settings are fixed, whatever params hold: cancelable, cancel on outside
        // touch, and no cancel or dismiss listener.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        val onKeyListener = params.onKeyListener
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener)
        }
        return dialog
    }

    /**
     * Wraps the current fallthrough value as a TokenPosition.
     */
    fun toPosition(): TokenPosition {
        return when (userPrefs) {
            11 -> TokenPosition(fallthrough)
            else -> TokenPosition(fallthrough)
        }
    }

    /**
     * True while fallthrough is below the list size, e.g. index 2 of a 3-element list; this method
     * never advances the index.
     */
    fun hasNext(): Boolean {
        return fallthrough < (target as List<*>).size
    }

    fun isFunction(): Boolean {
        return when (userPrefs) {
            // Tests bit 0x2 of flags; for example, flags 6 gives true and flags 4 gives false.
            11 -> ((target as FlaggedEntry).flags and 2) != 0
            else -> (target as DefinedNameEntry).ctDefinedName.function
        }
    }

    fun hasValue(): Boolean {
        return when (userPrefs) {
            11 -> {
                val entry = target as FlaggedEntry
                (entry.flags and 0xf) == 0 && entry.body.length > 0
            }
            else -> {
                val definedName = (target as DefinedNameEntry).ctDefinedName
                val stringValue = definedName.stringValue
                // A function name never counts as having a value, even if its string value is
                // non-empty.
                !definedName.function && stringValue != null && stringValue.length > 0
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setPlaceholder(index: Int, placeholder: PlaceholderToken?) {
        val tokens = target as Array<Token?>
        if (tokens[index] != null) {
            throw IllegalStateException("Invalid placeholder index ($index)")
        }
        tokens[index] = placeholder
    }

    override fun perform(view: View): Boolean {
        (target as BottomSheetBehavior<*>).I(fallthrough)
        return true
    }

    /**
     * Compresses the bitmap into memory using format target and quality fallthrough. The source
     * resource is released only after compression returns, and the bytes are handed back as a new
     * resource.
     */
    override fun transcode(resource: CachedResource, options: LoadOptions): CachedResource {
        val stream = ByteArrayOutputStream()
        (resource.get() as Bitmap).compress(target as Bitmap.CompressFormat, fallthrough, stream)
        resource.release()
        return BytesResource(stream.toByteArray())
    }
}
