/*
 * Coroutine body that handles a discovery-screen tap for MainScreenViewModel. It builds an
 * AuthNavSource with the PREMIUM_FEATURES_MAIN origin and the feature's source name. Depending on
 * the feature's ordinal, it either logs an event and goes through checkAndNavigateToSubscription
 * with a placement and a navigation object, or sends a direct navigation action. Labels 1 to 3
 * record which subscription check is pending. A resume only passes the result through that check
 * and finishes with Unit.
 */
package unnamed

import com.cyridex.feature_auth.analytics.AuthNavSource
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_main_screen.presentation.DocMasterNavigation
import com.cyridex.feature_main_screen.presentation.ImageUploadNavigation
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel
import com.cyridex.feature_main_screen.presentation.YoutubeSummaryNavigation

class DiscoveryNavigationCoroutine(val presenter: MainScreenViewModel, val kind: DiscoveryFeature, val argument: String?, completion: Resumable<*>?) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 on first run. It becomes 1, 2 or 3 before the doc master, youtube summary or image upload
     * subscription check, respectively.
     */
    var state: Int = 0;

    override fun create(value: Any?, completion: Resumable<*>): Resumable<*> {
        return DiscoveryNavigationCoroutine(this.presenter, this.kind, this.argument, completion);
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (this.create(scope as LaunchScope, completion as Resumable<*>) as DiscoveryNavigationCoroutine).invokeSuspend(Unit);
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = result;
        val suspended: SuspendState = SuspendState.COROUTINE_SUSPENDED;
        val label: Int = this.state;
        if (label == 0) {
            kotlin.b.b(outcome);
            val origin = AuthNavSource.Origin.PREMIUM_FEATURES_MAIN;
            val tracker = this.presenter.mainDispatcher;
            val feature: DiscoveryFeature = this.kind;
            val toSourceName = MainScreenViewModel.toSourceName(feature);
            val source: AuthNavSource = AuthNavSource(origin, toSourceName);
            // Chosen by ordinal, so reordering DiscoveryFeature constants changes the routing.
            // Ordinal 0 goes to youtube summary, 1 to doc master and 4 to image upload. Ordinals
            // 2, 3 and 7, and any without a branch, do nothing.
            when (feature.ordinal) {
                0 -> {
                    // The label is set before the suspending call, so a resume after suspension
                    // takes the label 1 or 2 branch instead of starting over.
                    this.state = 2;
                    tracker.logEvent("youtube_summary_discovery_screen_tap");
                    // This coroutine is passed as the continuation. If the check suspends, the
                    // marker is returned and execution resumes later at label 2.
                    outcome = MainScreenViewModel.checkAndNavigateToSubscription(this.presenter, Placement.YOUTUBE_SUMMARY, source, YoutubeSummaryNavigation(this.presenter, this.argument, null), this);
                    if (outcome === suspended) {
                        return suspended;
                    };
                }
                1 -> {
                    this.state = 1;
                    tracker.logEvent("file_master_discovery_screen_tap");
                    outcome = MainScreenViewModel.checkAndNavigateToSubscription(this.presenter, Placement.DOC_MASTER, source, DocMasterNavigation(this.presenter, this.argument, null), this);
                    if (outcome === suspended) {
                        return suspended;
                    };
                }
                4 -> {
                    this.state = 3;
                    tracker.logEvent("image_upload_discovery_screen_tap");
                    outcome = MainScreenViewModel.checkAndNavigateToSubscription(this.presenter, Placement.IMAGE_UPLOAD, source, ImageUploadNavigation(this.presenter, this.argument, null), this);
                    if (outcome === suspended) {
                        return suspended;
                    };
                }
                5 -> {
                    // Translator chat requires a non-null argument; a null argument throws
                    // NullPointerException here.
                    this.presenter.dismissPromo(MainScreenViewModel.MainScreenAction.NavigateToTranslatorChatAction(this.argument!!));
                }
                6 -> {
                    this.presenter.navigateByFeature(FeatureScreen.MAIN_TRANSFORM);
                }
                8 -> {
                    // The argument is passed through as is, including null.
                    this.presenter.dismissPromo(MainScreenViewModel.MainScreenAction.NavigateToInteriumAction(this.argument));
                }
                9 -> {
                    // Uses the fixed source "main_screen" and ignores argument.
                    this.presenter.dismissPromo(MainScreenViewModel.MainScreenAction.NavigateToVideoGenAction("main_screen"));
                }
                else -> {}
            }
        } else if (label == 1 || label == 2) {
            // Resumed after the doc master or youtube summary check; nothing else remains to do.
            kotlin.b.b(outcome);
        } else {
            // Label 3 is the image upload resume; any other label means resume-before-invoke.
            if (label != 3) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine");
                return null;
            }
            kotlin.b.b(outcome);
        };
        // Every path ends with Unit, so the subscription check's result is never returned.
        return Unit;
    }
}
