/*
 * Keeps dashboard discovery state as one immutable DashboardDiscoveryViewState in a flow supplied
 * by LifecycleObserverBase, and emits one-off navigation as DashboardDiscoveryAction values.
 * Initial loading and the loading-state refresh run as two independent coroutines on ioDispatcher.
 * Banner rotation runs in one cancellable job tied to startObserving and stopObserving. Helper
 * objects receive the mutable state flow and write to it directly, while this class localises
 * banners and manages the promo-event sheet and its lazily loaded style sections.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.cyridex.feature_dashboard.domain.FeatureBanner
import com.cyridex.feature_dashboard.presentation.DashboardDiscoveryFeatureItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashboardDiscoveryViewModel(
    private val discoveryRepository: DiscoveryRepository,
    private val featureRepository: FeatureRepository,
    private val settingsRepository: SettingsRepository,
    private val eventLogger: EventLogger3,
    private val promoEventRepository: PromoEventRepository,
    private val styleRepository: FeatureToggles,
    private val userInfoProvider: UserInfoProvider,
    private val promoEnabledChecker: PromoEnabledChecker,
    private val featureMapper: FeatureMapper,
    private val ioDispatcher: CoroutineDispatcher,
) : LifecycleObserverBase<DashboardDiscoveryViewModel.DashboardDiscoveryViewState, DashboardDiscoveryViewModel.DashboardDiscoveryAction>() {
    companion object {
        const val DEFAULT_STEP = 0
    }

    /**
     * An immutable snapshot of the screen; this class changes it only with copy inside update, so
     * each reader gets a whole state object.
     */
    data class DashboardDiscoveryViewState(
        val featureItems: List<DashboardDiscoveryFeatureItem> = emptyList(),
        val featureBannerItems: List<Event2> = emptyList(),
        val featureBannerStep: Int = DEFAULT_STEP,
        val isPromoButtonVisible: Boolean = false,
        val promoEventPack: PromoEventPack? = null,
        val isPromoEventSheetVisible: Boolean = false,
        val promoEventStyleSections: List<PromoEventStyleSection> = emptyList(),
        val isPromoEventStylesLoading: Boolean = false,
    ) : ViewState

    sealed class DashboardDiscoveryAction : ViewAction {
        data class OpenDiscoveryFeatureAction(
            val controllableFeature: ControllableFeature,
            val analyticsName: String,
        ) : DashboardDiscoveryAction()

        data class OpenFeatureBannerAction(
            val featureBannerItem: Event2,
        ) : DashboardDiscoveryAction()

        data class OpenCreativeLabAction(
            val source: PromoSource,
        ) : DashboardDiscoveryAction()

        data object OpenPromoEventPaywallAction : DashboardDiscoveryAction()
    }

    /**
     * Handle of the banner rotation coroutine, which lets startObserving detect a running rotation
     * and lets stopObserving cancel it.
     */
    private var loadingJob: Job? = null

    /**
     * Both coroutines start together with no ordering between them, so neither may assume the
     * other has finished.
     */
    override fun loadInitialData() {
        viewModelScope.launch(ioDispatcher) {
            DashboardDiscoveryLoader(
                viewModel = this@DashboardDiscoveryViewModel,
            ).invoke()
        }

        viewModelScope.launch(ioDispatcher) {
            RefreshLoadingStateJob(
                viewModel = this@DashboardDiscoveryViewModel,
            ).invoke()
        }
    }

    override fun startObserving() {
        // Repeated starts while rotation runs are ignored; after stopObserving cancels the job,
        // isActive is false and a fresh job is launched.
        if (loadingJob?.isActive == true) return

        loadingJob = viewModelScope.launch(ioDispatcher) {
            // The rotation gets the banner builder as a function reference plus the mutable flow,
            // so it writes banner state itself.
            BannerRotationCoroutine(
                promoEventRepository = promoEventRepository,
                eventLogger = eventLogger,
                settingsRepository = settingsRepository,
                buildFeatureBanners = ::buildFeatureBanners,
                stateFlow = mutableViewState(),
            ).invoke()
        }
    }

    override fun stopObserving() {
        loadingJob?.cancel()
    }

    private suspend fun buildFeatureBanners(
        featureBanners: List<FeatureBanner>,
    ): List<Event2> {
        val currentLang = userInfoProvider.getUserInfo().language
        // Language and theme are read once per call, so every banner in one result shares them.
        val isDark = promoEnabledChecker.isDarkTheme()

        // With currentLang "de" and localisations only for "en" and "fr", the "en" text is used; a
        // banner with no localisations yields null and mapNotNull drops it.
        return featureBanners.mapNotNull { banner ->
            // Prefer the user's language, then English, then any localisation.
            val localization = banner.localisations[currentLang]
                ?: banner.localisations["en"]
                ?: banner.localisations.values.firstOrNull()

            localization?.let { text ->
                val imageUrl = if (isDark) banner.imageDarkUrl else banner.imageLightUrl
                // Banners with an unknown id are skipped.
                BannerId.create(banner.id)?.let { bannerId ->
                    Event2(
                        id = bannerId,
                        imageUrl = imageUrl,
                        title = text.title,
                        subtitle = text.subtitle,
                        buttonText = text.buttonText,
                    )
                }
            }
        }
    }

    private suspend fun handlePromoEventCheck() {
        // A true result sends the creative-lab action and skips the sheet; false opens the sheet
        // through loadPromoEventStyles.
        val shouldOpenCreative = withContext(ioDispatcher) {
            CheckPromoEventBlock(
                promoEventRepository = promoEventRepository,
                userInfoProvider = userInfoProvider,
                discoveryRepository = discoveryRepository,
            )()
        }

        if (shouldOpenCreative) {
            sendAction(
                DashboardDiscoveryAction.OpenCreativeLabAction(
                    source = PromoSource.PROMO_EVENT,
                ),
            )
            return
        }

        loadPromoEventStyles()
    }

    private fun updatePromoEventPack(pack: PromoEventPack) {
        // Sections survive only when the new pack equals the current one by ==; a different pack
        // clears them so the next loadPromoEventStyles fetches again.
        mutableViewState().update { current ->
            current.copy(
                promoEventPack = pack,
                promoEventStyleSections =
                    if (pack == current.promoEventPack) {
                        current.promoEventStyleSections
                    } else {
                        emptyList()
                    },
            )
        }
    }

    fun loadPromoEventStyles() {
        mutableViewState().update { current ->
            current.copy(
                isPromoEventSheetVisible = true,
            )
        }

        // The sheet is shown on every call, but a load starts only when no sections are held and
        // none is loading; otherwise the sheet just reappears.
        val state = viewState().value
        if (state.promoEventStyleSections.isEmpty() && !state.isPromoEventStylesLoading) {
            mutableViewState().update { current ->
                current.copy(isPromoEventStylesLoading = true)
            }

            // Launched on viewModelScope's own dispatcher, not ioDispatcher; StateListLoader
            // receives the mutable flow to write its results into.
            viewModelScope.launch {
                StateListLoader(
                    styleRepository = styleRepository,
                    stateFlow = mutableViewState(),
                ).invoke()
            }
        }
    }

    override fun initialState(): DashboardDiscoveryViewState =
        DashboardDiscoveryViewState()
}
