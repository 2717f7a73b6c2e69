/*
 * Holds a view model and a WhatsNewItem, and passes the item to the view model's handler each time
 * it is invoked.
 */
package unnamed

import com.cyridex.feature_main_screen.presentation.MainScreenViewModel

public class PresenterActionRunner(
    private val presenter: MainScreenViewModel,
    private val action: WhatsNewItem,
) {

    public suspend operator fun invoke(): Unit = presenter.handleWhatsNewItem(action)
}
