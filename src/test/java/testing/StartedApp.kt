package testing

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.startup.InitializationProvider
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.cyridex.chat.ChatApp
import com.cyridex.chat.MainActivity
import com.cyridex.chat.R
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.interaction.InteractionListBottomSheetFragment
import com.cyridex.feature_chat.service.ChatForegroundService
import java.io.File
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import storage.KeyValueStorage
import unnamed.PreferenceKey

/**
 * The app as its jobs' tests start it: Robolectric has run the manifest's ChatApp; the stand-in
 * server is up and backend.url points the app's servers at it; then the launcher activity starts.
 * [intent] is what MainActivity is started with instead of the launcher's (a widget's or a notification's).
 * With [onboarded] the splash screen finds onboarding finished and routes on to the main screen.
 * A test that uses it stops Koin after it (`stopKoin()`).
 */
class StartedApp private constructor(val controller: ActivityController<out Activity>) {
    val activity: MainActivity get() = controller.get() as MainActivity
    val navHost: NavHostFragment get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    /** Every fragment that is added now, nested ones included (the main screen's tabs, sheets). */
    fun fragments(): List<Fragment> {
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager)
    }

    /** What Android does when the chat binds its service: the service is created and hands its binder; its starts wait for the test. */
    fun bindChatService(): ServiceController<ChatForegroundService> {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(ChatForegroundService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ChatForegroundService::class.java), service.get().onBind(Intent()))
        return service
    }

    /** Long-presses the latest message of the chat [screen] (its last answer) and picks [title] in the long-press sheet. */
    fun chooseForLastMessage(screen: View, title: String) {
        // The message field takes a long press too; the messages stand above it.
        screen.semanticsNodes().last { it.config.contains(SemanticsActions.OnLongClick) && !it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        val sheet = await<InteractionListBottomSheetFragment>().requireDialog().window!!.decorView
        idleUntil { title in sheet.composeTexts() }
        sheet.clickText(title)
        idleUntil { fragment<InteractionListBottomSheetFragment>() == null }
    }

    inline fun <reified T : Fragment> fragment(): T? = fragments().filterIsInstance<T>().lastOrNull { it.isAdded }

    /** Waits until a fragment of type [T] is resumed with its view, and returns it. */
    inline fun <reified T : Fragment> await(seconds: Int = 15): T {
        idleUntil(seconds) { fragment<T>()?.let { it.isResumed && it.view != null } == true }
        return fragment<T>() ?: throw AssertionError("${T::class.java.simpleName} is not shown; shown: ${fragments().map { it.javaClass.simpleName }}")
    }

    /** Answers the gallery that the app has just opened with a [width]×[height] JPEG picture. */
    fun pickFromGallery(width: Int, height: Int) {
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val gallery = shadowOf(activity).nextStartedActivityForResult
        check(gallery.intent.action == Intent.ACTION_GET_CONTENT) { "not the gallery: ${gallery.intent}" }
        val picture = File(activity.cacheDir, "picked.jpg")
        picture.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    companion object {
        fun start(onboarded: Boolean = true, intent: Intent? = null): StartedApp {
            val app = RuntimeEnvironment.getApplication()
            check(app is ChatApp)
            BackendServer.start()
            // What Android does for the app before ChatApp.onCreate and Robolectric does not (its issue 8461):
            // the manifest's androidx.startup provider starts the process lifecycle, which the billing
            // client and the app's start observe.
            Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
            // Crashlytics ends the process on an uncaught exception, as on a device; print it first.
            val crash = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, error -> error.printStackTrace(); crash?.uncaughtException(thread, error) }
            if (onboarded) {
                GlobalContext.get().get<KeyValueStorage>().putBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN, true)
            }
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
            val started = StartedApp(Robolectric.buildActivity(activityClass, intent ?: launch).setup())
            idleUntil(2) { false }
            return started
        }
    }
}

/** The Compose semantics nodes under [view] (merged, as a user sees them). */
fun View.semanticsNodes(): List<SemanticsNode> {
    val roots = generateSequence(listOf(this)) { views ->
        views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null }
    }.flatten().filterIsInstance<ViewRootForTest>()
    return roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.toList()
}

/** The first view under [this] whose text contains [text] (views, not Compose). */
fun View.findText(text: String): View? =
    ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

/** The texts that Compose screens under [view] show. */
fun View.composeTexts(): List<String> =
    semanticsNodes().flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

/** The TextViews under [view], the Android views inside its Compose screens included (a chat answer's markdown is one). */
fun View.textViews(): List<TextView> =
    if (this is TextView) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).textViews() } }.orEmpty()

/** Clicks the Compose node under [view] that shows [text]. */
fun View.clickText(text: String) {
    val node = semanticsNodes().firstOrNull { n ->
        n.config.contains(SemanticsActions.OnClick) && n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text }
    } ?: throw AssertionError("no clickable \"$text\" among ${composeTexts()}")
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Waits until the chat greets and takes its controls' actions: its effects run from its first
 * frames (the start effect asks for the focus). Under Robolectric a later test's screen whose first
 * frame already greets may start them only with its next frame, which a keystroke brings.
 */
fun ChatFragment.awaitReady() {
    fun type(text: String) = requireView().semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    idleUntil { "Hello! How can I help you?" in requireView().composeTexts() }
    idleUntil { focusTrigger.value > 0 || false.also { type(" "); type("") } }
    idleUntil(1) { false }
}

/** Taps the control under the chat [screen] that [description] names (a message row's button), bringing its item into the list's window. */
fun StartedApp.tap(screen: View, description: String) {
    fun node() = screen.semanticsNodes().firstOrNull { n ->
        n.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.contains(description) && !n.config.contains(SemanticsProperties.Disabled)
    }
    // An ad or the follow-ups around the answer can push its row out of the list's window: the
    // list shows one item after another from its end, laid out as a frame does, until the row shows.
    var index = fragment<ChatFragment>()!!.viewModel.viewState.value.items.size
    idleUntil {
        node() != null || false.also {
            index = (index - 1).coerceAtLeast(0)
            // (The list refuses an index that it has not laid out yet: the next round tries again.)
            screen.semanticsNodes().firstOrNull { it.config.contains(SemanticsActions.ScrollToIndex) }?.let { runCatching { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(index) } }
            layOut()
        }
    }
    node()!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [text] into the Compose text field under [view] (a chat's input) and clicks Send once it is enabled. */
fun View.typeAndSend(text: String) {
    semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    idleUntil { semanticsNodes().any { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Send" } && !n.config.contains(SemanticsProperties.Disabled) } }
    clickText("Send")
}

/** A test's own sign-in: [userId] is signed in to the web API (its access token is stored). */
fun signIn(userId: String) {
    val payload = android.util.Base64.encodeToString("{\"sub\":\"$userId\"}".toByteArray(), android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP)
    GlobalContext.get().get<KeyValueStorage>().putString(PreferenceKey.WEB_API_JWT_TOKEN, "h.$payload.s")
}

/** A test's own grant: [userId] is signed in to the web API and holds an active subscription on the billing backend. */
fun subscribe(userId: String) {
    signIn(userId)
    backend.BillingRoutes.grant(userId, "web", "active", "month")
}

/** Clicks the view under [this] (a dashboard tile) that shows [text], through its clickable parent. */
fun StartedApp.clickTile(text: String) {
    fun View.find(): View? = if (this is android.widget.TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find() } }
    idleUntil(30) { layOut(); activity.window.decorView.find() != null }
    generateSequence(activity.window.decorView.find()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}

/** The settings screen's view, opened by the main screen's settings button, once its rows show. */
fun StartedApp.openSettings(): View {
    val main = await<com.cyridex.feature_main_screen.presentation.MainScreenFragment>()
    idleUntil { "Settings" in main.requireView().composeTexts() }
    main.requireView().clickText("Settings")
    val view = await<com.cyridex.feature_settings.presentation.SettingsFragment>().requireView()
    idleUntil { "Rate us" in view.composeTexts() }
    return view
}

/** The web view under [this] (a paywall page's). */
fun View.webView(): android.webkit.WebView? =
    this as? android.webkit.WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

/** What a page does when it opens [url]: its web view client decides (true: the app took the link). */
fun android.webkit.WebView.openLink(url: String): Boolean {
    val request = object : android.webkit.WebResourceRequest {
        override fun getUrl(): android.net.Uri = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
    return org.robolectric.Shadows.shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, request)
}

/** Signs [email] in on the sign-in screen that shows: Continue mails a code, which the code sheet takes. */
fun StartedApp.signInByMailedCode(email: String) {
    val auth = await<com.cyridex.feature_auth.presentation.auth.AuthFragment>().requireView()
    idleUntil { "Continue with Google" in auth.composeTexts() }
    auth.semanticsNodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(email))
    idleUntil(1) { false }
    auth.clickText("Continue")
    val sheet = await<com.cyridex.feature_auth.presentation.verification.VerificationCodeBottomSheet>()
    idleUntil { backend.AuthRoutes.MAILBOX[email] != null }
    val binding = com.cyridex.feature_auth.databinding.BottomSheetVerificationCodeBinding.bind(sheet.requireView())
    binding.codeView.binding.digitOne.text = backend.AuthRoutes.MAILBOX.getValue(email)
    idleUntil { binding.button.isEnabled }
    binding.button.performClick()
}

/**
 * Whether [seen] holds after [act] while the stand-in server holds back its answers on [route].
 * A running spinner's animation never lets the main looper idle, so it runs task by task.
 */
fun whileHeld(route: String, act: () -> Unit, seen: () -> Boolean): Boolean {
    val answer = backend.BackendServer.ROUTES.getValue(route)
    val gate = java.util.concurrent.CountDownLatch(1)
    backend.BackendServer.ROUTES[route] = backend.BackendServer.Route { gate.await(); answer.answer(it) }
    try {
        act()
        repeat(5000) {
            if (seen()) return true
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).runOneTask()
            Thread.sleep(2)
        }
        return seen()
    } finally {
        gate.countDown()
        backend.BackendServer.ROUTES[route] = answer
    }
}

/** Whether the button that shows [text] under this view shows its loading state (a spinner in it). */
fun View.isLoading(text: String) = semanticsNodes().any { n ->
    n.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == androidx.compose.ui.semantics.ProgressBarRangeInfo.Indeterminate &&
        n.parent?.config?.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
}

/** The device's network is up: the system tells the app's default-network callbacks so, as Android does. */
fun networkIsUp() {
    val manager = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
    val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    shadowOf(manager).networkCallbacks.forEach {
        it.onAvailable(manager.activeNetwork!!)
        it.onCapabilitiesChanged(manager.activeNetwork!!, capabilities)
    }
}
