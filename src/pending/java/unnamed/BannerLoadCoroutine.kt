package unnamed

import com.cyridex.feature_html_banners.presentation.AlriRelFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Загружает HTML-контент баннера.
 *
 * Если проверка не пройдена, сразу вызывает [AlriRelFragment.showBannerCommands].
 * Иначе запускает загрузку и ждёт не дольше 2500 мс; если за это время результата нет,
 * вызывает [AlriRelFragment.showBannerCommands] и затем дожидается загруженного контента.
 *
 * @property alriRelViewModel Объект, управляющий состоянием баннера.
 * @property url Ссылка на контент баннера.
 * @property coroutineScope Область, в которой запускается загрузка.
 */
class BannerLoadCoroutine(
    private val alriRelViewModel: AlriRelFragment,
    private val url: String?,
    private val coroutineScope: CoroutineScope,
) {
    suspend operator fun invoke() {
        if (!alriRelViewModel.stringProvider.checker.isEnabled()) {
            alriRelViewModel.showBannerCommands(url)
            return
        }

        // Loading starts before the timed wait and runs in coroutineScope, so the timeout cancels
        // only timeoutBanner, not this load.
        val deferred = coroutineScope.async {
            fetchBanner(
                alriRelViewModel = alriRelViewModel,
                htmlFromLink = url,
            )
        }
        val waiting = withTimeoutOrNull(2500L) {
            timeoutBanner(
                alriRelViewModel = alriRelViewModel,
                htmlJob = deferred,
                htmlUrl = url,
            )
        }
        // The result is null when 2500 ms pass, and also when timeoutBanner itself returns null.
        if (waiting == null) {
            alriRelViewModel.showBannerCommands(url)
            // This wait has no time limit. If the result is null, nothing runs after
            // showBannerCommands.
            val banner = deferred.await()
            if (banner != null) {
                alriRelViewModel.apply {
                    executeCommand(commandFactory.createHtmlCommand(banner))
                    executeCommand(commandFactory.createFollowUpCommand())
                }
            }
        }
    }
}
