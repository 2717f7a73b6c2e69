/*
 * A callback whose integer mode drives one of three chat text actions: building a text layout
 * result, setting the pending session's text, or setting the session's flag. Mode 0 builds a
 * TextLayout from the view model's paragraphBuilder and adds it to a caller-supplied list. Mode 1
 * either updates the existing pendingSession and its paragraph, or creates a session with a fresh
 * paragraph. Modes 1 and 2 then call bump, emitState and trackInteraction in that order. Inputs
 * are cast unchecked, so each mode needs its matching input type.
 */
package unnamed

class ChatSessionHandler(
    private val viewModel: ChatViewModel,
    private val mode: Int,
) : Function1<Any?, Boolean> {

    override fun invoke(input: Any?): Boolean {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = input as MutableList<Any>
                val paragraphBuilder = viewModel.paragraphBuilder
                val fontFamily = viewModel.fontFamily
                // Falls back to ColorValue.Unspecified when there is no override color, so the
                // style always has a color.
                val color = viewModel.overrideColor?.color() ?: ColorValue.Unspecified
                val style = fontFamily.copy(color)
                val layoutDirection = paragraphBuilder.layoutDirection
                var layoutResult: TextLayout? = null
                // A layout is built only when layout direction, density, paragraph and intrinsics
                // are all present; if any is missing, the branch returns false.
                if (layoutDirection != null) {
                    val density = paragraphBuilder.density
                    if (density != null) {
                        val text = AnnotatedText(paragraphBuilder.text)
                        if (paragraphBuilder.paragraph != null && paragraphBuilder.paragraphIntrinsics != null) {
                            // The same masked constraints feed both the layout spec and the
                            // multi-line paragraph, so the two agree.
                            val constraints = paragraphBuilder.lastConstraints and 0x1fffffffcL.inv()
                            layoutResult = TextLayout(
                                TextLayoutSpec(
                                    text,
                                    style,
                                    EmptyItemList,
                                    paragraphBuilder.overflow,
                                    paragraphBuilder.softWrap,
                                    paragraphBuilder.maxLines,
                                    density,
                                    layoutDirection,
                                    paragraphBuilder.fontFamilyResolver,
                                    constraints,
                                ),
                                MultiLineParagraph(
                                    ParagraphMetrics(text, style, EmptyItemList, density, paragraphBuilder.fontFamilyResolver),
                                    constraints,
                                    paragraphBuilder.overflow,
                                    paragraphBuilder.maxLines,
                                ),
                                paragraphBuilder.layoutSize,
                            )
                        }
                    }
                }
                if (layoutResult != null) {
                    list.add(layoutResult)
                    return true
                } else {
                    return false
                }
            }
            1 -> {
                val textValue = (input as AnnotatedText).text
                val session = viewModel.pendingSession

                if (session != null) {
                    // Identical text is ignored, so repeating the same input does not relayout the
                    // paragraph.
                    if (textValue != session.text()) {
                        session.setText(textValue)
                        val paragraph = session.paragraph()
                        if (paragraph != null) {
                            paragraph.text = textValue
                            // Every style setting is copied again from the view model, so the
                            // paragraph also picks up any setting that changed since it was built.
                            paragraph.fontFamily = viewModel.fontFamily
                            paragraph.fontFamilyResolver = viewModel.fontFamilyResolver
                            paragraph.maxLines = viewModel.maxLines
                            paragraph.softWrap = viewModel.softWrap
                            paragraph.overflow = viewModel.overflow
                            paragraph.minLines = viewModel.minLines
                            // The infix calls run left to right, so the old bits are shifted by
                            // two before LayoutMark.DEFAULT is ORed in; invalidate then requests a
                            // fresh layout.
                            paragraph.stateBits = paragraph.stateBits shl 2 or LayoutMark.DEFAULT
                            paragraph.invalidate()
                        }
                    }
                } else {
                    // The new paragraph is attached to the density of the current paragraphBuilder
                    // before it is stored in the session.
                    val newSession = ChatViewModel.SessionBuilder(viewModel.sessionSource, textValue)
                    val newParagraph = ParagraphBuilder(
                        text = textValue,
                        fontFamily = viewModel.fontFamily,
                        fontFamilyResolver = viewModel.fontFamilyResolver,
                        maxLines = viewModel.maxLines,
                        softWrap = viewModel.softWrap,
                        overflow = viewModel.overflow,
                        minLines = viewModel.minLines
                    )
                    newParagraph.attach(viewModel.paragraphBuilder.density)
                    newSession.setParagraph(newParagraph)
                    viewModel.pendingSession = newSession
                }

                // These notifications run even when the text was unchanged.
                viewModel.bump()
                viewModel.emitState()
                viewModel.trackInteraction()
                return true
            }
            else -> {
                // Sets the session flag and notifies observers; it returns false without a pending
                // session.
                val value = input as Boolean
                val session = viewModel.pendingSession
                return if (session != null) {
                    session.setFlag(value)
                    viewModel.bump()
                    viewModel.emitState()
                    viewModel.trackInteraction()
                    true
                } else {
                    false
                }
            }
        }
    }
}
