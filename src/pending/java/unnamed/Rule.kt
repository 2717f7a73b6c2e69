/*
 * Sealed set of rules that check whether a FunctionInfo has a receiver. Each rule carries a fixed
 * description, and describe delegates to UiHelpers for its message.
 */
package unnamed

internal sealed class Rule(final override val description: String) : RuleDescriptor {

    final override fun describe(function: FunctionInfo): String = UiHelpers.describeIfUnavailable(this, function)

    object MemberFunctionRule : Rule("must be a member function") {
        // Extension functions with no dispatch receiver fail this rule.
        override fun matches(function: FunctionInfo): Boolean = function.dispatchReceiver != null
    }

    object MemberOrExtensionRule : Rule("must be a member or an extension function") {
        override fun matches(function: FunctionInfo): Boolean =
            function.dispatchReceiver != null || function.extensionReceiver != null
    }
}
