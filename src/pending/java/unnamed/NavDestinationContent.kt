/*
 * A composable three-argument lambda with two behaviours, chosen by the variant that the
 * constructor sets. Variant 0 hosts page content: it remembers a content holder and a host state,
 * resolves a view service when a config is given, keys a disposable effect on these values and
 * renders through HostLayout. Variant 1 draws a tinted full-size box around the navigation host.
 * It then compares the controller's current route with the screen named in the view state, and
 * navigates when they differ. Both variants read remembered slots in a fixed order and use the
 * shared state field.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.invalidApplier

import android.content.Intent
import android.view.View
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel

class NavDestinationContent : TriFunction {
    /**
     * 0 selects the page-content branch of invoke and 1 selects the navigation branch. The fields
     * first, second and third hold different types in each variant, and invoke casts them back.
     */
    val variant: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val state: MutableValue

    /**
     * Navigation variant: keeps the host, the view state and the graph. invoke sets state to each
     * entry scope it receives.
     */
    constructor(
        state: MutableValue,
        host: NavigationHost,
        viewState: MainScreenViewModel.MainScreenViewState,
        graph: NavigationGraph
    ) {
        variant = 1
        this.state = state
        first = host
        second = viewState
        third = graph
    }

    /**
     * Page-content variant: keeps the optional config, the base modifier and the content. state
     * reaches the content holder through a StateSetter.
     */
    constructor(config: ServiceConfig?, modifier: Modifier, content: PageContent, state: MutableValue) {
        variant = 0
        first = config
        second = modifier
        third = content
        this.state = state
    }

    /**
     * In both variants p1 is the scope and p2 is the composer. p3 carries change flags only in
     * variant 1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (variant == 0) {
            val config = first as ServiceConfig?
            var modifier = second as Modifier
            val content = third as PageContent
            val scope = p1 as HostScope
            val composer = p2 as ComposeContext
            val impl = composer as ComposeContextImpl
            // Each rememberedValue call reads the next remembered slot, so these calls must stay
            // in this order. EMPTY marks a slot not yet filled, so the holder is created once and
            // then reused.
            var remembered = impl.rememberedValue()
            if (remembered === ComposeSentinels.EMPTY) {
                remembered = ContentHolder(scope, StateSetter(state, 1))
                impl.updateRememberedValue(remembered)
            }
            val contentHolder = remembered as ContentHolder
            // The host state is built once around a provider for the holder remembered just above.
            var rememberedState = impl.rememberedValue()
            if (rememberedState === ComposeSentinels.EMPTY) {
                rememberedState = HostState(HolderProvider(contentHolder))
                impl.updateRememberedValue(rememberedState)
            }
            val hostState = rememberedState as HostState
            // Every path opens and closes its own replace group, so having or not having a config
            // changes which group is composed here.
            if (config != null) {
                impl.startReplaceGroup(1743490539)
                var service = config.service
                // The service is resolved in this order: the config's own service, then
                // ViewServices.current, then a service stored on the current view's tag.
                if (service == null) {
                    impl.startReplaceGroup(887527095)
                    service = ViewServices.current
                    if (service != null) {
                        impl.startReplaceGroup(1345554384)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1345603457)
                        val view = impl.consume(AndroidLocals.localView) as View
                        val viewChanged = impl.changed(view)
                        var cached = impl.rememberedValue()
                        // The lookup runs again only when the view changes or on first
                        // composition. Otherwise the remembered service is reused without reading
                        // the tag.
                        if (viewChanged || cached === ComposeSentinels.EMPTY) {
                            // Reuse the service stored on the view's tag, or create and store one
                            val tag = view.getTag(2131361960)
                            // A tag value of another type counts as absent and is overwritten by a
                            // new service.
                            val tagged = if (tag is ViewService) tag else null
                            if (tagged == null) {
                                cached = ViewServiceImpl(view)
                                view.setTag(2131361960, cached)
                            } else {
                                cached = tagged
                            }
                            impl.updateRememberedValue(cached)
                        }
                        service = cached as ViewService
                        impl.end(false)
                    }
                } else {
                    impl.startReplaceGroup(887526010)
                }
                impl.end(false)
                val keys = arrayOf<Any?>(config, contentHolder, hostState, service)
                // changed compares config by equality, while changedInstance compares the other
                // three by identity. Any change rebuilds the effect callback.
                val changed = impl.changed(config) or impl.changedInstance(contentHolder) or
                        impl.changedInstance(hostState) or impl.changedInstance(service)
                var effect = impl.rememberedValue()
                if (changed || effect === ComposeSentinels.EMPTY) {
                    val callback = ServiceEffectCallback(config, contentHolder, hostState, service, 2)
                    impl.updateRememberedValue(callback)
                    effect = callback
                }
                // disposableEffect receives all four values as its keys, together with the
                // remembered callback.
                Effects.disposableEffect(keys, effect as (Any?) -> Any?, impl)
                impl.end(false)
            } else {
                impl.startReplaceGroup(1744076749)
                impl.end(false)
            }
            // With a config, a ServiceConfigElement is appended after the caller's modifier chain.
            if (config != null) {
                val chained = modifier.then(ServiceConfigElement(config))
                if (chained != null) {
                    modifier = chained
                }
            }
            // The render lambda is rebuilt only when the holder or the content changes. Otherwise
            // the remembered lambda is passed to HostLayout.
            val contentChanged = impl.changed(contentHolder) or impl.changed(content)
            var render = impl.rememberedValue()
            if (contentChanged || render === ComposeSentinels.EMPTY) {
                render = ContentLambda(5, contentHolder, content)
                impl.updateRememberedValue(render)
            }
            HostLayout.render(hostState, modifier, render as (Any?, Any?) -> Any?, impl, 8, 0)
            return Unit
        }

        val host = first as NavigationHost
        val viewState = second as MainScreenViewModel.MainScreenViewState
        val graph = third as NavigationGraph
        val entryScope = p1 as EntryScope
        val composer = p2 as ComposeContext
        var flags = p3 as Int
        // When bits 2 and 4 are both clear, the caller did not report on the entry scope, so the
        // composer is asked: the bit is 4 if the scope changed and 2 if not.
        if ((flags and 6) == 0) {
            flags = flags or (if ((composer as ComposeContextImpl).changed(entryScope)) 4 else 2)
        }
        // 0x13 masks bits 1, 2 and 16. Example: flags 16 with an unchanged scope become 18, which
        // gives shouldRun false. If the scope changed, flags become 20; 20 masked with 0x13 gives
        // 16, so shouldRun is true.
        val shouldRun = (flags and 0x13) != 18
        val skipBit = flags and 1
        val impl = composer as ComposeContextImpl
        // shouldExecute receives both values. When it returns false, the whole body is skipped
        // through skipToGroupEnd.
        if (impl.shouldExecute(shouldRun, skipBit)) {
            // Every executed pass writes the current entry scope into the shared state.
            state.setValue(entryScope)
            // The background tint is a resource colour at alpha 0.15, drawn behind a fill-max-size
            // modifier. The draw block is rebuilt only when the colour value changes.
            val color = ColorSupport.withAlpha(ResourceSupport.colorResource(impl, 2131099716), 0.15f)
            val fillModifier = SizeModifiers.FILL_MAX_SIZE
            val colorChanged = impl.changedValue(color)
            var drawBlock = impl.rememberedValue()
            if (colorChanged || drawBlock === ComposeSentinels.EMPTY) {
                drawBlock = BackgroundDrawer(color, 1)
                impl.updateRememberedValue(drawBlock)
            }
            val background = ComposeSupport.drawBehind(fillModifier, drawBlock as (Any?) -> Any?)
            // The measure policy, the locals, the key hash and the materialized modifier are all
            // gathered before the layout node is emitted.
            val policy = BoxSupport.measurePolicy(Alignments.topStart, false)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val materialized = UiSupport.materializeModifier(impl, background)
            val nodeFactory = ComposeUiNode.Constructor
            // Emitting a node needs an applier. Without one, the composer reports the problem and
            // an exception ends the pass.
            if (impl.applier == null) {
                ComposeSupport.invalidApplier()
                throw NullPointerException()
            }
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below update it.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            // Each property is applied to the created or reused node in this order before the
            // node's child is composed.
            NodeUpdater.set(impl, policy, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(impl, locals, ComposeUiNode.SetResolvedCompositionLocals)
            NodeUpdater.set(impl, keyHash, ComposeUiNode.SetCompositeKeyHash)
            NodeUpdater.reconcile(impl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            NodeUpdater.set(impl, materialized, ComposeUiNode.SetModifier)
            // The navigation host is composed as the box's only child, and end(true) then closes
            // the node group.
            NavHostContent.render(host, graph, null, null, null, null, null, null, impl, 0)
            impl.end(true)
            // The current destination is read after the host is composed. A null destination
            // yields a null route, which never equals the screen name, so navigation runs.
            val current = host.controller.currentDestination()
            // Navigate only when the shown destination differs from the screen in the view state
            if ((if (current != null) current.details.route else null) != viewState.currentScreen.name) {
                val route = viewState.currentScreen.name
                val controller = host.controller
                // Without a graph, the failure helper receives a message and invoke returns null
                // instead of navigating.
                if (controller.graphOrNull == null) {
                    MessageFailures.fail(46, "Cannot navigate to ", route,
                            ". Navigation graph has not been set for NavController ", controller)
                    return null
                }
                val currentGraph = controller.graph()
                // The view state's screen name is looked up as a route in the current graph. When
                // nothing matches, the route and graph are reported and invoke returns without
                // navigating.
                val match = currentGraph.matchRoute(route, true, currentGraph)
                if (match == null) {
                    ErrorThrower.fail("Navigation destination that matches route " + route +
                            " cannot be found in the navigation graph ", controller.graphOrNull)
                    return null
                }
                val destination = match.destination
                // The matched destination's defaults are merged with the arguments taken from the
                // route. An empty bundle is used when the merge returns null.
                var bundle = destination.mergeDefaultArguments(match.arguments)
                if (bundle == null) {
                    bundle = UiSupport.createBundle(*arrayOf<Pair<String, Any?>>())
                }
                // A deep-link request is built from a URI formed from the destination's route. Its
                // uri, mime type and action are then copied onto a new Intent.
                val factory = DeepLinkRequest.Builder.factory
                val destinationRoute = destination.details.route
                val uri = UriSupport.parse(if (destinationRoute != null) "android-app://androidx.navigation/" + destinationRoute else "")
                val request = factory.fromUri(uri).build()
                val intent = Intent()
                intent.setDataAndType(request.uri, request.mimeType)
                intent.setAction(request.action)
                // The intent is put into the arguments under the controller's deep-link intent key
                // before navigate is called with the matched destination.
                bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                controller.navigate(destination, bundle, null)
            }
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }
}
