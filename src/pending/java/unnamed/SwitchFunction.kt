/*
 * Packs thirty unrelated one-argument conversions behind a single Function1, chosen by the integer
 * i fixed at construction. invoke casts its untyped argument to the type the chosen branch expects
 * and returns an untyped result. Several branches rebuild text-style values (annotated spans,
 * paragraph styles, span styles) from positional lists, passing most slots through converters from
 * ConverterRegistry or TextConverters and treating false or null in a slot as absent. Other
 * branches read single-column query results into collections, register three stores with a module
 * context, wrap or unwrap numbers in Vector1f, or move a LoadRequest's scheduled work forward. An
 * argument of the wrong type fails at the cast in its branch.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.widget.ImageView
import java.util.ArrayList

public class SwitchFunction(
    @JvmField public val i: Int,
) : Function1<Any?, Any?> {
    /**
     * No branch has a fallback for a mismatched argument: the cast at the top of each branch
     * throws, and a null p1 fails every non-nullable cast.
     */
    public override operator fun invoke(p1: Any?): Any? = when (i) {
        0 -> {
            val receiver = p1 as Float
            // validate runs first, so convert is reached only after validate has returned for this
            // float.
            LineHeightStyle.Alignment.validate(receiver)
            LineHeightStyle.Alignment.convert(receiver)
        }
        1 -> LineHeightStyle.Trim.convert(p1 as Int)
        2 -> {
            // The list is positional: slot 0 is the kind, 1 the payload, 2 start, 3 end and 4 tag.
            // start and end are passed on unchecked, so their order and range are whatever the
            // producer stored.
            val receiver = p1 as List<*>
            val kind: ParagraphKind = receiver[0] as ParagraphKind
            val start: Int = receiver[2] as Int
            val end: Int = receiver[3] as Int
            val tag: String = receiver[4] as String
            when (kind) {
                ParagraphKind.Paragraph -> {
                    val payload: Any? = receiver[1]
                    val converter = ConverterRegistry.paragraphConverter
                    // false and null in the payload slot both mean absent, which becomes null, so
                    // the !! throws NullPointerException. Every converter-backed kind therefore
                    // needs a real payload. For example, [Span, map, 0, 5, "t"] yields a span with
                    // start 0, end 5 and tag t.
                    val annotation: ParagraphStyle = (if (payload == false || payload == null) null else converter.fromMap.invoke(payload) as ParagraphStyle?)!!
                    AnnotatedText.AnnotatedSpan(annotation, start, end, tag)
                }
                ParagraphKind.Span -> {
                    val payload: Any? = receiver[1]
                    val converter = ConverterRegistry.spanConverter
                    val annotation: SpanStyle = (if (payload == false || payload == null) null else converter.fromMap.invoke(payload) as SpanStyle?)!!
                    AnnotatedText.AnnotatedSpan(annotation, start, end, tag)
                }
                ParagraphKind.VerbatimTts -> {
                    val payload: Any? = receiver[1]
                    val converter = ConverterRegistry.verbatimTtsConverter
                    val annotation: VerbatimTts = (if (payload == false || payload == null) null else converter.fromMap.invoke(payload) as VerbatimTts?)!!
                    AnnotatedText.AnnotatedSpan(annotation, start, end, tag)
                }
                ParagraphKind.Url -> {
                    val payload: Any? = receiver[1]
                    val converter = ConverterRegistry.urlConverter
                    val annotation: UrlLink = (if (payload == false || payload == null) null else converter.fromMap.invoke(payload) as UrlLink?)!!
                    AnnotatedText.AnnotatedSpan(annotation, start, end, tag)
                }
                ParagraphKind.Link -> {
                    val payload: Any? = receiver[1]
                    val converter = ConverterRegistry.linkConverter
                    val annotation: LinkAnnotation.Url = (if (payload == false || payload == null) null else converter.fromMap.invoke(payload) as LinkAnnotation.Url?)!!
                    AnnotatedText.AnnotatedSpan(annotation, start, end, tag)
                }
                ParagraphKind.Clickable -> {
                    val payload: Any? = receiver[1]
                    val converter = ConverterRegistry.clickableConverter
                    val annotation: LinkAnnotation.Clickable = (if (payload == false || payload == null) null else converter.fromMap.invoke(payload) as LinkAnnotation.Clickable?)!!
                    AnnotatedText.AnnotatedSpan(annotation, start, end, tag)
                }
                ParagraphKind.String -> {
                    // The String kind uses no converter: slot 1 must already be a String, and
                    // TextValue.of wraps it.
                    val text: String = receiver[1] as String
                    val annotation = TextValue.of(text)
                    AnnotatedText.AnnotatedSpan(annotation, start, end, tag)
                }
            }
        }
        3 -> LineHeightStyle.Mode.convert(p1 as Int)
        4 -> VerbatimTts(p1 as String)
        5 -> UrlLink(p1 as String)
        6 -> {
            // Slots 0 to 8 hold, in order, align, direction, line height, indent, platform style,
            // line-height style, line break, hyphens and motion, the same order as the
            // ParagraphStyle arguments below.
            val receiver = p1 as List<*>
            val alignValue: Any? = receiver[0]
            val alignConverter = ConverterRegistry.textAlignConverter
            // Align, direction, line height and hyphens are unwrapped with !!, so a null slot
            // throws rather than leaving the field unset. Because && binds tighter than ||, false
            // produces null only when the converter is null; otherwise false is handed to fromMap.
            val textAlign = (if (alignValue == false && alignConverter == null || alignValue == null) null else alignConverter.fromMap.invoke(alignValue) as TextAlign?)!!.value
            val directionValue: Any? = receiver[1]
            val directionConverter = ConverterRegistry.textDirectionConverter
            val textDirection = (if (directionValue == false && directionConverter == null || directionValue == null) null else directionConverter.fromMap.invoke(directionValue) as TextDirection?)!!.value
            val lineHeightValue: Any? = receiver[2]
            val textUnitConverter = ConverterRegistry.textUnitConverter
            val lineHeight = (if (lineHeightValue == false && textUnitConverter == null || lineHeightValue == null) null else textUnitConverter.fromMap.invoke(lineHeightValue) as TextUnit?)!!.rawValue
            val indentValue: Any? = receiver[3]
            val indentConverter = ConverterRegistry.textIndentConverter
            // Indent, platform style, line-height style and motion stay nullable: false or null in
            // their slot gives ParagraphStyle a null.
            val textIndent = if (indentValue == false || indentValue == null) null else indentConverter.fromMap.invoke(indentValue) as TextIndent?
            val platformValue: Any? = receiver[4]
            // The platform-style, line-break and motion converters come from calls on
            // TextConverters made on every invoke, not from ConverterRegistry fields.
            val platformConverter = TextConverters.platformStyleConverter()
            val platformStyle = if (platformValue == false || platformValue == null) null else platformConverter.fromMap.invoke(platformValue) as PlatformStyle?
            val lineHeightStyleValue: Any? = receiver[5]
            val lineHeightStyleConverter = ConverterRegistry.lineHeightStyleConverter
            val lineHeightStyle = if (lineHeightStyleValue == false || lineHeightStyleValue == null) null else lineHeightStyleConverter.fromMap.invoke(lineHeightStyleValue) as LineHeightStyle?
            val lineBreakValue: Any? = receiver[6]
            val lineBreakConverter = TextConverters.lineBreakConverter()
            // Line break is unwrapped with !! like align, so a false or null slot throws here.
            val lineBreak = (if (lineBreakValue == false || lineBreakValue == null) null else lineBreakConverter.fromMap.invoke(lineBreakValue) as LineBreak?)!!.value
            val hyphensValue: Any? = receiver[7]
            val hyphensConverter = ConverterRegistry.hyphensConverter
            val hyphens = (if (hyphensValue == false && hyphensConverter == null || hyphensValue == null) null else hyphensConverter.fromMap.invoke(hyphensValue) as Hyphens?)!!.value
            val motionValue: Any? = receiver[8]
            val motionConverter = TextConverters.textMotionConverter()
            val textMotion = if (motionValue == false || motionValue == null) null else motionConverter.fromMap.invoke(motionValue) as TextMotion?
            ParagraphStyle(
                textAlign = textAlign,
                textDirection = textDirection,
                lineHeight = lineHeight,
                textIndent = textIndent,
                platformStyle = platformStyle,
                lineHeightStyle = lineHeightStyle,
                lineBreak = lineBreak,
                hyphens = hyphens,
                textMotion = textMotion,
            )
        }
        7 -> {
            // Slots 0 to 13 feed span fields. Slot 5 is not read, and slot 6 is taken as a raw
            // String? with no converter.
            val receiver = p1 as List<*>
            val colorValue: Any? = receiver[0]
            val colorConverter = ConverterRegistry.colorConverter
            // Color, font size, letter spacing and background are unwrapped to packedValue or
            // rawValue with !!, so those four slots must be present.
            val color = (if (colorValue == false && colorConverter == null || colorValue == null) null else colorConverter.fromMap.invoke(colorValue) as Color?)!!.packedValue
            val fontSizeValue: Any? = receiver[1]
            // This one textUnitConverter serves both font size and letter spacing, and
            // colorConverter is reused for background.
            val textUnitConverter = ConverterRegistry.textUnitConverter
            val fontSize = (if (fontSizeValue == false && textUnitConverter == null || fontSizeValue == null) null else textUnitConverter.fromMap.invoke(fontSizeValue) as TextUnit?)!!.rawValue
            val fontWeightValue: Any? = receiver[2]
            val fontWeightConverter = ConverterRegistry.fontWeightConverter
            val fontWeight = if (fontWeightValue == false || fontWeightValue == null) null else fontWeightConverter.fromMap.invoke(fontWeightValue) as FontWeight?
            val fontStyleValue: Any? = receiver[3]
            val fontStyleConverter = ConverterRegistry.fontStyleConverter
            val fontStyle = if (fontStyleValue == false || fontStyleValue == null) null else fontStyleConverter.fromMap.invoke(fontStyleValue) as FontStyle?
            val fontSynthesisValue: Any? = receiver[4]
            val fontSynthesisConverter = ConverterRegistry.fontSynthesisConverter
            val fontSynthesis = if (fontSynthesisValue == false || fontSynthesisValue == null) null else fontSynthesisConverter.fromMap.invoke(fontSynthesisValue) as FontSynthesis?
            val fontFeatureSettings = receiver[6] as String?
            val letterSpacingValue: Any? = receiver[7]
            val letterSpacing = (if (letterSpacingValue == false && textUnitConverter == null || letterSpacingValue == null) null else textUnitConverter.fromMap.invoke(letterSpacingValue) as TextUnit?)!!.rawValue
            val baselineShiftValue: Any? = receiver[8]
            val baselineShiftConverter = ConverterRegistry.baselineShiftConverter
            val baselineShift = if (baselineShiftValue == false || baselineShiftValue == null) null else baselineShiftConverter.fromMap.invoke(baselineShiftValue) as BaselineShift?
            val transformValue: Any? = receiver[9]
            val transformConverter = ConverterRegistry.geometricTransformConverter
            val geometricTransform = if (transformValue == false || transformValue == null) null else transformConverter.fromMap.invoke(transformValue) as GeometricTransform?
            val localeListValue: Any? = receiver[10]
            val localeListConverter = ConverterRegistry.localeListConverter
            val localeList = if (localeListValue == false || localeListValue == null) null else localeListConverter.fromMap.invoke(localeListValue) as LocaleList?
            val backgroundValue: Any? = receiver[11]
            val background = (if (backgroundValue == false && colorConverter == null || backgroundValue == null) null else colorConverter.fromMap.invoke(backgroundValue) as Color?)!!.packedValue
            val decorationValue: Any? = receiver[12]
            val decorationConverter = ConverterRegistry.textDecorationConverter
            val textDecoration = if (decorationValue == false || decorationValue == null) null else decorationConverter.fromMap.invoke(decorationValue) as TextDecoration?
            val shadowValue: Any? = receiver[13]
            val shadowConverter = ConverterRegistry.shadowConverter
            val shadow = if (shadowValue == false || shadowValue == null) null else shadowConverter.fromMap.invoke(shadowValue) as Shadow?
            SpanStyle(
                color = color,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontStyle = fontStyle,
                fontSynthesis = fontSynthesis,
                fontFeatureSettings = fontFeatureSettings,
                letterSpacing = letterSpacing,
                baselineShift = baselineShift,
                geometricTransform = geometricTransform,
                localeList = localeList,
                background = background,
                textDecoration = textDecoration,
                shadow = shadow,
            )
        }
        // Wraps the Int argument as it is.
        8 -> IntrinsicSizeState(p1 as Int)
        9 -> {
            val receiver = p1 as ComparableValue?
            val expected = ComparableValue.companion.defaultValue()
            // Gives true when receiver is null or its unboxed value differs from the companion's
            // default. Only a non-null value equal to the default gives false.
            !(receiver != null && ComparableValue.equalsValue(receiver.unbox(), expected))
        }
        10 -> {
            val receiver = p1 as AnnotatedStringBuilder
            // Branch 10 stores Unit under primaryTag; branch 14 stores true under secondaryTag.
            // Both return Unit.
            receiver.put(TextStyles3.primaryTag, Unit)
            Unit
        }
        11 -> {
            // Only the type check runs: a non-CompletionSignal throws, and otherwise the branch
            // does nothing and returns Unit.
            p1 as CompletionSignal
            Unit
        }
        12 -> {
            // Type check only, like branch 25.
            p1 as Layout.LayoutScope
            Unit
        }
        // Creates a new ImageView for the given context on each call and sets a fixed resource id
        // on it.
        13 -> ImageView(p1 as Context).apply { setImageResource(2131689472) }
        14 -> {
            val receiver = p1 as AnnotatedStringBuilder
            receiver.put(TextStyles3.secondaryTag, true)
            Unit
        }
        15 -> {
            p1 as Context
            // The context is used only for the type check; the result is always 1.0f.
            1.0f
        }
        16 -> (p1 as Context).densityOf()
        // Masks configuration.uiMode with 48 and tests for exactly 32, so bits outside the mask do
        // not change the result.
        17 -> ((p1 as Resources).configuration.uiMode and 48) == 32
        18 -> {
            val receiver = p1 as SqlDatabase
            // DISTINCT drops repeated ids, and rows arrive in whatever order the query yields. The
            // finally closes the statement even if step or getText throws.
            val statement = receiver.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo")
            try {
                val result = ArrayList<String>()
                while (statement.step()) {
                    result.add(statement.getText(0))
                }
                result
            } finally {
                statement.close()
            }
        }
        19 -> {
            // Slot 0 becomes AnnotatedText and slot 1 a TextRange whose value is taken. Both are
            // required, because false or null makes the !! throw. They go to AppLanguageState as
            // languageCodes and capabilities.
            val receiver = p1 as List<*>
            val textValue: Any? = receiver[0]
            val textConverter = ConverterRegistry.textAnnotationConverter
            val text: AnnotatedText = (if (textValue == false || textValue == null) null else textConverter.fromMap.invoke(textValue) as AnnotatedText?)!!
            val rangeValue: Any? = receiver[1]
            val rangeConverter = ConverterRegistry.textRangeConverter
            val range = (if (rangeValue == false || rangeValue == null) null else rangeConverter.fromMap.invoke(rangeValue) as TextRange?)!!.value
            AppLanguageState(
                languageCodes = text,
                capabilities = range,
            )
        }
        // Advances the statement by one row and returns whether a row was available.
        20 -> (p1 as SqliteStatement).step()
        21 -> {
            val receiver = p1 as LoadRequest
            // elapsed is read before and after notifying the observer, so the rest of the branch
            // runs only if that notification changed it. With no observer, previous equals next
            // and nothing more happens.
            val previous = receiver.elapsed
            val observer = receiver.observer
            if (observer != null) {
                observer.notifyTimerState(receiver, LoadSignals.timer, receiver.state)
            }
            val next = receiver.elapsed
            if (previous != next) {
                // If there is pending work, a deadline still ahead of elapsed cancels the request;
                // otherwise the work is advanced to now and given a result if it has none. If
                // there is no pending work, a non-zero elapsed completes the request.
                val scheduled = receiver.pending
                if (scheduled != null) {
                    val due = scheduled.deadline()
                    val now = receiver.elapsed
                    if (due > now) {
                        receiver.cancel()
                    } else {
                        scheduled.advance(now)
                        if (scheduled.result() == null) {
                            // The result is (1 − the curve's value at 0) × elapsed, rounded. For
                            // example, a curve value of 0.25 and elapsed 200 give round(0.75 ×
                            // 200) = 150.
                            scheduled.setResult(MathUtils.roundToLong((1.0 - scheduled.curve().valueAt(0)) * receiver.elapsed))
                        }
                    }
                } else if (next != 0L) {
                    receiver.complete()
                }
            }
            Unit
        }
        22 -> {
            val receiver = p1 as SqliteStatement
            val values = SetBuilder()
            while (receiver.step()) {
                // Column 0 is read as a Long and narrowed with toInt, which keeps only the low 32
                // bits. The statement is stepped until it reports no row.
                values.add(receiver.getLong(0).toInt())
            }
            // SetBuilders.build turns the accumulated values into the branch's result.
            SetBuilders.build(values)
        }
        23 -> {
            // Registers the three stores as singletons in the module.
            val receiver = p1 as ModuleContext
            // Each of the three stores goes through the same steps. A BeanDefinition is built from
            // the root qualifier, the store's class, a BiSwitchFunction with codes 18, 19 or 20,
            // and the Singleton kind. It is declared on the receiver, added to eagerInstances when
            // createdAtStart is set, and then passed to OptionsRegistrar.
            val beanDefinition = BiSwitchFunction(18, 0.toByte())
            val qualifier = ScopeRegistry.rootQualifier
            val kind = DefinitionKind.Singleton
            val secondaryTypes = EmptyTypeList.instance
            val registry = ClassLookup.registry
            val scopeQualifier = registry.ref(ChatStore::class.java)
            val factory = DefinitionRegistrar.declare(BeanDefinition(qualifier, scopeQualifier, null, beanDefinition, kind, secondaryTypes), receiver)
            val eagerInstances = receiver.eagerInstances
            // createdAtStart is read once and decides eager creation for all three factories.
            val createdAtStart = receiver.createdAtStart
            if (createdAtStart) {
                eagerInstances.add(factory)
            }
            OptionsRegistrar(receiver, factory)
            val beanDefinition2 = BiSwitchFunction(19, 0.toByte())
            val scopeQualifier2 = registry.ref(UserStore::class.java)
            val factory2 = DefinitionRegistrar.declare(BeanDefinition(qualifier, scopeQualifier2, null, beanDefinition2, kind, secondaryTypes), receiver)
            if (createdAtStart) {
                eagerInstances.add(factory2)
            }
            OptionsRegistrar(receiver, factory2)
            val beanDefinition3 = BiSwitchFunction(20, 0.toByte())
            val scopeQualifier3 = registry.ref(RequestStore::class.java)
            val factory3 = DefinitionRegistrar.declare(BeanDefinition(qualifier, scopeQualifier3, null, beanDefinition3, kind, secondaryTypes), receiver)
            if (createdAtStart) {
                eagerInstances.add(factory3)
            }
            OptionsRegistrar(receiver, factory3)
            Unit
        }
        24 -> {
            val receiver = p1 as SqlDatabase
            // Same read-and-close pattern as branch 18, over chatId values in user_requests.
            val statement = receiver.prepare("SELECT DISTINCT chatId FROM user_requests")
            try {
                val result = ArrayList<String>()
                while (statement.step()) {
                    result.add(statement.getText(0))
                }
                result
            } finally {
                statement.close()
            }
        }
        25 -> {
            p1 as Layout.LayoutScope
            Unit
        }
        // Branches 26 and 27 wrap a Float, or an Int converted to Float, in Vector1f.
        26 -> Vector1f(p1 as Float)
        27 -> Vector1f((p1 as Int).toFloat())
        // toInt truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
        28 -> (p1 as Vector1f).value.toInt()
        else -> Vector1f((p1 as ColorSchemeKeys).value)
    }
}
