/*
 * Gathers unrelated static helpers in the companion of an abstract class. They cover character and
 * string checks, rounded-rectangle radius packing, an operand-class pass over a formula parse
 * tree, a Compose box layout, sentence wrapping, credential bundle and DOM error mapping,
 * encrypted workbook opening, and small Android compatibility shims. The only state the helpers
 * share is legacyApiAvailable, which setLayoutSuppressedCompat clears after the first
 * NoSuchMethodError so that later calls on old platforms skip the call. normalizeOperands recurses
 * over ParseNode children and passes a requested class and a flag down each level, so callers
 * start it at the root. The abstract instance part pairs a kind code with match, range and
 * capacity checks, response callbacks, and an execution that either verifies with reCAPTCHA or
 * calls executeWithToken, then chains continuations on the resulting task.
 */
package credential.support

import androidx.compose.ui.Modifier

import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.datastore.preferences.protobuf.g_2
import annotations.AnnotationSet
import box.BoxContent
import box.BoxPolicies
import box.BoxRestart
import callbacks.IndexedCallback
import com.google.android.gms.internal.firebase_auth_api.zzahs
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputEditText
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import common.RecaptchaConfigHolder
import common.TextHelpers
import compat.BundleApi34
import composable.ComposableBlock
import constraint.ConstraintSet
import credentialerrors.CredentialFailure
import credentialerrors.MissingRestoreCredentialException
import credentialparse.BundleParseException
import credentials.BundleCredential
import credentials.UnparsedCredential
import database.DatabaseWrapper
import descriptors.Declaration
import domerrors.DomFailure
import domexceptions.DomErrorKind
import encryption.EncryptionDescriptor
import errorfactory.DomFailureFactory
import errors.DocumentFormatException
import formula.AttributeToken
import formula.ControlToken
import formula.FunctionToken
import formula.IndexedFunctionToken
import formula.IntersectionToken
import formula.MemoryAreaToken
import formula.MemoryFunctionToken
import formula.PassThroughOperator
import formula.Token
import formula.UnionToken
import formula.ValueOperatorToken
import formulatree.ParseNode
import geometry.FloatRect
import geometry.RoundedBox
import holders.RefHolder
import keyboard.ImeController
import keyboardcompat.ImeControllerApi30
import layout.Alignments
import layout.ContentAlignment
import matching.MatchCandidate
import measure.LayoutNodes
import parcel.ResultPayload
import position.TreeCursor
import recaptchaflow.RecaptchaContinuation
import resolver.ResolverComponents
import resolver.ScopedTypeResolver
import resolver.TypeResolver
import responses.ServiceResponse
import runtime.ComposeContext
import runtime.ComposeSentinels
import shared.ConstraintPredicate
import shared.ContextLambda
import shared.CredentialData
import shared.DisplayLocals
import shared.ResourceLocals
import storage.DirectoryEntry
import taskflow.OperationContinuation
import typeparams.TypeParameterHolder
import typeresolution.ResolutionContext
import units.IntBounds
import units.ScreenDensity
import viewutils.LayoutSuppression
import java.io.IOException
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.BreakIterator
import java.util.Locale
import org.json.JSONObject

/**
 * Subclasses supply the checks, callbacks and token-based execution. kind is fixed at construction
 * and decides what toString prints.
 */
abstract class CredentialUtils(
    @JvmField
    val kind: Int
) {
    companion object {
        /**
         * Cleared once the layout suppression call turns out to be missing at runtime.
         */
        @JvmField
        var legacyApiAvailable = true

        /**
         * True when all four corners share one radius whose x and y parts are equal.
         */
        @JvmStatic
        fun isUniformCircular(rect: RoundedBox): Boolean {
            // The packed radius holds the x part in the high 32 bits and the y part in the low 32
            // bits, as createRoundedRectangle builds it. The comparisons are on raw bits, so
            // halves that are equal floats but differ in bits, such as 0.0 and -0.0, count as
            // different.
            val radius = rect.topLeftRadius
            return (radius ushr 32) == (radius and 0xFFFFFFFFL) &&
                    radius == rect.topRightRadius &&
                    radius == rect.bottomRightRadius &&
                    radius == rect.bottomLeftRadius
        }

        /**
         * Alternates characters, taking one from s first. Example: s = "ace" and t = "bd" give
         * "abcde", while s = "ab" and t = "abc" throw.
         */
        @JvmStatic
        fun interleave(s: String, t: String): String {
            // s must be as long as t or exactly one longer, so t may never be the longer string.
            if (s.length - t.length !in 0..1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val resultBuilder = StringBuilder(s.length + t.length)
            for (i in s.indices) {
                resultBuilder.append(s[i])
                // This check fails only on the last step when s is one longer, and the result then
                // ends with the last character of s.
                if (t.length > i) {
                    resultBuilder.append(t[i])
                }
            }
            return resultBuilder.toString()
        }

        /** Returns the position of the character among the Greek symbol variants, or -1. */
        @JvmStatic
        fun indexOfGreekSymbolVariant(c: Char): Int = arrayOf(1013, 977, 1008, 981, 1009, 982).indexOf(c.code)

        /**
         * These range checks are inclusive at both ends and compare a single UTF-16 code unit, so
         * a character outside the Basic Multilingual Plane, which arrives as surrogate halves,
         * never matches.
         */
        @JvmStatic
        fun isGreekCapital(c: Char) = c.code in 913..937

        @JvmStatic
        fun isLowerAsciiLetter(c: Char) = c.code in 97..122

        @JvmStatic
        fun isGreekLowercase(c: Char) = c.code in 945..969

        /**
         * Only ASCII digits pass, so other Unicode digits return false.
         */
        @JvmStatic
        fun isAsciiDigit(c: Char) = c.code in 48..57

        @JvmStatic
        fun isUpperAsciiLetter(c: Char) = c.code in 65..90

        /**
         * Each edge is rounded on its own with Math.round, which sends halves upward: a left of
         * 1.5 becomes 2 and a left of -1.5 becomes -1. The width can therefore change by one after
         * rounding.
         */
        @JvmStatic
        fun toRoundedRect(rect: FloatRect) = IntBounds(
            Math.round(rect.left),
            Math.round(rect.top),
            Math.round(rect.right),
            Math.round(rect.bottom)
        )

        @JvmStatic
        fun isNullOrEmpty(str: String?) = str == null || str.isEmpty()

        @JvmStatic
        fun setLayoutSuppressedCompat(parent: ViewGroup, suppressed: Boolean) {
            // From API 29 the call is made directly, with no catch around it.
            if (Build.VERSION.SDK_INT >= 29) {
                LayoutSuppression.suppress(parent, suppressed)
            } else if (legacyApiAvailable) {
                try {
                    LayoutSuppression.suppress(parent, suppressed)
                } catch (e: NoSuchMethodError) {
                    // Clearing the shared flag turns every later call below API 29 into a no-op,
                    // so a missing method costs just one failed attempt.
                    legacyApiAvailable = false
                }
            }
        }

        /**
         * Sets the operand class (0, 32 or 64) of every token in the tree below [node],
         * starting from the class the caller asks for.
         */
        @JvmStatic
        fun normalizeOperands(node: ParseNode, requestedSize: Byte, isParentC1: Boolean) {
            // This is a local copy, so the operator branch can promote a request of 0 to 32
            // without changing requestedSize.
            var modifiedRS = requestedSize
            val x = node.token
            val ch = node.children
            // A value-returning function whose parameters all take values keeps the requested class
            if (x is FunctionToken && x.returnClass == 32.toByte()) {
                // Arguments beyond the declared parameter list reuse the last declared class, so
                // argumentCount may exceed parameterClasses.size. With zero arguments the loop
                // never runs and the check passes.
                var allValueParams = true
                for (i in x.argumentCount - 1 downTo 0) {
                    val classes = x.parameterClasses
                    if ((if (i >= classes.size) classes[classes.size - 1] else classes[i]) != 32.toByte()) {
                        allValueParams = false
                        break
                    }
                }
                if (allValueParams) {
                    // Children are flagged only when the caller asked for class 64.
                    val childForceArray = requestedSize == 64.toByte()
                    for (child in ch) {
                        normalizeOperands(child, requestedSize, childForceArray)
                    }
                    // Example: a request of 32 with no flag gives 32, while a request of 64 or a
                    // flagged parent gives 64. The return below skips every later branch.
                    if (!isParentC1 && requestedSize != 64.toByte()) {
                        x.setOperandClass(32.toByte())
                    } else {
                        x.setOperandClass(64.toByte())
                    }
                    return
                }
            }

            // This is true only for an indexed function whose index is in the coerced set.
            val anyCoercable = x is IndexedFunctionToken &&
                    IndexedFunctionToken.coercedFunctions.contains(x.functionIndex)

            // Coerced functions are handled like the pass-through operators
            val operatorType: Token = if (anyCoercable) {
                PassThroughOperator.DEFAULT
            } else {
                x
            }
            if (operatorType is ValueOperatorToken ||
                operatorType is ControlToken ||
                operatorType is MemoryFunctionToken ||
                operatorType is MemoryAreaToken ||
                operatorType is UnionToken ||
                operatorType is IntersectionToken
            ) {
                // An operator asked for class 0 passes 32 down instead. The operator token itself
                // gets no class in this branch, and the flag passes through unchanged.
                if (modifiedRS == 0.toByte()) {
                    modifiedRS = 32
                }
                ch.forEach {
                    normalizeOperands(it, modifiedRS, isParentC1)
                }
            } else if (operatorType is FunctionToken) {
                // The return class, the request and the flag together choose the token's class,
                // and isChildC1 decides the flag that every argument receives.
                val type = operatorType.returnClass
                val isChildC1: Boolean
                // Under a flagged parent, the token becomes 64 unless it returns class 0 and 0 was
                // asked for, and only a class-32 return flags the arguments. Example: a return
                // class of 32 under a flagged parent sets 64 and flags all arguments.
                if (isParentC1) {
                    when (type) {
                        0.toByte() -> {
                            operatorType.setOperandClass(if (requestedSize == 0.toByte()) 0.toByte() else 64.toByte())
                            isChildC1 = false
                        }
                        32.toByte() -> {
                            operatorType.setOperandClass(64.toByte())
                            isChildC1 = true
                        }
                        64.toByte() -> {
                            operatorType.setOperandClass(64.toByte())
                            isChildC1 = false
                        }
                        else -> throw IllegalStateException(
                            TextHelpers.wrapValue(type.toInt(), "Unexpected operand class (", ")")
                        )
                    }
                } else if (type == requestedSize) {
                    // A request that equals the return class is kept as it is, and the arguments
                    // are not flagged.
                    operatorType.setOperandClass(type)
                    isChildC1 = false
                } else if (requestedSize == 0.toByte()) {
                    when (type) {
                        // With a request of 0, the token keeps its return class of 32 or 64. Any
                        // other return class throws, because a return class of 0 was already
                        // handled by the equality case.
                        32.toByte() -> operatorType.setOperandClass(32.toByte())
                        64.toByte() -> operatorType.setOperandClass(64.toByte())
                        else -> throw IllegalStateException(
                            TextHelpers.wrapValue(type.toInt(), "Unexpected operand class (", ")")
                        )
                    }
                    isChildC1 = false
                } else if (requestedSize == 32.toByte()) {
                    // A request of 32 with a different return class always gives 32.
                    operatorType.setOperandClass(32.toByte())
                    isChildC1 = false
                } else if (requestedSize == 64.toByte()) {
                    // With a request of 64, a return class of 0 stays 0, and a return class of 32
                    // becomes 64 and flags the arguments. A return of 64 was already handled by
                    // the equality case, so any other value throws.
                    when (type) {
                        0.toByte() -> {
                            operatorType.setOperandClass(0.toByte())
                            isChildC1 = false
                        }
                        32.toByte() -> {
                            operatorType.setOperandClass(64.toByte())
                            isChildC1 = true
                        }
                        else -> throw IllegalStateException(
                            TextHelpers.wrapValue(type.toInt(), "Unexpected operand class (", ")")
                        )
                    }
                } else {
                    // A request other than 0, 32 or 64 throws here.
                    throw IllegalStateException(
                        TextHelpers.wrapValue(requestedSize.toInt(), "Unexpected operand class (", ")")
                    )
                }
                for ((index, child) in ch.withIndex()) {
                    // Arguments past the declared parameters take the class of the last one
                    val classes = operatorType.parameterClasses
                    // Each argument is asked for its own parameter's class, not for the class this
                    // token received.
                    normalizeOperands(
                        child,
                        if (index >= classes.size) classes[classes.size - 1] else classes[index],
                        isChildC1
                    )
                }
            } else if (ch.isNotEmpty()) {
                // Only the parent attribute may carry children here, and those children are not
                // visited.
                if (operatorType !== AttributeToken.PARENT_ATTRIBUTE) {
                    throw IllegalStateException("Node should not have any children")
                }
            } else if (!operatorType.isClassless()) {
                // A leaf that is not classless gets its class from this table. A request of 0
                // gives the token's default class, or 0 under a flagged parent. A request of 32
                // gives 32, or 64 under a flagged parent. A request of 64 always gives 64.
                val defaultClass = operatorType.defaultOperandClass
                val newSize: Byte = when (requestedSize) {
                    0.toByte() -> if (!isParentC1) defaultClass else 0.toByte()
                    32.toByte() -> if (!isParentC1) 32.toByte() else 64.toByte()
                    64.toByte() -> 64.toByte()
                    else -> throw IllegalStateException(
                        TextHelpers.wrapValue(requestedSize.toInt(), "Unexpected operand class (", ")")
                    )
                }
                operatorType.setOperandClass(newSize)
            }
        }

        /**
         * Lays out [content] inside [modifier] with the content aligned to the top start.
         */
        @JvmStatic
        fun renderLayout(
            modifier: Modifier,
            contentAlignment: ContentAlignment,
            content: ComposableBlock,
            composer: ComposeContext,
            changed: Int
        ) {
            var alignment = contentAlignment
            // The restart group opened here is closed by endRestartGroup on both paths, and the
            // key must stay stable so the composer can match the group across recompositions.
            composer.startRestartGroup(380139498)
            // The dirty flags are built from changed and from whether modifier differs from the
            // previous composition.
            val dirty = (if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed) or 0x1b0
            // When the checks allow skipping, the body does not run and skipToGroupEnd is called
            // instead.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                alignment = Alignments.TOP_START
                val measurePolicy = BoxPolicies.measurePolicyFor(alignment, false)
                // The BoxContent is remembered, and it is rebuilt only when the measure policy
                // changes or nothing has been remembered yet.
                val policyChanged = composer.changed(measurePolicy)
                var remembered = composer.rememberedValue()
                if (policyChanged || remembered === ComposeSentinels.EMPTY) {
                    remembered = BoxContent(0, measurePolicy, content)
                    composer.updateRememberedValue(remembered)
                }
                LayoutNodes.emit(modifier, remembered as Function2<*, *, *>, composer, dirty and 0xe, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val finalAlignment = alignment
            // A null scope means nothing can restart this group. Otherwise BoxRestart reruns the
            // function with the same arguments and the alignment that was actually used.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BoxRestart(modifier, finalAlignment, content, changed, 0))
            }
        }

        @JvmStatic
        fun createRoundedRectangle(
            topStart: Float,
            topEnd: Float,
            bottomEnd: Float,
            bottomStart: Float,
            packedRadius: Long,
        ): RoundedBox {
            // Splits packedRadius into its x half (high 32 bits) and y half (low 32 bits), then
            // repacks them in the same layout. All four corners receive that one value, which is
            // the shape isUniformCircular checks for.
            val radius1 = Float.fromBits((packedRadius shr 32).toInt())
            val radius2 = Float.fromBits((packedRadius and 0xFFFFFFFFL).toInt())
            // Masking the low half stops its sign bit from filling the high half when the value is
            // widened to Long.
            val newRadius = (radius1.toRawBits().toLong() shl 32) or
                    (radius2.toRawBits().toLong() and 0xFFFFFFFFL)
            return RoundedBox(
                topStart,
                topEnd,
                bottomEnd,
                bottomStart,
                newRadius,
                newRadius,
                newRadius,
                newRadius,
            )
        }

        @JvmStatic
        fun TextInputEditText.requestFocusAndShowKeyboard() {
            requestFocus()

            // API 30 and later get ImeControllerApi30 with its view set to this field. Older
            // versions use ImeController.
            val inputMethodManager: ImeController =
                if (Build.VERSION.SDK_INT >= 30) {
                    ImeControllerApi30(this, 2).also { it.view = this }
                } else {
                    ImeController(this, 2)
                }
            // Request to show the keyboard
            inputMethodManager.show()
        }

        /**
         * Counts the position and the parents above it, at most four in all, for which the
         * constraints hold.
         */
        @JvmStatic
        fun countConsecutiveValid(pos: TreeCursor, constraints: ConstraintSet): Int {
            var current = pos
            // Only a cursor whose index is -1 is accepted. Any other cursor throws
            // DocumentFormatException with an empty message.
            if (current.index != -1) {
                throw DocumentFormatException("", 0)
            }
            val predicate = ConstraintPredicate(constraints, 17)
            // The result is 1 plus the number of climbs. A climb happens when the predicate holds
            // on the current node and a parent exists, and the loop stops after the fourth climb.
            // So the result runs from 1 to 5: it is 1 when the predicate fails on pos, and 5 when
            // it holds on pos and on three parents that all exist.
            var count = 1
            while (predicate.invoke(current) as Boolean) {
                current = current.parent() ?: break
                if (++count > 4) {
                    break
                }
            }
            return count
        }

        /**
         * Takes the ceiling first, so 2.1 gives 3 and -2.7 gives -2. The final Math.round only
         * turns the whole-valued float into an Int.
         */
        @JvmStatic
        fun roundUp(
            value: Float
        ) = Math.round(Math.ceil(value.toDouble()).toFloat())

        @JvmStatic
        fun ResolutionContext.createAnnotatedType(
            containingDeclaration: Declaration,
            typeParameterOwner: TypeParameterHolder? = null
        ): ResolutionContext {
            // Annotations are built on first access with LazyThreadSafetyMode.NONE, which does no
            // locking, so that first read should come from a single thread.
            val annotations = lazy(LazyThreadSafetyMode.NONE, ContextLambda(13, this, containingDeclaration))
            val tag = components as ResolverComponents
            // With an owner, a ScopedTypeResolver built from this context, the declaration and the
            // owner resolves types. Without an owner, the existing resolver is reused.
            val referenceOrRegularType: TypeResolver = if (typeParameterOwner != null) {
                ScopedTypeResolver(this, containingDeclaration, typeParameterOwner, 0)
            } else {
                typeResolver as TypeResolver
            }
            return ResolutionContext(tag, referenceOrRegularType, annotations)
        }

        @JvmStatic
        fun wrapTextBySentence(text: String, maxCharsPerLine: Int, locale: Locale): List<String> {
            // A text that already fits is returned whole as one element, even when it holds
            // several sentences.
            if (text.length <= maxCharsPerLine) {
                return listOf(text)
            }
            // Sentence boundaries come from the locale's BreakIterator. Each piece is trimmed, and
            // blank pieces are dropped.
            val iterator = BreakIterator.getSentenceInstance(locale).apply { this.setText(text) }
            var start = iterator.first()
            var end = iterator.next()
            val sentences = mutableListOf<String>()
            while (end != BreakIterator.DONE) {
                val sentence = text.substring(start, end).trim()
                if (sentence.isNotEmpty()) {
                    sentences.add(sentence)
                }
                start = end
                end = iterator.next()
            }
            val lines = mutableListOf<StringBuilder>()
            var currentLine = StringBuilder()
            sentences.forEach { sentence ->
                val separator = if (currentLine.isEmpty()) "" else " "
                // Sentences are packed greedily. Example: with a limit of 20, "Hi there." (9
                // characters) and "Bye now." (8 characters) fit on one line as 9 + 1 + 8 = 18.
                if (currentLine.length + separator.length + sentence.length <= maxCharsPerLine) {
                    currentLine.append(separator).append(sentence)
                } else {
                    // A sentence longer than the limit is never split. It starts a line of its
                    // own, and that line exceeds maxCharsPerLine.
                    if (currentLine.isNotEmpty()) {
                        lines.add(currentLine)
                        currentLine = StringBuilder()
                    }
                    currentLine.append(sentence)
                }
            }
            // Flushes the last line, which no sentence pushed out.
            if (currentLine.isNotEmpty()) {
                lines.add(currentLine)
                currentLine = StringBuilder()
            }
            return lines.map { it.toString() }
        }

        @JvmStatic
        fun ResolutionContext.withAdditionalAnnotations(
            additionalAnnotations: AnnotationSet
        ): ResolutionContext =
            if (additionalAnnotations.isEmpty()) this
            else ResolutionContext(
                components as ResolverComponents,
                typeResolver as TypeResolver,
                lazy(LazyThreadSafetyMode.NONE, ContextLambda(14, this, additionalAnnotations))
            )

        /**
         * Builds the credential of the given type from its bundle. Types whose data cannot be
         * parsed give an [UnparsedCredential].
         */
        @JvmStatic
        fun getCredentialFromBundle(
            data: Bundle,
            type: String
        ): CredentialData {
            // Only BundleParseException becomes an UnparsedCredential here; every other exception
            // reaches the caller.
            return try {
                when (type) {
                    "androidx.credentials.TYPE_DIGITAL_CREDENTIAL" -> try {
                        // A missing key fails the !!. Like empty or invalid JSON, that failure is
                        // caught below and rethrown as BundleParseException, so the result is an
                        // UnparsedCredential.
                        val requestJson = data.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")!!
                        val credential = BundleCredential("androidx.credentials.TYPE_DIGITAL_CREDENTIAL", data)
                        if (requestJson.isNotEmpty()) {
                            try {
                                // The JSON is parsed only to validate it. The credential keeps the
                                // whole bundle.
                                JSONObject(requestJson)
                                return credential
                            } catch (e: Exception) {
                                // Not valid JSON
                            }
                        }
                        throw IllegalArgumentException("credentialJson must not be empty, and must be a valid JSON")
                    } catch (e: Exception) {
                        throw BundleParseException()
                    }

                    "androidx.credentials.TYPE_RESTORE_CREDENTIAL" -> {
                        // This branch has no inner catch. A missing response throws
                        // MissingRestoreCredentialException, and empty or invalid JSON throws
                        // IllegalArgumentException; both reach the caller.
                        val restoreCredentialResponse = data.getString(
                            "androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE"
                        ) ?: throw MissingRestoreCredentialException(
                            "The device does not contain a restore credential."
                        )
                        val credential = BundleCredential("androidx.credentials.TYPE_RESTORE_CREDENTIAL", data)
                        if (restoreCredentialResponse.isNotEmpty()) {
                            try {
                                JSONObject(restoreCredentialResponse)
                                return credential
                            } catch (e: Exception) {
                                // Not valid JSON
                            }
                        }
                        throw IllegalArgumentException(
                            "authenticationResponseJson must not be empty, and must be a valid JSON"
                        )
                    }

                    "android.credentials.TYPE_PASSWORD_CREDENTIAL" -> try {
                        val id = data.getString("androidx.credentials.BUNDLE_KEY_ID")
                        val password = data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD")
                        // A missing id ends in BundleParseException through checkNotNull. The id
                        // value itself is not stored; only the password and the bundle are.
                        checkNotNull(id)
                        return BundleCredential(password!!, data, 1)
                    } catch (e: Exception) {
                        throw BundleParseException()
                    }

                    "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" -> try {
                        // The response is not checked as JSON here. Only a missing response gives
                        // an UnparsedCredential.
                        val response = data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON")
                        return BundleCredential(response!!, data, 2)
                    } catch (e: Exception) {
                        throw BundleParseException()
                    }

                    else -> throw BundleParseException()
                }
            } catch (e: BundleParseException) {
                // Falls back to keeping the type and the raw bundle, so an unknown type never
                // throws.
                UnparsedCredential(type, data)
            }
        }

        /**
         * Maps a DOM exception type to its credential error; unknown types keep the raw type.
         */
        @JvmStatic
        fun fromDomException(
            type: String, exceptionMessage: String?
        ): CredentialFailure {
            try {
                // errorText is built once, with the same kind as the unknown-error entry, and
                // passed to every build call.
                val errorText = DomFailure(DomErrorKind(26), null)
                // Each known type string maps to a DomErrorKind, some by number and some by their
                // own type string. Any other string goes to the catch.
                val error: Exception = when (type) {
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(0), exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(1),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(
                            "androidx.credentials.TYPE_DATA_CLONE_ERROR"
                        ),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(3),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(4),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(
                            "androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR"
                        ),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(
                            "androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR"
                        ),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(
                            "androidx.credentials.TYPE_INVALID_CHARACTER_ERROR"
                        ),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(
                            "androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR"
                        ),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(
                            "androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR"
                        ),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(10),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(
                            "androidx.credentials.TYPE_NAMESPACE_ERROR"
                        ),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(12),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(
                            "androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR"
                        ),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(14),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(
                            "androidx.credentials.TYPE_NOT_FOUND_ERROR"
                        ),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(16),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(17),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(
                            "androidx.credentials.TYPE_OPERATION_ERROR"
                        ),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(
                            "androidx.credentials.TYPE_OPT_OUT_ERROR"
                        ),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(
                            "androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR"
                        ),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(
                            "androidx.credentials.TYPE_READ_ONLY_ERROR"
                        ),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(22),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(
                            "androidx.credentials.TYPE_SYNTAX_ERROR"
                        ),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(24),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(
                            "androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR"
                        ),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(26),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" -> DomFailureFactory.build(
                        DomErrorKind("androidx.credentials.TYPE_VERSION_ERROR"),
                        exceptionMessage, errorText
                    )

                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" -> DomFailureFactory.build(
                        DomErrorKind(
                            "androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR"
                        ),
                        exceptionMessage, errorText
                    )

                    else -> throw BundleParseException()
                }
                return error as CredentialFailure
            } catch (e: BundleParseException) {
                // An unrecognised type yields a DomFailure that carries the message and the raw
                // type.
                return DomFailure(exceptionMessage, type)
            }
        }

        /**
         * Returns the dimension resource divided by the current density.
         */
        @JvmStatic
        fun getDimensionRelative(i: Int, composer: ComposeContext): Float {
            // Density and resources come from composition locals, so this must run inside a
            // composition. Example: a 48 px dimension at a scale of 2 gives 24.
            val density = composer.consume(DisplayLocals.density) as ScreenDensity
            val resources = composer.consume(ResourceLocals.resources) as Resources
            return resources.getDimension(i) / density.scale()
        }

        /**
         * Escapes the bytes as the body of a C-style string literal.
         */
        @JvmStatic
        fun escapeBytes(byteString: g_2): String {
            // The capacity starts at the byte count, and escapes make the output longer.
            val out: StringBuilder = StringBuilder(byteString.size())
            for (i in 0 until byteString.size()) {
                val ch = byteString.b(i)
                // Named control bytes get their short escapes. Quote, apostrophe and backslash are
                // escaped too, so the result can sit inside either kind of quotes.
                when (ch) {
                    '\b'.code.toByte() -> out.append("\\b")
                    '\n'.code.toByte() -> out.append("\\n")
                    '\r'.code.toByte() -> out.append("\\r")
                    '\t'.code.toByte() -> out.append("\\t")
                    11.toByte() ->
                        out.append("\\v")
                    12.toByte() ->
                        out.append("\\f")
                    7.toByte() ->
                        out.append("\\a")
                    '"'.code.toByte() -> out.append("\\\"")
                    39.toByte() -> out.append("\\'")
                    '\\'.code.toByte() -> out.append("\\\\")
                    else -> {
                        // Bytes are signed, so every value from 128 upward is negative and takes
                        // the octal path along with the remaining control bytes.
                        if (ch >= 32 && ch < 127) {
                            out.append(ch.toInt().toChar())
                        } else {
                            // Other bytes are written as three octal digits
                            out.append('\\')
                            // Example: byte 27 gives \033 and byte -1 gives \377. The first digit
                            // is masked to two bits, so sign extension never leaks into it.
                            out.append(((ch.toInt() ushr 6 and 0x3).toChar().code + '0'.code).toChar())
                            out.append(((ch.toInt() ushr 3 and 0x7).toChar().code + '0'.code).toChar())
                            out.append(((ch.toInt() and 0x7).toChar().code + '0'.code).toChar())
                        }
                    }
                }
            }
            return out.toString()
        }

        @JvmStatic
        suspend fun callAndAwait(
            sender: RequestSender,
            m: String
        ) {
            sender.send(m, IndexedCallback(17))
        }

        /**
         * Returns the workbook stream of the document, decrypting it with the default password
         * when the document is encrypted.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openWorkbookStream(document: DirectoryEntry): InputStream {
            // A Package entry is returned as it is, with no decryption.
            if (document.hasEntry("Package")) {
                return document.openEntry("Package")
            }

            // A null decryptor means the document's encryption is not supported.
            val decryptor = EncryptionDescriptor(document).decryptor
                ?: throw DocumentFormatException("Unsupported version", 0)
            try {
                // Only the built-in default password is tried, so a document protected by any
                // other password is rejected with DocumentFormatException.
                if (!decryptor.verifyPassword("VelvetSweatshop")) {
                    throw DocumentFormatException("The supplied spreadsheet is protected, but no password was supplied", 0)
                }
                return decryptor.openStream(document)
            } catch (e: GeneralSecurityException) {
                // Security failures while verifying or opening surface as IOException, which
                // matches the declared throws.
                throw IOException(e)
            }
        }

        /**
         * Climbs n - 1 levels above pos, then returns the first node from there upwards that
         * has a value.
         */
        @JvmStatic
        fun findAncestorWithValue(pos: TreeCursor, n: Int): TreeCursor? {
            var node = pos
            // For n of 1 or less, no climb happens and the search starts at pos. Running out of
            // parents during the climb returns null. Example: n = 3 climbs two levels.
            for (i in 0 until n - 1) {
                node = node.parent() ?: return null
            }
            var current: TreeCursor? = node
            while (current != null) {
                // The starting node is checked before its parents.
                if (current.value() != null) {
                    return current
                }
                current = current.parent()
            }
            return null
        }

        /**
         * Gets an instance of MD5 [MessageDigest].
         *
         * @throws RuntimeException if MD5 algorithm is not available
         */
        @JvmStatic
        fun createMd5Digest(): MessageDigest =
            try {
                // getInstance returns a new digest on each call, so callers never share its state.
                MessageDigest.getInstance("MD5")
            } catch (unexpected: NoSuchAlgorithmException) {
                // The checked exception is wrapped and becomes unchecked.
                throw RuntimeException(unexpected)
            }

        @JvmStatic
        fun getParcelableCompat(bundle: Bundle, key: String): Any? =
            if (Build.VERSION.SDK_INT >= 34) {
                BundleApi34.getParcelable(bundle, key)
            } else {
                @Suppress("DEPRECATION") (bundle.getParcelable<Parcelable>(key) as? ResultPayload)
            }

        @JvmStatic
        fun getCachedDatabase(refHolder: RefHolder, sqLiteDatabase: SQLiteDatabase): DatabaseWrapper =
            (refHolder.value as DatabaseWrapper?)?.takeIf { it.database == sqLiteDatabase }
                ?: DatabaseWrapper(sqLiteDatabase).also {
                    refHolder.value = it
                }
    }

    abstract fun accepts(candidate: MatchCandidate): Boolean

    /**
     * Only kind 16 uses typeName. Every other kind falls back to the default Any.toString.
     */
    override fun toString() = if (kind == 16) {
        typeName()
    } else {
        super.toString()
    }

    /** Name that [toString] returns when [kind] is 16. */
    abstract fun typeName(): String

    abstract fun isRangeSatisfied(start: Int, width: Int, size: Int, partitions: LongArray, offsets: LongArray): Boolean

    /**
     * Does nothing by default.
     */
    open fun onCleared() {
    }

    abstract fun isTotalSatisfied(
        i: Int,
        j: Int,
        partitions: LongArray,
        offsets: LongArray,
        totalShareSize: Long
    ): Boolean

    abstract fun getCapacity(): Int

    abstract fun onResponse(actual: ServiceResponse)

    /**
     * @param throwable the error that occurred
     */
    abstract fun onError(throwable: Throwable)

    /**
     * Runs the operation, verifying with reCAPTCHA first when it is enabled for the
     * email and password provider.
     */
    open fun executeWithRecaptcha(auth: FirebaseAuth, identifier: String, action: RecaptchaAction): Task<*> {
        // retry holds this operation, and it is built before branching because both paths chain
        // it.
        val retry = OperationContinuation()
        retry.operation = this
        // The holder is read from auth under auth's monitor. A null holder skips the reCAPTCHA
        // path.
        val helper: RecaptchaConfigHolder? = synchronized(auth) { auth.j }
        if (helper != null) {
            // The config is read under the holder's lock, and a missing config counts as disabled.
            val enabled = synchronized(helper.lock) {
                val config = helper.config as zzahs?
                config != null && config.zzc("EMAIL_PASSWORD_PROVIDER")
            }
            if (enabled) {
                val task = helper.verifyWithRecaptcha(identifier, false, action)
                val fallback = RecaptchaContinuation(identifier, helper, action, retry)
                // Verification runs first, then retry, then fallback, each continuation starting
                // once the previous task completes.
                return task.continueWithTask(retry).continueWithTask(fallback)
            }
        }
        // Without reCAPTCHA, the operation runs with a null token, and fallback receives action,
        // auth, identifier and retry before it is chained on that task.
        val task = executeWithToken(null)
        val fallback = RecaptchaContinuation(0, false)
        fallback.action = action
        fallback.auth = auth
        fallback.identifier = identifier
        fallback.nextContinuation = retry
        return task.continueWithTask(fallback)
    }

    abstract fun executeWithToken(token: String?): Task<Any?>
}
